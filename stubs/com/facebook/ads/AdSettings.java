// Stand-in for Audience Network's AdSettings (an ad service that can't run here): records the mode.
package com.facebook.ads;

public class AdSettings {
    public static IntegrationErrorMode integrationErrorMode;

    public enum IntegrationErrorMode {
        INTEGRATION_ERROR_CRASH_DEBUG_MODE
    }

    public static void setIntegrationErrorMode(IntegrationErrorMode mode) {
        integrationErrorMode = mode;
    }
}
