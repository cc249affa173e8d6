// Stand-in for a Play services internal: a conditional user property.
package com.google.android.gms.measurement.internal;

public final class zzac {
    public final String appId;
    public final zzkw property;
    public final boolean active;
    public final long timeToLive;
    public final zzaw expiredEvent;

    public zzac(String appId, String origin, zzkw property, long creationTimestamp, boolean active,
            String triggerEventName, zzaw triggeredEvent, long triggerTimeout, zzaw timedOutEvent,
            long timeToLive, zzaw expiredEvent) {
        this.appId = appId;
        this.property = property;
        this.active = active;
        this.timeToLive = timeToLive;
        this.expiredEvent = expiredEvent;
    }
}
