/*
 * Methods that SpeedLimitModel calls to show, clear and style a limit; SpeedLimitViewBinding
 * implements them against SpeedLimitController fields.
 */
package com.google.android.apps.gmm.navigation.ui.speedlimits;

import com.google.maps.routing2.DistanceUnit;
import com.google.maps.proto.geo.travel.TravelMode;

/**
 * Receives speed limit updates from {@link SpeedLimitModel}.
 */
public interface SpeedLimitView {

  void clear();

  void setSpeedLimit(int limit);

  void setRegion(SpeedLimitRegion region);

  void setUnits(DistanceUnit units);

  void setRoadType(TravelMode mode);
}
