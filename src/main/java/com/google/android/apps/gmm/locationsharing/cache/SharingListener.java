/*
 * Declares callbacks keyed by a nullable account ID. They cover a state change with an int of
 * changes, and a person being added to, removed from or leaving a SharerView. There are also
 * queries for whether a person is shown and which people are shown.
 */
package com.google.android.apps.gmm.locationsharing.cache;

import com.google.android.apps.gmm.locationsharing.model.PersonId;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.common.collect.ImmutableList;
import javax.annotation.Nullable;

public interface SharingListener {

  void onSharingStateChanged(@Nullable AccountId id, int changes);

  void onSharerRemoved(@Nullable AccountId id, PersonId person, SharerView view);

  void onSharerAdded(@Nullable AccountId id, PersonId person, SharerView view);

  boolean onSharerLeaving(@Nullable AccountId id, PersonId person, SharerView view);

  boolean isSharerShown(@Nullable AccountId id, PersonId person);

  ImmutableList<PersonId> getShownSharers(@Nullable AccountId id);

}
