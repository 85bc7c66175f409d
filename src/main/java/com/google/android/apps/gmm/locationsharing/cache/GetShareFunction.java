/*
 * Unwraps an Optional share; Guava's Optional.get throws IllegalStateException when the value is
 * absent, so inputs must be filtered for presence first.
 */
package com.google.android.apps.gmm.locationsharing.cache;

import com.google.android.apps.gmm.locationsharing.model.LocationSharer;
import com.google.common.base.Function;
import com.google.common.base.Optional;

/** Extracts the share from its present holder. */
final class GetShareFunction implements Function<Optional<LocationSharer>, LocationSharer> {
  @Override
  public final LocationSharer apply(Optional<LocationSharer> presence) {
    return presence.get();
  }
}
