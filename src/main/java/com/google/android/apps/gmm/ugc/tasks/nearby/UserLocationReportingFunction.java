/*
 * Stateless singleton function that maps a location-reporting flag to a status.
 */
package com.google.android.apps.gmm.ugc.tasks.nearby;

import com.google.common.base.Function;

final class UserLocationReportingFunction implements Function<Boolean, NearbyTaskStatus> {

  public static final Function<Boolean, NearbyTaskStatus> instance =
      new UserLocationReportingFunction();

  private UserLocationReportingFunction() {}

  @Override
  public final NearbyTaskStatus apply(Boolean result) {
    // True gives OK and false gives NO_USER_LOCATION_REPORTING. A null Boolean throws on unboxing.
    return result.booleanValue() ? NearbyTaskStatus.OK : NearbyTaskStatus.NO_USER_LOCATION_REPORTING;
  }

}
