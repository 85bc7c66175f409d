/*
 * Runs one of two actions on the NavigationCameraBase held in the ControllerHolder payload, chosen
 * by the mode fixed at construction. Mode 0 recomputes the camera position from the current camera
 * state and viewport, applies it and clears the moved flag. Mode 1 reads a TypedHolder event and
 * switches the controller on or off.
 */
package com.google.android.apps.gmm.navigation.ui.camera;

import android.graphics.Point;

import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.map.events.TypedHolder;
import com.google.android.apps.gmm.shared.events.TypedEvent;

/**
 * A generated event subscriber that forwards events to a {@link NavigationCameraBase}.
 */
public final class CameraSubscriber<T> extends TypedEvent<T> {

  CameraSubscriber(int mode, Class<?> theClass, T payload) {
    super(theClass, payload);
    this.mode = mode;
  }

  private final int mode;

  @Override
  public final void handleEvent(Object payload) {
    switch (mode) {
      case 0:
        {
          /*
             Recompute the camera position for the current viewport and apply it.
          */
          NavigationCameraBase controller = ((ControllerHolder) this.payload).presenter;
          // Starts from the camera's present position, then adds the viewport size, its centre
          // point and the display density so the result fits the current screen.
          CameraPosition position =
              controller.mapContainer.cameraController.getCamera().getState().position;
          Point point = controller.viewport.getCenter();
          controller.applyCameraPosition(
              controller.getCameraPositioner().computePosition(position,
                  controller.viewport.getSize(), point.x, point.y,
                  controller.resources.getDisplayMetrics().density),
              -1, null);
          // The moved flag is cleared only after the recomputed position has been applied.
          controller.setCameraMoved(false);
          break;
        }
      case 1:
        /*
           Update the enabled state from the received event.
        */
        ControllerHolder controllerHolder = (ControllerHolder) this.payload;
        TypedHolder holder = (TypedHolder) payload;
        NavigationCameraBase controller = controllerHolder.presenter;
        // Ordinal 0 enables and ordinal 1 disables; any other ordinal leaves enabled unchanged.
        switch (holder.type.ordinal()) {
          case 0:
            controller.enabled = true;
            break;

          case 1:
            controller.enabled = false;
            break;
          default:
            //  No action required for other types.
        }
        break;

      default:
        // Any mode other than 0 or 1 fails loudly instead of being ignored.
        throw new RuntimeException("SubscriberGenerator codegenned incomplete switch statement!");
    }
  }
}
