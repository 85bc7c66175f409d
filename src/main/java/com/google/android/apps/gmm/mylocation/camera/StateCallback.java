/*
 * Receives the nav state loaded by startWithRouteName. A state whose feature is invalid is
 * ignored, so the completion runnable never runs. A valid state is stored on the controller, and
 * once its feature is ready, MapSetupRunnable configures it and runs the runnable.
 */
package com.google.android.apps.gmm.mylocation.camera;

import com.google.android.apps.gmm.map.camera.FeatureSelection;
import com.google.android.apps.gmm.shared.util.threading.ResultCallback;
import com.google.android.apps.gmm.vehicle.api.NavState;

final class StateCallback implements ResultCallback {

  private final MyLocationController2 controller;

  private final Runnable onDone;

  @Override
  final public void onResult(Object obj) {
    MyLocationController2 controller1 = controller;
    Runnable runnable = onDone;
    NavState s = (NavState)obj;
    if(s.getFeature().isValid()) {
      controller1.navState = s;
      FeatureSelection feature = s.getFeature();
      feature.runWhenReady(new MapSetupRunnable(controller1, feature, s, runnable));
    }
  }

  StateCallback(MyLocationController2 controller1, Runnable runnable1) {
    controller = controller1;
    onDone = runnable1;
  }
}
