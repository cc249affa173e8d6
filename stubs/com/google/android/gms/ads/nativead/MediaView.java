// Stand-in for Google Mobile Ads' MediaView (an ad service that can't run here).
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public final class MediaView extends ImageView {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaContent(NativeAd.MediaContent content) {
        setImageDrawable(content == null ? null : content.mainImage);
    }

    public void setImageScaleType(ImageView.ScaleType scaleType) {
        setScaleType(scaleType);
    }
}
