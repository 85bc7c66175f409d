/*
 * Receives viewer changes and, for an account, the people whose sharing was updated, given as an
 * Iterable of person ids.
 */
package com.google.android.apps.gmm.locationsharing.avatar;

import com.google.android.apps.gmm.locationsharing.model.PersonId;
import com.google.android.apps.gmm.shared.account.AccountId;

import f.meta.RuntimeMarker;

/**
 * Update channel for communicating changes.
 */
public interface LocationSharingListener {
  void onViewerChanged(PersonId viewer);

  void onSharingUpdated(@RuntimeMarker AccountId id, Iterable<PersonId> updated);
}
