// Stand-in for Audience Network's NativeAdListener (an ad service that can't run here).
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
