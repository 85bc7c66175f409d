/*
 * Maps a person to the controller's share for the fixed account, turning a null result into
 * Optional.absent. IsPresentPredicate and GetShareFunction can then filter and unwrap the results.
 */
package com.google.android.apps.gmm.locationsharing.cache;

import com.google.android.apps.gmm.locationsharing.model.LocationSharer;
import com.google.android.apps.gmm.locationsharing.model.PersonId;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.common.base.Function;
import com.google.common.base.Optional;

import javax.annotation.Nullable;

/** Looks up the current share of a person, absent if there is none. */
final class ShareLookupFunction implements Function<PersonId, Optional<LocationSharer>> {
  private final LocationSharingController manager;
  private final AccountId sharer;

  ShareLookupFunction(LocationSharingController manager, AccountId sharer) {
    this.manager = manager;
    this.sharer = sharer;
  }

  @Override
  public final Optional<LocationSharer> apply(PersonId input) {
    @Nullable LocationSharer share = manager.getShare(sharer, input);
    // The raw Optional cast lets absent() be returned as an Optional<LocationSharer> from the
    // conditional.
    return share != null ? Optional.of(share) : (Optional) Optional.absent();
  }
}
