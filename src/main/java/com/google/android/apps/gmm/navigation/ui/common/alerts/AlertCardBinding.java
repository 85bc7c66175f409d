/*
 * An event whose handler swaps a fresh mute view into an AlertCardProvider, built from the
 * controller's current level, and then passes the provider to CurvularViews.unbind.
 */
package com.google.android.apps.gmm.navigation.ui.common.alerts;

import com.google.android.apps.gmm.navigation.ui.common.views.MuteViewProperties;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.curvular.CurvularViews;

public final class AlertCardBinding<T> extends TypedEvent<T> {
  private final int extraFlags;

  public AlertCardBinding(Class<?> type, T data, ThreadType threadType) {
    super(type, data, threadType);
    extraFlags = 0;
  }

  // Rebuilds the mute view from the current mute level and refreshes the card.
  @Override
  public void handleEvent(Object listener) {
    // The payload must be an AlertCardProvider, or the cast throws ClassCastException. The
    // listener argument is never read.
    final AlertCardProvider eventBus = (AlertCardProvider) this.payload;
    eventBus.alertView = new MuteViewProperties(eventBus.alertManager.getMuteLevel(), eventBus.alertListener);
    CurvularViews.unbind(eventBus);
  }
}
