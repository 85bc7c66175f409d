package com.google.android.apps.gmm.locationsharing.cache;

import com.google.android.apps.gmm.locationsharing.model.SharedLocation;

import java.util.List;

/** A location sharing snapshot view that can be stored in serialized form. */
public abstract class SharingItem implements LocationSnapshotView {

  /** Returns the serialized form that is persisted for this item. */
  abstract com.google.ag.q getProto();

  /** Returns the shared locations of this item. */
  abstract List<SharedLocation> getLocations();

}
