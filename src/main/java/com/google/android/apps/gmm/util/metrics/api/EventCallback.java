package com.google.android.apps.gmm.util.metrics.api;

import com.google.common.logging.b.o;

/** An event callback that fills in the auto-pan state of the event. */
public interface EventCallback extends com.google.android.apps.gmm.util.logging.api.EventCallback {

  void onAutoPanModeChanged(o builder);

  @Override
  default void populate(o builder) {
    onAutoPanModeChanged(builder);
  }
}
