/*
 * Shows one image per page in a ViewPager, loading each one from the app's assets with Glide using
 * the relative path stored in the list. Each page is a plain ImageView built in instantiateItem,
 * added to the container and returned as the page key, so isViewFromObject can compare by identity
 * and destroyItem can remove that same view.
 */
package com.soldeza.anonymous_wallpaper2023.adpter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public final class MyPagerAdapter extends PagerAdapter {
    public AppCompatActivity activity;
    public ArrayList<String> list;

    public MyPagerAdapter(AppCompatActivity appCompatActivity, ArrayList<String> arrayList) {
        this.activity = appCompatActivity;
        this.list = arrayList;
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final int getCount() {
        return this.list.size();
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // The key returned by instantiateItem is the ImageView itself, so identity is the whole
        // test.
        return view == object;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(this.activity);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(this.activity).load("file:///android_asset/" + this.list.get(position)).into(imageView);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
