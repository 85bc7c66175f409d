package com.google.android.libraries.messaging.lighter.controller.impl;

/** Supplies the current time in milliseconds. */
public interface Clock {
  /**
   * Compared against pull due times, in milliseconds.
   */
  long getTimeMillis();
}
