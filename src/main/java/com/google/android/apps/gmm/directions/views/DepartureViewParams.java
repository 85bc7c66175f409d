package com.google.android.apps.gmm.directions.views;

import com.google.android.apps.gmm.shared.util.DeviceInfo;

/**
 * What the departure views share: the device they are shown on, which their realtime status
 * labels are made with. The activity's component makes it as a {@link RoutePlanningState}.
 */
public class DepartureViewParams {
  /** The device the views are shown on. */
  public final DeviceInfo uiContext;

  public DepartureViewParams(DeviceInfo uiContext) {
    if (uiContext == null) {
      throw new NullPointerException();
    }
    this.uiContext = uiContext;
  }
}
