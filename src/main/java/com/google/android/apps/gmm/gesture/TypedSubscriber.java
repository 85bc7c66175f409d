/*
 * Dispatches event-bus events to one of three handlers, chosen by an integer kind fixed at
 * construction, each working on a GestureState payload and its controller. Finger-down records the
 * camera bearing, and finger-up marks the controller rotated when the bearing changed by at least
 * 15 degrees. Zoom events request a pulse and show the overlay, and free-nav events store the
 * event's state and clear the callback. Shared controller fields are written under the
 * controller's lock.
 */
package com.google.android.apps.gmm.gesture;

import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.map.events.TypedHolder;
import com.google.android.apps.gmm.map.gesture.FingerEvent;
import com.google.android.apps.gmm.navigation.ui.freenav.events.FreeNavEvents;
import com.google.android.apps.gmm.shared.events.TypedEvent;

/** Subscriber generator event handler for the event bus. */
public final class TypedSubscriber<T> extends TypedEvent<T> {

  /**
   * Selects the handleEvent branch; any value other than the three kind constants makes
   * handleEvent throw.
   */
  private final int idNumber;
  /** Kind integer constant for this subscriber. */
  static final int TYPED_HOLDER = 0;
  /** Kind integer constant for this subscriber. */
  static final int ZOOM_LEVEL = 1;
  /** Kind integer constant for this subscriber. */
  static final int FREENAV_EVENTS = 2;

  /** Typed subscriber constructor to set the the payload. */
  TypedSubscriber(int kind, Class<?> type, T payload) {
    super(type, payload);
    idNumber = kind;
  }

  /** Generic handler for the subscriber. Switch on the kind enumerated value. */
  @Override
  public void handleEvent(Object event) {
    switch (idNumber) {
      case TYPED_HOLDER: {
        GestureState state = (GestureState) payload;
        TypedHolder typed = (TypedHolder) event;
        // Finger events are ignored unless passive or interactive mode is active.
        if (!state.host.contextProvider.isPassiveMode()
            && !state.host.contextProvider.isInteractiveMode()) {
          return;
        }

        if (typed.type == FingerEvent.FIRST_FINGER_DOWN) {
          CameraPosition position =
              state.host.mapController.mapRendererProvider.get().getCamera().cameraPosition;
          synchronized (state.host.lock) {
            // Baseline that the finger-up branch compares against.
            state.bearing = position.bearing;

            if (state.host.contextProvider.isInteractiveMode()) {
              state.host.gate.setEnabled(false);
            }
          }
        } else if (typed.type == FingerEvent.LAST_FINGER_UP) {
          CameraPosition position =
              state.host.mapController.mapRendererProvider.get().getCamera().cameraPosition;
          synchronized (state.host.lock) {
            if (state.host.contextProvider.isInteractiveMode()) {
              // Bearing change over the gesture, wrapped into [-180, 180).
              float theta = (position.bearing - state.bearing);
              // Example: start 350, end 10 gives -340, wrapped to 20, which counts as a rotation
              // since 20 >= 15.
              if (theta >= 180) {
                theta -= 360;
              } else if (theta < -180) {
                theta += 360;
              }

              if (Math.abs(theta) >= 15) {
                state.host.rotated = true;
              }
            }

            // Re-baselines in both modes so the next gesture is measured from here.
            state.bearing = position.bearing;
          }
        }
        return;
      }

      case ZOOM_LEVEL: {
        GestureState state = (GestureState) payload;

        synchronized (state.host.lock) {
          // Outside passive and interactive modes a zoom event changes nothing.
          if (state.host.contextProvider.isPassiveMode()
              || state.host.contextProvider.isInteractiveMode()) {
            state.host.pulseRequested = true;
            state.host.pulseOverlay.setVisible(true);
          }
          return;
        }
      }

      case FREENAV_EVENTS: {
        GestureState state = (GestureState) payload;
        FreeNavEvents events = (FreeNavEvents) event;
        // Only a state differing from the current one is stored.
        if (!state.host.isCurrentState(events.state, null)) {
          synchronized (state.host.lock) {
            state.host.pendingBearing = events.state;
            state.host.callback = null;
          }
        }
        return;
      }

      default:
        // Reached only for a kind outside the three constants.
        throw new RuntimeException("SubscriberGenerator codegenned incomplete switch statement!");
    }
  }
}
