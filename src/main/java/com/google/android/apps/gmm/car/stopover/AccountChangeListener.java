/*
 * Listens for day/night state changes and responds on the UI thread by handing the controller's
 * current route model back to its map renderer.
 */
package com.google.android.apps.gmm.car.stopover;

import com.google.android.apps.gmm.nightmode.DayNightState;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.i.b.b_2;
import com.google.android.libraries.i.b.f_2;

final class AccountChangeListener implements f_2<DayNightState> {

  private final StopoverController controller;

  AccountChangeListener(StopoverController controller) {
    this.controller = controller;
  }

  @Override
  public final void a(b_2<DayNightState> stateReference) {
    // Asserts that the call is on the UI thread before the renderer is touched.
    ThreadType.UI_THREAD.enforce(true);
    StopoverController controller = this.controller;
    // The passed state is not read; only the existing route model is sent again.
    controller.mapRenderer.setRouteModel(controller.directionsController);
  }
}
