/*
 * Feeds a RecyclerView from one mixed list in which each element's runtime class picks its row:
 * Integer spacers, Google native ads, Facebook native banner ads and String asset image paths.
 * getItemViewType maps the class to a code from 1 to 4, onCreateViewHolder inflates the layout and
 * holder for that code, and onBindViewHolder casts both the holder and the element back before
 * filling them. These three methods must agree on the codes, because each cast relies on the
 * pairing. A tap on an image row hands its path to the MyAdapterListener.
 */
package com.soldeza.anonymous_wallpaper2023.adpter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.soldeza.anonymous_wallpaper2023.R;

import java.util.ArrayList;

public final class RecycleviewAdpterForDown extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * Elements are of mixed classes. Their class, not their position, decides which row layout is
     * used.
     */
    public ArrayList<Object> list;
    public MyAdapterListener listener;

    /**
     * Called with the tapped image's asset path, leaving it to the caller what opening the
     * wallpaper means.
     */
    public interface MyAdapterListener {
        void onItemClick(Context context, String path);
    }

    public final class MyHoder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public MyHoder(View view) {
            super(view);
            this.imageView = view.findViewById(R.id.imageView);
        }
    }

    public final class MyViewAdsHolder extends RecyclerView.ViewHolder {
        public NativeAdView viewAds;

        public MyViewAdsHolder(View view) {
            super(view);
            this.viewAds = view.findViewById(R.id.google_native_banner);
        }
    }

    public final class MyViewFBAdsHolder extends RecyclerView.ViewHolder {
        public NativeAdLayout viewAds;

        public MyViewFBAdsHolder(View view) {
            super(view);
            this.viewAds = view.findViewById(R.id.fb_native_banner);
        }
    }

    /**
     * Spacer rows carry no views to fill, and onBindViewHolder binds nothing for them.
     */
    public final class MyViewSpaceHolder extends RecyclerView.ViewHolder {
        public MyViewSpaceHolder(View view) {
            super(view);
        }
    }

    public RecycleviewAdpterForDown(Context context, ArrayList arrayList, MyAdapterListener listener) {
        this.context = context;
        this.list = arrayList;
        this.listener = listener;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.list.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemViewType(int i) {
        Log.e("sizeeee", "getItemViewType: " + i);
        // Checks run in order, so each element gets the first matching code: Integer 1, NativeAd
        // 2, String 3, NativeBannerAd 4.
        if (this.list.get(i) instanceof Integer) {
            return 1;
        }
        if (this.list.get(i) instanceof NativeAd) {
            return 2;
        }
        if (this.list.get(i) instanceof String) {
            return 3;
        }
        // Elements of any other class also get code 3 and are treated as image rows.
        return !(this.list.get(i) instanceof NativeBannerAd) ? 3 : 4;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, @SuppressLint({"RecyclerView"}) int i) {
        // The type is worked out again from the list element rather than taken from the holder, so
        // it matches the cast below only while the list is unchanged since the holder was created.
        int itemViewType = getItemViewType(i);
        // Code 1, the spacer, falls through every branch and binds nothing.
        if (itemViewType != 1) {
            if (itemViewType != 2) {
                if (itemViewType != 4) {
                    MyHoder myHoder = (MyHoder) viewHolder;
                    String str = (String) this.list.get(i);
                    Glide.with(this.context).load("file:///android_asset/" + str).into(myHoder.imageView);
                    // The listener is attached on every bind, so a recycled row replaces the
                    // previous row's click handler.
                    viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override // android.view.View.OnClickListener
                        public final void onClick(View view) {
                            // The path is read from the list at tap time using the captured
                            // position, so it is whatever element sits at that index when the
                            // click happens.
                            String path = (String) RecycleviewAdpterForDown.this.list.get(i);
                            MyAdapterListener myAdapterListener = RecycleviewAdpterForDown.this.listener;
                            if (myAdapterListener != null) {
                                // The listener is passed the clicked path and decides how the
                                // wallpaper opens.
                                myAdapterListener.onItemClick(context, path);
                            }
                        }
                    });
                    return;
                }
                MyViewFBAdsHolder myViewFBAdsHolder = (MyViewFBAdsHolder) viewHolder;
                NativeBannerAd nativeBannerAd = (NativeBannerAd) this.list.get(i);
                NativeAdLayout nativeAdLayout = myViewFBAdsHolder.viewAds;
                // A recycled holder may still be registered with an earlier ad, so the ad is
                // unregistered before the views are set up again.
                nativeBannerAd.unregisterView();
                RelativeLayout relativeLayout = nativeAdLayout.findViewById(R.id.ad_choices_container);
                AdOptionsView adOptionsView = new AdOptionsView(this.context, nativeBannerAd, nativeAdLayout);
                // Clearing the container stops recycled rows from stacking a new AdOptionsView on
                // top of old ones.
                relativeLayout.removeAllViews();
                relativeLayout.addView(adOptionsView, 0);
                TextView titleView = nativeAdLayout.findViewById(R.id.native_ad_title);
                TextView socialContextView = nativeAdLayout.findViewById(R.id.native_ad_social_context);
                TextView sponsoredLabelView = nativeAdLayout.findViewById(R.id.native_ad_sponsored_label);
                MediaView mediaView = nativeAdLayout.findViewById(R.id.native_icon_view);
                Button button = nativeAdLayout.findViewById(R.id.native_ad_call_to_action);
                button.setText(nativeBannerAd.getAdCallToAction());
                // INVISIBLE keeps the button's space when there is no call to action.
                button.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                titleView.setText(nativeBannerAd.getAdvertiserName());
                socialContextView.setText(nativeBannerAd.getAdSocialContext());
                sponsoredLabelView.setText(nativeBannerAd.getSponsoredTranslation());
                // Only the title and the call-to-action button are registered as clickable areas
                // of the ad.
                ArrayList<View> arrayList = new ArrayList<>();
                arrayList.add(titleView);
                arrayList.add(button);
                nativeBannerAd.registerViewForInteraction(nativeAdLayout, mediaView, arrayList);
                return;
            }
            // Code 2 binds a Google native ad, with the media, headline, body and call-to-action
            // views taken from the google_native_banner layout.
            MyViewAdsHolder myViewAdsHolder = (MyViewAdsHolder) viewHolder;
            NativeAd nativeAd = (NativeAd) this.list.get(i);
            NativeAdView nativeAdView = myViewAdsHolder.viewAds;
            com.google.android.gms.ads.nativead.MediaView mediaView2 = nativeAdView.findViewById(R.id.ad_media);
            nativeAdView.setMediaView(mediaView2);
            if (nativeAdView.getMediaView() == null) {
                mediaView2.setMediaContent(nativeAd.getMediaContent());
            }
            // The media is cropped to fill its view, matching the CENTER_CROP used for image rows.
            mediaView2.setImageScaleType(ImageView.ScaleType.CENTER_CROP);
            nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
            nativeAdView.setBodyView(nativeAdView.findViewById(R.id.appinstall_body));
            nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.appinstall_call_to_action));
            TextView headlineView = (TextView) nativeAdView.getHeadlineView();
            headlineView.setText(nativeAd.getHeadline());
            TextView bodyView = (TextView) nativeAdView.getBodyView();
            bodyView.setText(nativeAd.getBody());
            Button button2 = (Button) nativeAdView.getCallToActionView();
            button2.setText(nativeAd.getCallToAction());
            // The ad is attached after every asset view has been set, so the ad view already knows
            // each view it serves.
            nativeAdView.setNativeAd(nativeAd);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (i != 1) {
            if (i != 2) {
                // Code 4 gets the Facebook banner layout, and every other code, in practice 3,
                // gets the image item layout.
                return i != 4 ? new MyHoder(LayoutInflater.from(this.context).inflate(R.layout.image_item_layout, viewGroup, false)) : new MyViewFBAdsHolder(LayoutInflater.from(this.context).inflate(R.layout.fb_native_banner, viewGroup, false));
            }
            return new MyViewAdsHolder(LayoutInflater.from(this.context).inflate(R.layout.google_native_banner, viewGroup, false));
        }
        // Code 1 rows use the item_speach_ads layout as a plain spacer.
        return new MyViewSpaceHolder(LayoutInflater.from(this.context).inflate(R.layout.item_speach_ads, viewGroup, false));
    }
}
