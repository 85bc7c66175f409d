/*
 * Deletes in place every entry whose persistence matches the stored one, or every entry when the
 * stored persistence is UNKNOWN_PERSISTENCE. Entry counts that map to no known type are treated as
 * unknown.
 */
package com.google.android.apps.gmm.locationsharing.cache;

import com.google.android.apps.gmm.locationsharing.model.PersonId;
import com.google.maps.offering.detail.PersistenceType;
import com.google.maps.offering.detail.StorageEntry;

import java.util.List;

/** Removes entries by persistence; an unknown persistence removes all entries. */
final class RemoveByPersistenceMutation extends ShareMutation {
  private final PersistenceType persistence;

  RemoveByPersistenceMutation(long time, PersonId sharer, PersistenceType persistence) {
    super(sharer, time);
    this.persistence = persistence;
  }

  @Override
  final void applyTo(List<StorageEntry> entries) {
    int i = 0;
    while (i < entries.size()) {
      PersistenceType type = PersistenceType.fromNumber(entries.get(i).count);
      if (type == null) {
        type = PersistenceType.UNKNOWN_PERSISTENCE;
      }
      if (type != persistence && persistence != PersistenceType.UNKNOWN_PERSISTENCE) {
        i++;
        continue;
      }
      // i is not advanced after a removal because the next entry shifts into slot i; for types [A,
      // B, A] and persistence A the result is [B].
      entries.remove(i);
    }
  }
}
