package com.google.android.apps.gmm.locationsharing.cache;

import javax.annotation.Nullable;

/**
 * Pairs a share with its last location, if any.
 */
final class ShareWithLocation {
  public final PersonSharer share;
  /**
   * Null when no last location is known for the share.
   */
  @Nullable
  public final LocationReportBuilder location;

  ShareWithLocation(PersonSharer share, @Nullable LocationReportBuilder location) {
    this.share = share;
    this.location = location;
  }
}
