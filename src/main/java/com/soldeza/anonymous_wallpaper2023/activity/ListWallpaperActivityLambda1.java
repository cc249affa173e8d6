package com.soldeza.anonymous_wallpaper2023.activity;

import android.content.Intent;

import com.soldeza.anonymous_wallpaper2023.ads.PassIntent;

/**
 * Callback that opens SetWallpaperActivity on the tapped image, passing the full image list and
 * the tapped image's index in it.
 */
public final class ListWallpaperActivityLambda1 implements PassIntent {
  public final ListWallpaperActivity activity;
  public final String path;

  public ListWallpaperActivityLambda1(ListWallpaperActivity activity, String path) {
    this.activity = activity;
    this.path = path;
  }

  @Override
  public final void nextActivity() {
    int index = 0;
    // Maps the tapped path to its index in the ad-free mainList. The last match wins, and index
    // stays 0 if nothing matches.
    for (int i = 0; i < activity.mainList.size(); i++) {
      if (path.contains(activity.mainList.get(i))) {
        index = i;
      }
    }
    Intent intent = new Intent(activity.context, SetWallpaperActivity.class);
    intent.putExtra("arrayList", activity.mainList);
    intent.putExtra("position", index);
    activity.startActivity(intent);
  }
}
