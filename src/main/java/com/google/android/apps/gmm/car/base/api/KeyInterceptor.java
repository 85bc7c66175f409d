package com.google.android.apps.gmm.car.base.api;

import android.view.KeyEvent;

/** Intercepts key events. */
public interface KeyInterceptor {

  /**
   * Called when a key event occurs
   *
   * @return Returns true for key event consumption.
   */
  boolean onKeyEvent(final KeyEvent event);
}
