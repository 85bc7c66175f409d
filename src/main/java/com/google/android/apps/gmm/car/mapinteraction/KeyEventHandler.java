/*
 * Turns D-pad input into map panning. Arrow presses and releases set per-axis direction and timing
 * fields on the controller's FlingAnimator under its lock, then start that animator on the map
 * renderer and mark free-nav as pending for onPause(). A released center button instead runs the
 * controller's recenter callback.
 */
package com.google.android.apps.gmm.car.mapinteraction;

import android.view.KeyEvent;

import com.google.android.apps.gmm.car.base.ActionCallback;
import com.google.android.apps.gmm.car.base.api.KeyInterceptor;
import com.google.android.apps.gmm.car.mapinteraction.animation.DirectionConstants;
import com.google.android.apps.gmm.car.mapinteraction.animation.FlingAnimator;
import com.google.android.apps.gmm.map.MapController;

/**
 * Acts on key events during the lifetime of this screen and pans the map
 * using the dpad.
 */
final class KeyEventHandler implements KeyInterceptor {

  private final MapInteractionController controller;

  KeyEventHandler(MapInteractionController controller) {
    this.controller = controller;
  }

  @Override
  public boolean onKeyEvent(KeyEvent event) {
    // Checked before the repeat filter, so a center release always counts as handled, even when no
    // callback is set.
    if (event.getAction() == KeyEvent.ACTION_UP
        && event.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER) {
      ActionCallback stateSubscriber = controller.screen.callback;
      if (stateSubscriber != null) {
        stateSubscriber.onActivated();
      }
      return true;
    }
    // Auto-repeats are dropped so that holding an arrow key does not touch its axis timing again.
    if (event.getRepeatCount() != 0) {
      return false;
    }
    int direction;
    switch (event.getKeyCode()) {
      case KeyEvent.KEYCODE_DPAD_UP:
        direction = DirectionConstants.STATE_NONE;
        break;
      case KeyEvent.KEYCODE_DPAD_DOWN:
        direction = DirectionConstants.STATE_FORWARD;
        break;
      case KeyEvent.KEYCODE_DPAD_LEFT:
        direction = DirectionConstants.STATE_REVERSE;
        break;
      case KeyEvent.KEYCODE_DPAD_RIGHT:
        direction = DirectionConstants.STATE_BACKWARD;
        break;
      default:
        return false;
    }
    FlingAnimator fling = controller.focusState;
    int action = event.getAction();
    synchronized (fling.lock) {
      if (action != KeyEvent.ACTION_DOWN) {
        // Releasing a key stops the movement on its axis.
        switch (direction - 1) {
          case 2:
          case 3:
            synchronized (fling.lock) {
              fling.verticalDirection = 0;
            }
            break;
          default:
            synchronized (fling.lock) {
              fling.horizontalDirection = 0;
            }
            break;
        }
      } else {
        // Pressing a key starts moving in its direction unless already doing so.
        switch (direction - 1) {
          case 2:
          case 3:
            // Re-pressing the current direction keeps its start time, so ongoing motion on that
            // axis is not reset; a new direction sets both timestamps to the clock's now.
            if (fling.verticalDirection != direction) {
              fling.verticalLastMs = fling.clock.now();
              fling.verticalStartMs = fling.verticalLastMs;
              fling.verticalDirection = direction;
            }
            break;
          default:
            if (fling.horizontalDirection != direction) {
              fling.horizontalLastMs = fling.clock.now();
              fling.horizontalStartMs = fling.horizontalLastMs;
              fling.horizontalDirection = direction;
            }
            break;
        }
      }
    }
    MapInteractionController that = controller;
    MapController view = that.mapView;
    FlingAnimator centerFuture = that.focusState;
    // Runs for both presses and releases, so the animator also sees an axis being stopped.
    view.mapRendererProvider
        .get()
        .getAnimator().startAnimation(centerFuture);
    controller.freeNavPending = true;
    return true;
  }
}
