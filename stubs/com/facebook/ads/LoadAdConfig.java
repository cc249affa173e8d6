// Stand-in for Audience Network's load-config builders (an ad service that can't run here).
package com.facebook.ads;

public class LoadAdConfig<L extends AdListener> {
    L listener;

    public LoadAdConfig<L> withAdListener(L listener) {
        this.listener = listener;
        return this;
    }

    public LoadAdConfig<L> build() {
        return this;
    }
}
