package com.google.android.apps.gmm.offline.events;

import com.google.android.apps.gmm.offline.region.OfflineInstanceId;
import com.google.maps.gmm.proto3.Directions;

/** Holds an offline instance id; the directions argument is not stored. */
public class OfflineInstanceRef {
  public final OfflineInstanceId instanceId;

  /**
   * instanceId is kept as given without a check, so the field can hold null.
   */
  public OfflineInstanceRef(OfflineInstanceId instanceId, @f.a.a_2 Directions directions) {
    this.instanceId = instanceId;
  }
}
