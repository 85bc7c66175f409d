/*
 * Abstract value holding a stream item's enabled and visible flags and its logging event.
 */
package com.google.android.apps.gmm.localstream.layout;

import com.google.common.logging.LoggingEvent;

public abstract class StreamItemState {
  abstract boolean enabled();

  abstract boolean visible();

  abstract LoggingEvent loggingEvent();
}
