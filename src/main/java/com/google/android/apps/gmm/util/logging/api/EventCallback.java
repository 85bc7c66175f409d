package com.google.android.apps.gmm.util.logging.api;

import com.google.common.logging.b.o;

/** Fills in the event that a tag's categories log. */
public interface EventCallback {

  /** Sets this callback's fields on the event being built. */
  void populate(o builder);

  /** The name the counter loggers call. */
  default void update(o builder) {
    populate(builder);
  }
}
