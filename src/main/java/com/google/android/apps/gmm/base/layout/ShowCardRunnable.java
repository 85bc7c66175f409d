/*
 * Delayed task that tries to start showing the card on the UI thread. It acts only after the first
 * transition, while the state is NONE and canAutoShow allows it. If a card is set and not yet
 * shown, it completes stateSubject, attaches the card to the sheet model and marks it shown. It
 * then moves to STATE_PREPARING.
 */
package com.google.android.apps.gmm.base.layout;

import static com.google.android.apps.gmm.base.layout.LayoutState.STATE_NONE;
import static com.google.android.apps.gmm.base.layout.LayoutState.STATE_PREPARING;
import static com.google.android.apps.gmm.shared.util.threading.ThreadType.UI_THREAD;

import com.google.android.apps.gmm.base.viewmodels.PlaceModel;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.ed;

/** Runnable for showing the card. */
final class ShowCardRunnable implements Runnable {
  private final LayoutController controller;

  @Override
  public final void run() {
    final LayoutController controller = this.controller;
    UI_THREAD.assertOnThread(true);
    if (controller.firstTransitionDone && controller.state == STATE_NONE
        && controller.canAutoShow()) {
      if (controller.firstTransitionDone && !controller.cardShown
          && controller.card != null) {
        controller.stateSubject.b(controller.layoutStateProvider.get());
        PlaceModel placemodel = controller.card;
        if (placemodel == null) {
          throw new NullPointerException();
        }
        placemodel.setListener(controller.getLayoutState());
        controller.viewFactoryProvider.get().a();
        PlaceModel placemodel1 = controller.card;
        if (placemodel1 == null) {
          throw new NullPointerException();
        }
        ed.a((di) placemodel1);
        controller.cardShown = true;
      }
      // Reached even when no card is set or the card was already shown, so the sheet still starts
      // preparing.
      controller.setState(STATE_PREPARING);
    }
  }

  ShowCardRunnable(LayoutController _controller) {
    controller = _controller;
  }
}
