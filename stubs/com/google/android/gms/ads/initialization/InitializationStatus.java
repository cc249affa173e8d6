// Stand-in for Google Mobile Ads' InitializationStatus (an ad service that can't run here): the
// placeholder service has no adapters to report on.
package com.google.android.gms.ads.initialization;

public final class InitializationStatus {
}
