/*
 * Abstract fluent builder for StreamItemState: each setter returns the builder, so the enabled,
 * visible and logging event calls can chain before build.
 */
package com.google.android.apps.gmm.localstream.layout;

import com.google.common.logging.LoggingEvent;

public abstract class StreamItemStateBuilder {
  public abstract StreamItemState build();

  public abstract StreamItemStateBuilder setLoggingEvent(LoggingEvent loggingEvent);

  public abstract StreamItemStateBuilder setEnabled(boolean enabled);

  public abstract StreamItemStateBuilder setVisible(boolean visible);
}
