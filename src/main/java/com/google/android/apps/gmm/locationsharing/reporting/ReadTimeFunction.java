package com.google.android.apps.gmm.locationsharing.reporting;

import com.google.android.apps.gmm.locationsharing.model.LocationSharer;
import com.google.common.a.ao;
import org.b.a.u;

/**
 * A Function that gets the last read time of a location sharer, given the milliseconds of a
 * reference instant.
 */
final class ReadTimeFunction implements ao<LocationSharer, u> {

  private final u instant;

  ReadTimeFunction(u instant) {
    this.instant = instant;
  }

  @Override
  public u a(LocationSharer input) {
    return input.getLastReadTime(instant.a);
  }
}
