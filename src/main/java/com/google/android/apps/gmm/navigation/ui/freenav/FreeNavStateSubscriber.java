/*
 * Applies the state in each FreeNavEvents to the FreeNavPresenter's compass according to the
 * camera mode. FREE_MOVEMENT marks the compass active and any other mode marks it inactive.
 * OVERVIEW forces the compass shown, and any other mode drops the forced flag; updateVisibility is
 * called only when that flag actually changes.
 */
package com.google.android.apps.gmm.navigation.ui.freenav;

import com.google.android.apps.gmm.navigation.ui.camera.api.CameraMode;
import com.google.android.apps.gmm.navigation.ui.compass.CompassController;
import com.google.android.apps.gmm.navigation.ui.compass.CompassVisibility;
import com.google.android.apps.gmm.navigation.ui.freenav.events.FreeNavEvents;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

/**
 * Handles free nav events.
 *
 * @param <T> Type of the subscribing object.
 */
public final class FreeNavStateSubscriber<T> extends TypedEvent<T> {

  /**
   * Fixed at 0; onEvent does not read it.
   */
  private final int kind;

  FreeNavStateSubscriber(Class<?> clazz, T payload, ThreadType threadType) {
    super(clazz, payload, threadType);
    kind = 0;
  }

  /**
   * Updates the compass for the camera mode of the new free nav state.
   *
   * @param event The event passed in.
   */
  @Override
  public final void onEvent(Object event) {
    CompassController compassController = (FreeNavPresenter) payload;
    CameraMode mode = ((FreeNavEvents) event).state.cameraParams.mode;
    compassController.setActive(mode == CameraMode.FREE_MOVEMENT);
    // Repeated OVERVIEW events do nothing after the first, because forceVisible is already set.
    if (mode == CameraMode.OVERVIEW) {
      int shown = CompassVisibility.SHOWN;
      if (!compassController.forceVisible) {
        compassController.forceVisible = true;
        compassController.visibility = shown;
        compassController.updateVisibility();
      }
    } else {
      // This branch only clears the forced flag and refreshes; the visibility value itself is left
      // as it is.
      int visibility = compassController.visibility;
      if (compassController.forceVisible) {
        compassController.forceVisible = false;
        compassController.visibility = visibility;
        compassController.updateVisibility();
      }
    }
  }
}
