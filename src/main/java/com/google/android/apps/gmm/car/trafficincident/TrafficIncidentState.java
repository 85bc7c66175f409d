/*
 * Int codes for TrafficIncidentModel.state: loading, shown or error.
 */
package com.google.android.apps.gmm.car.trafficincident;

final class TrafficIncidentState {
  public static final int STATE_LOADING = 1;
  public static final int STATE_SHOWN = 2;
  public static final int STATE_ERROR = 3;
}
