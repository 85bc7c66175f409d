/*
 * Builds Snapshot values, passing Snapshot.placeActions to the superclass constructor.
 */
package com.google.maps.routing2;

public final class SnapshotBuilder extends com.google.ag.bl<Snapshot, SnapshotBuilder> implements com.google.ag.dh {
  SnapshotBuilder() {
    super(Snapshot.placeActions);
  }
}
