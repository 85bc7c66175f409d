/*
 * Backs a LocationInfo with a proto builder made from the given message. Every getter reads the
 * builder's current message, so it reflects later edits made through the public proto field.
 * toProto finishes the builder on each call, and nothing is decoded ahead of time, unlike
 * CachedProtoLocation.
 */
package com.google.android.apps.gmm.location.fix;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.ds;

import java.util.concurrent.TimeUnit;

public final class ProtoLocation implements LocationInfo {

    /**
     * Protocol buffer builder upon which this class is based.
     */
    public final com.google.ah.j.a.a.n proto;

    public ProtoLocation(com.google.ah.j.a.a.l message) {
        bl builder = (bl) message.a(br.e, null);
        builder.G();
        bk instance = builder.b_3;
        ds.a.a(instance.getClass()).b(instance, message);
        this.proto = (com.google.ah.j.a.a.n) builder;
    }

    @Override
    public final com.google.ah.j.a.a.l toProto() {
        return (com.google.ah.j.a.a.l) this.proto.L();
    }

    @Override
    public final double getLatitude() {
        com.google.ah.j.a.a.f_2 point = ((com.google.ah.j.a.a.l) this.proto.b_3).f;
        // A missing point falls back to the default instance; e.g. E7 value 374220000 becomes
        // 37.422 degrees.
        return (point == null ? com.google.ah.j.a.a.f_2.a : point).c * 1.0E-7d;
    }

    @Override
    public final double getLongitude() {
        com.google.ah.j.a.a.f_2 point = ((com.google.ah.j.a.a.l) this.proto.b_3).f;
        return (point == null ? com.google.ah.j.a.a.f_2.a : point).d * 1.0E-7d;
    }

    @Override
    public final long getTime() {
        // Converts microseconds to milliseconds without checking hasTime, whereas
        // CachedProtoLocation returns -1 when the flag is clear.
        return TimeUnit.MICROSECONDS.toMillis(((com.google.ah.j.a.a.l) this.proto.b_3).m);
    }

    @Override
    public final float getAccuracy() {
        // Millimeters to meters, e.g. 5000 becomes 5.0.
        return ((com.google.ah.j.a.a.l) this.proto.b_3).j / 1000.0f;
    }

    @Override
    public final boolean hasTime() {
        return (((com.google.ah.j.a.a.l) this.proto.b_3).c & 4) == 4;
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
