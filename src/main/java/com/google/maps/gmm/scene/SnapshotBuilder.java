/*
 * Package-private builder for Snapshot, seeded with Snapshot's default instance.
 */
package com.google.maps.gmm.scene;

import com.google.ag.bl;
import com.google.ag.dh;

public final class SnapshotBuilder extends bl<Snapshot, SnapshotBuilder> implements dh {
  SnapshotBuilder() {
    super(Snapshot.defaultInstance);
  }
}
