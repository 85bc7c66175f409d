/*
 * Receives the distance summaries and turn events built by StepUpdateTask; NavigationEventHandler
 * is the implementation that sends them to the car.
 */
package com.google.android.apps.gmm.car.navigation.cluster;

import com.google.android.apps.auto.sdk.a.a.f_2;
import com.google.android.apps.auto.sdk.a.a.h_2;

/**
 * Delegate that receives turn-by-turn navigation events.
 */
public interface NavigationListener {

  void onDistanceUpdate(f_2 distanceEvent);

  void onTurnUpdate(h_2 turnEvent);
}
