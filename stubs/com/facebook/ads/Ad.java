// Stand-in for Audience Network's Ad (an ad service that can't run here).
package com.facebook.ads;

public interface Ad {
}
