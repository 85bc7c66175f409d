package com.google.android.apps.gmm.localstream.layout;

import com.google.common.logging.aq;

/** Provides logging details used for logging UI elements. */
public abstract class LoggingDetails {

  /**
   * Package-private, so only classes in this package can implement or call it.
   */
  abstract aq getVisualElement();
}
