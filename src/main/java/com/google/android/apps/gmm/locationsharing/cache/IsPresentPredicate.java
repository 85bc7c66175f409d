/*
 * Tests whether a looked-up share exists; filtering on it first keeps GetShareFunction from
 * throwing on absent values.
 */
package com.google.android.apps.gmm.locationsharing.cache;

import com.google.android.apps.gmm.locationsharing.model.LocationSharer;
import com.google.common.base.Optional;
import com.google.common.base.Predicate;

/** Returns true if the share is present. */
final class IsPresentPredicate implements Predicate<Optional<LocationSharer>> {
  @Override
  public final boolean apply(Optional<LocationSharer> presence) {
    return presence.isPresent();
  }
}
