// Stand-in for Audience Network's AdError (an ad service that can't run here): why a load failed.
package com.facebook.ads;

public class AdError {
    public AdError(int code, String message) {
    }
}
