/*
 * Answers a location request with the last known fix as a map with "lat" and "lng" keys. It
 * returns the empty result when there is no fix or the fix's accuracy falls outside 0 to 20.
 */
package com.google.android.apps.gmm.reportaproblem.jsbridge;

import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.shared.webview.api.action.ResultMaps;
import com.google.common.base.Function;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

/** Implementation of {@code asFunction()} for {@link LocationBridge}. */
final class LocationFunction implements Function {

  private final LocationBridge owner;

  LocationFunction(LocationBridge owner) {
    this.owner = owner;
  }

  @Override
  public Object apply(@Nullable Object input) {
    Map<String, Object> retVal;
    LocationFix location = owner.locationProvider.getLastLocation();
    // Accuracy must lie in the inclusive range 0 to 20. For example, 15 yields coordinates, while
    // 25 or -1 yields the empty result. The input is never read.
    if (location == null || location.getAccuracy() < 0 || location.getAccuracy() > 20) {
      retVal = ResultMaps.EMPTY_RESULT;
    } else {
      retVal = new HashMap<>();
      retVal.put("lat", location.getLatitude());
      retVal.put("lng", location.getLongitude());
    }
    return retVal;
  }
}
