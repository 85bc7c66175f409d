/*
 * Handles move actions from the route callout rows. A move down records the chosen index, clears
 * the presenter's focusPending flag and drains the car UI screen stack. A move up passes the index
 * to chooseRoute.
 */
package com.google.android.apps.gmm.car.navigation.guidednav.routeselect;

import com.google.android.apps.gmm.car.routeselect.CalloutActionListener;
import com.google.android.apps.gmm.car.uikit.ViewStackDrainer;
import com.google.android.apps.gmm.car.uikit.stack.CarUiHelper;
import com.google.android.apps.gmm.car.uikit.stackstate.StackStates;

final class RouteSelectListener implements CalloutActionListener {
  private final RouteSelectPresenter presenter;

  RouteSelectListener(RouteSelectPresenter presenter) {
    this.presenter = presenter;
  }

  @Override // CalloutActionListener.
  public void moveDown(int index) {
    // The index is stored before the stack is drained, so screens that advance during the drain
    // see the new selection.
    presenter.routeSelectModel.setSelectedIndex(index);
    RouteSelectPresenter presenter = this.presenter;
    // With this flag false, onPause no longer resumes guidance, and onRemoved resumes it instead.
    presenter.focusPending = false;
    ViewStackDrainer carUi = presenter.carUi;
    // depth is raised before the advance loop and release is called after it, so every advance
    // call runs between the two.
    carUi.dispatcher.depth++;
    // Drain the screen stack.
    while (CarUiHelper.advance(carUi.stack) == StackStates.STATE_DONE) {
    }
    carUi.dispatcher.release();
  }

  @Override // CalloutActionListener.
  public void moveUp(int index) {
    // Unlike moveDown, this leaves focusPending and the screen stack untouched.
    presenter.routeSelectModel.chooseRoute(index);
  }
}
