/*
 * Run by StateCallback through the loaded feature's runWhenReady: switches the feature to the
 * DRIVE mode value and gives it a time source that reads the nav state's timestamp, then runs the
 * optional completion runnable, which is ChevronEnabler when the load was started from
 * createRenderer. Setup happens before the runnable, so the runnable always sees a configured
 * feature.
 */
package com.google.android.apps.gmm.mylocation.camera;

import com.google.android.apps.gmm.map.camera.FeatureSelection;
import com.google.android.apps.gmm.vehicle.api.NavMode;
import com.google.android.apps.gmm.vehicle.api.NavState;

final class MapSetupRunnable implements Runnable {

  private final MyLocationController2 controller;

  private final FeatureSelection mapController;

  private final NavState navState;

  private final Runnable onDone;


  @Override
  final public void run() {
    FeatureSelection mapcontroller = mapController;
    NavState state = navState;
    Runnable runnable = onDone;
    mapcontroller.setMode(NavMode.DRIVE.value);
    mapcontroller.setTimeSource(new MyLocationTimeSource(state));
    if(runnable != null)
      runnable.run();
  }

   MapSetupRunnable(MyLocationController2 controller1, FeatureSelection mapcontroller, NavState state, Runnable runnable) {
    controller = controller1;
    mapController = mapcontroller;
    navState = state;
    onDone = runnable;
  }
}
