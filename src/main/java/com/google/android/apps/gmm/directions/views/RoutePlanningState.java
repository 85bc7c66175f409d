package com.google.android.apps.gmm.directions.views;

import com.google.android.apps.gmm.shared.util.DeviceInfo;

/** The {@link DepartureViewParams} that the activity's component makes from its device info. */
public final class RoutePlanningState extends DepartureViewParams {
  public RoutePlanningState(DeviceInfo deviceInfo) {
    super(deviceInfo);
  }
}
