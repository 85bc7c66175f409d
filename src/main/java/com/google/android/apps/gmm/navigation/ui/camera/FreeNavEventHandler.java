/*
 * Event handler that forwards each FreeNavEvents delivery to its controller's
 * onFreeNavStateChanged.
 */
package com.google.android.apps.gmm.navigation.ui.camera;

import com.google.android.apps.gmm.navigation.ui.freenav.events.FreeNavEvents;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

public final class FreeNavEventHandler<T>
extends TypedEvent<T> {
  private final int flags;

  FreeNavEventHandler(Class<?> class_, T t2, ThreadType threadType) {
    super(class_, t2, threadType);
    flags = 0;
  }

  @Override
  public final void onEvent(Object object) {
    ((FreeNavCameraController) this.payload).onFreeNavStateChanged((FreeNavEvents) object);
  }
}
