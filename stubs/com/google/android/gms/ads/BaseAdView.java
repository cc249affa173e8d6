// Stand-in for Google Mobile Ads' BaseAdView (an ad service that can't run here).
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.ads.internal.client.zzea;

public class BaseAdView extends FrameLayout {
    public final zzea zza = new zzea();

    public BaseAdView(Context context) {
        super(context);
    }
}
