/*
 * Wraps another LocationInfo, passing through its coordinates, time and accuracy while relabeling
 * the exported proto with a different role and producer. Elapsed realtime is always reported
 * absent, so LocationFreshness judges a snapped fix only by wall time, and one without a time is
 * never stale.
 */
package com.google.android.apps.gmm.location.fix;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.ds;
import com.google.ah.search.result.q;
import com.google.ah.search.result.s;

public final class SnappedLocation implements LocationInfo {
    private final LocationInfo delegate;

    public SnappedLocation(LocationInfo locationInfo) {
        this.delegate = locationInfo;
    }

    @Override
    public final com.google.ah.j.a.a.l toProto() {
        // Asks the delegate for a fresh proto on each call and works from it, overwriting only the
        // flag-1 role and flag-2 producer. Coordinates, accuracy, time and other fields stay as
        // the delegate wrote them.
        bk original = this.delegate.toProto();
        bl copyBuilder = (bl) original.a(br.e, null);
        copyBuilder.G();
        bk instance = copyBuilder.b_3;
        ds.a.a(instance.getClass()).b(instance, original);
        com.google.ah.j.a.a.n builder = (com.google.ah.j.a.a.n) copyBuilder;
        s role = s.USER_SPECIFIED_FOR_REQUEST;
        builder.G();
        com.google.ah.j.a.a.l message = (com.google.ah.j.a.a.l) builder.b_3;
        if (role == null) {
            throw new NullPointerException();
        }
        message.c |= 1;
        message.l = role.d;
        q producer = q.SNAP_TO_ROUTE;
        builder.G();
        message = (com.google.ah.j.a.a.l) builder.b_3;
        if (producer == null) {
            throw new NullPointerException();
        }
        message.c |= 2;
        message.i = producer.h;
        return (com.google.ah.j.a.a.l) builder.L();
    }

    @Override
    public final double getLatitude() {
        return this.delegate.getLatitude();
    }

    @Override
    public final double getLongitude() {
        return this.delegate.getLongitude();
    }

    @Override
    public final long getTime() {
        return this.delegate.getTime();
    }

    @Override
    public final float getAccuracy() {
        return this.delegate.getAccuracy();
    }

    @Override
    public final boolean hasTime() {
        return this.delegate.hasTime();
    }

    @Override
    public final boolean hasElapsedRealtime() {
        // False even when the delegate carries elapsed realtime.
        return false;
    }

    @Override
    public final long getElapsedRealtimeMillis() {
        return 0;
    }
}
