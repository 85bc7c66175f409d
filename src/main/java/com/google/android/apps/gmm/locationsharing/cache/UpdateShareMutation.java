/*
 * Applies one storage entry to a sharer's list. It replaces every entry of the same persistence,
 * or appends the entry when none matches. PERSISTENT and TEMPORAL count as one type, and unknown
 * numbers count as UNKNOWN_PERSISTENCE.
 */
package com.google.android.apps.gmm.locationsharing.cache;

import com.google.android.apps.gmm.locationsharing.model.PersonId;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.maps.offering.detail.PersistenceType;
import com.google.maps.offering.detail.StorageEntry;

import java.util.List;

/** Replaces the entries with the same persistence as the update, or adds the update. */
final class UpdateShareMutation extends ShareMutation {
  private final StorageEntry update;

  UpdateShareMutation(long time, StorageEntry update) {
    // The sharer is taken from the update itself; a null id is only logged, and the mutation is
    // still built.
    super(PersonId.fromProto(update), time);
    if (sharer == null) {
      Logger.logMessage("Attempted to mutate share for unknown sharer.");
    }
    this.update = update;
  }

  @Override
  final void applyTo(List<StorageEntry> list) {
    boolean updated = false;
    for (int i = 0; i < list.size(); i++) {
      PersistenceType type = PersistenceType.fromNumber(list.get(i).count);
      if (type == null) {
        type = PersistenceType.UNKNOWN_PERSISTENCE;
      }
      PersistenceType updateType = PersistenceType.fromNumber(update.count);
      if (updateType == null) {
        updateType = PersistenceType.UNKNOWN_PERSISTENCE;
      }

      /** Consider both persistent and temporal shares to be the same. */
      if (type == PersistenceType.PERSISTENT) {
        type = PersistenceType.TEMPORAL;
      }
      if (updateType == PersistenceType.PERSISTENT) {
        updateType = PersistenceType.TEMPORAL;
      }

      // All matching entries are replaced, not only the first: for [PERSISTENT, UNKNOWN] and a
      // TEMPORAL update the result is [update, UNKNOWN].
      if (type == updateType) {
        list.set(i, update);
        updated = true;
      }
    }
    if (!updated) {
      // An empty list always ends up holding just the update.
      list.add(update);
    }
  }
}
