/*
 * Base for timed operations on a SharedLocationsList: it stores a start time and a duration,
 * returns them through the LocationSnapshotView getters, and leaves mergeInto and toProto to
 * subclasses such as GaiaTargetUpdate and StringSetSharingOp.
 */
package com.google.android.apps.gmm.locationsharing.cache;

import com.google.android.apps.gmm.locationsharing.proto.SharedLocationsList;
import com.google.android.apps.gmm.locationsharing.proto.Update;

import org.b.a.n;

public abstract class TimedSharingOp implements LocationSnapshotView {
    public final org.b.a.u startTime;
    private final n duration;

    public TimedSharingOp(org.b.a.u startTime, n duration) {
        this.startTime = startTime;
        this.duration = duration;
    }

    @Override
    public final org.b.a.u getTimestamp() {
        return startTime;
    }

    @Override
    public final n getDuration() {
        return duration;
    }

    abstract SharedLocationsList mergeInto(SharedLocationsList sharedLocationsList);

    abstract Update toProto();
}
