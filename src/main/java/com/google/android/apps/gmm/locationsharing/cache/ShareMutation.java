package com.google.android.apps.gmm.locationsharing.cache;

import com.google.android.apps.gmm.locationsharing.model.PersonId;
import com.google.maps.offering.detail.StorageEntry;

import java.util.List;

import javax.annotation.Nullable;

/** A timestamped mutation to the share entries of a sharer. */
abstract class ShareMutation {
  /**
   * Null when no person could be derived, as UpdateShareMutation permits.
   */
  @Nullable public final PersonId sharer;
  public final long timestamp;

  /**
   * Takes the sharer first and the time second, the reverse of the subclass constructors.
   */
  ShareMutation(@Nullable PersonId sharer, long timestamp) {
    this.sharer = sharer;
    this.timestamp = timestamp;
  }

  /** Applies this mutation to the given entries. */
  abstract void applyTo(List<StorageEntry> toApply);
}
