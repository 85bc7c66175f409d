/*
 * Builder type for Snapshot, whose constructor hands Snapshot.DEFAULT_INSTANCE to the superclass.
 */
package com.google.maps.gmm.proto3;

public final class SnapshotBuilder extends com.google.ag.bl<Snapshot, SnapshotBuilder> implements com.google.ag.dh {
    SnapshotBuilder() {
        super(Snapshot.DEFAULT_INSTANCE);
    }
}
