/*
 * Event subscriber whose payload is a MapControllerRef. When a first-finger-down gesture arrives,
 * it clears the MyLocationController's remembered location and both pending flags. The next
 * applyLocation call then treats its point as new and moves the camera.
 */
package com.google.android.apps.gmm.locationsharing.ui.sharing;

import com.google.android.apps.gmm.map.events.TypedHolder;
import com.google.android.apps.gmm.map.gesture.FingerEvent;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

public final class FirstFingerDownSubscriber<T> extends TypedEvent<T> {

  private final int type;

  public FirstFingerDownSubscriber(Class<?> cls, T t, ThreadType threadType) {
    super(cls, t, threadType);
    this.type = 0;
  }

  @Override
  public final void onEvent(Object obj) {
    // The payload is cast without a check, so a subscriber built with any other payload fails here
    // with a ClassCastException.
    MapControllerRef mapControllerRef = (MapControllerRef) this.payload;
    if (((TypedHolder) obj).type == FingerEvent.FIRST_FINGER_DOWN) {
      mapControllerRef.controller.lastLocation = null;
      mapControllerRef.controller.hasPendingUpdate = false;
      mapControllerRef.controller.needsRecenter = false;
    }
  }
}
