/*
 * Dismiss listener given to the controller's directions state machine. When a dismiss arrives, it
 * advances that state machine by one state and then calls ed.a on the stopover view model.
 */
package com.google.android.apps.gmm.car.stopover;

import com.google.android.apps.gmm.car.navigation.guidance.callbacks.DismissListener;
import com.google.android.apps.gmm.car.placedetails.controller.DirectionsState;
import com.google.android.apps.gmm.car.placedetails.state.DirectionsStateMachine;
import com.google.android.apps.gmm.car.stopover.impl.StopoverViewModelImpl;
import com.google.android.libraries.curvular.ed;

final class StopoverNavListener implements DismissListener {

  private final StopoverController controller;

  StopoverNavListener(StopoverController controller) {
    this.controller = controller;
  }

  @Override
  public final void onDismiss() {
    DirectionsStateMachine placeDetailsController = this.controller.placeDetailsController;
    // enter() runs only when the state actually changes; if next() returns the same state, nothing
    // is re-entered.
    DirectionsState nextState = placeDetailsController.state.next();
    if (placeDetailsController.state != nextState) {
      placeDetailsController.state = nextState;
      placeDetailsController.state.enter();
    }
    StopoverViewModelImpl model = this.controller.stopoverModel;
    // stopoverModel is null before onPush, so ed.a is called only once the model exists.
    if (model != null) {
      ed.a(model);
    }
  }
}
