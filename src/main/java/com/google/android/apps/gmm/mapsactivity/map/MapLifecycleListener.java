/*
 * Camera animation callback that FloatingPinController.recenterOnPin passes to animateCamera; it
 * swaps between the floating pin view and a map marker. onPause, when the sheet is hidden, clears
 * the map markers and shows the pin view. onResume, when the sheet is not hidden, adds a map
 * marker at the fixed location and schedules PinShowTask, which hides the pin view. onStop does
 * nothing.
 */
package com.google.android.apps.gmm.mapsactivity.map;

import android.view.View;

import com.google.android.apps.gmm.map.model.MapTaskRunner;
import com.google.android.apps.gmm.map.viewport.listeners.AnimationCallback;

final class MapLifecycleListener implements
    AnimationCallback {

  public final FloatingPinController controller;

  MapLifecycleListener(FloatingPinController controller) {
    this.controller = controller;
  }

  @Override
  public final void onStop() {}

  @Override
  public final void onPause() {
    if (controller.sheet.isHidden()) {
      controller.mapViewProvider.get().removeAllMarkers();

      View pinView = controller.pinView;
      // Registered before the view becomes visible, so the next layout pass positions the anchor;
      // the listener unregisters itself after one run.
      pinView.addOnLayoutChangeListener(controller.layoutListener);

      // Visibility 0 is View.VISIBLE; it is set only when the view is not already visible.
      if ((pinView != null) && (pinView.getVisibility() != 0)) {
        pinView.setVisibility(0);
      }
    }
  }

  @Override
  public final void onResume() {
    FloatingPinController controller = this.controller;
    if (!controller.sheet.isHidden()) {
      controller.showFixedPin(false);
      PinShowTask showTask = new PinShowTask(this);

      MapTaskRunner taskRunner = controller.mapProvider.get().mapOptions;
      // The same task is posted twice, once with post and once with postDelayed; running it twice
      // gives the same result, since visibility changes only when it differs.
      taskRunner.post(showTask);
      taskRunner.postDelayed(showTask);
    }
  }
}
