package com.google.android.apps.gmm.traffic.incident.card;

import com.google.android.apps.gmm.map.traffic.incident.EntityKey;

/**
 * Callback that receives the entity for a map snapshot.
 */
public interface MapSnapshotCallback {

  /**
   * Receives the key of the entity the snapshot concerns.
   */
  void onMapSnapshot(EntityKey entityKey);
}
