/*
 * Wraps an immutable location proto and decodes it once in the constructor. Coordinates go from E7
 * integers to a radian point, accuracy from millimeters to meters, and time from microseconds to
 * milliseconds. The getters then return these cached values, and toProto hands back the same
 * message.
 */
package com.google.android.apps.gmm.location.fix;

import com.google.common.i.t;

import java.util.concurrent.TimeUnit;

public final class CachedProtoLocation implements LocationInfo {
    private final float accuracyMeters;
    public final com.google.ah.j.a.a.l proto;
    private final t point;
    private final long timeMillis;

    public CachedProtoLocation(com.google.ah.j.a.a.l message) {
        this.proto = message;
        com.google.ah.j.a.a.f_2 latitudePoint = message.f;
        // A missing point falls back to the type's default instance, so the coordinates still
        // decode instead of throwing.
        long latitudeE7 = (latitudePoint == null ? com.google.ah.j.a.a.f_2.a : latitudePoint).c;
        com.google.ah.j.a.a.f_2 longitudePoint = message.f;
        int longitudeE7 = (longitudePoint == null ? com.google.ah.j.a.a.f_2.a : longitudePoint).d;
        // E7 times 1e-7 gives degrees and times pi/180 gives radians; e.g. 374220000 becomes
        // 37.422 degrees, and the getters multiply back by 180/pi. Accuracy follows the same
        // pattern, so 5000 mm becomes 5.0 m.
        this.point = new t(new com.google.common.i.c_2(latitudeE7 * 1e-07 * 0.017453292519943295),
                new com.google.common.i.c_2((long) longitudeE7 * 1e-07 * 0.017453292519943295));
        this.accuracyMeters = message.j / 1000.0f;
        // Flag bit 4 is the bit EditableLocation sets alongside the time field. Without it getTime
        // returns -1; with it, e.g. 1,500,000 µs becomes 1500 ms.
        if ((message.c & 4) != 4) {
            this.timeMillis = -1;
        } else {
            this.timeMillis = TimeUnit.MICROSECONDS.toMillis(message.m);
        }
    }

    @Override
    public final com.google.ah.j.a.a.l toProto() {
        return this.proto;
    }

    @Override
    public final double getLatitude() {
        return this.point.a * 57.29577951308232;
    }

    @Override
    public final double getLongitude() {
        return this.point.b * 57.29577951308232;
    }

    @Override
    public final long getTime() {
        return timeMillis;
    }

    @Override
    public final float getAccuracy() {
        return accuracyMeters;
    }

    @Override
    public final boolean hasTime() {
        return (this.proto.c & 4) == 4;
    }

    @Override
    public final boolean hasElapsedRealtime() {
        return false;
    }

    @Override
    public final long getElapsedRealtimeMillis() {
        return 0;
    }
}
