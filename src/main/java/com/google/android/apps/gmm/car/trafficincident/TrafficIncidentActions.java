/*
 * Callbacks that the model calls from its refresh and retry handlers.
 */
package com.google.android.apps.gmm.car.trafficincident;

public interface TrafficIncidentActions {

  void refresh();
  void awaitIdle();
}
