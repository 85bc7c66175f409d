/*
 * Predicate over LocationSharer objects that holds exactly when the share's isExpired() is true;
 * SharingSnapshotBuilder applies it to the main shares.
 */
package com.google.android.apps.gmm.locationsharing.ui.sharing;

import com.google.android.apps.gmm.locationsharing.model.LocationSharer;
import com.google.common.a.bi;

import javax.annotation.Nullable;

final class VisibleShareFilter implements bi {
  VisibleShareFilter() {
  }

  @Override
  public final boolean a(@Nullable Object object) {
    LocationSharer share = (LocationSharer)object;
    // A null entry throws rather than being skipped.
    if (share == null) {
      throw new NullPointerException();
    }
    return share.isExpired();
  }
}
