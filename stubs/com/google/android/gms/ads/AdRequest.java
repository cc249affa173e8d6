// Stand-in for Google Mobile Ads' AdRequest (an ad service that can't run here).
package com.google.android.gms.ads;

import android.os.Bundle;

public final class AdRequest {
    public final Bundle zza = new Bundle();

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
