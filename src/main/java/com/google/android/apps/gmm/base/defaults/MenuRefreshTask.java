package com.google.android.apps.gmm.base.defaults;

import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.curvular.CurvularViews;

/**
 * Event whose handler updates the views bound to the menu in its {@link AccessibilityMenuHolder}
 * payload.
 */
public final class MenuRefreshTask<T> extends TypedEvent<T> {
  private final int index;

  public MenuRefreshTask(Class<?> cls, T payload, ThreadType threadType) {
    super(cls, payload, threadType);
    this.index = 0;
  }

  @Override
  public final void onEvent(Object obj) {
    // The payload must be an AccessibilityMenuHolder whatever T is, or this cast throws
    // ClassCastException. The obj argument is ignored.
    CurvularViews.unbind(((AccessibilityMenuHolder) payload).menu);
  }

}
