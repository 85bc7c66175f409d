/*
 * A single shared instance ignores both the view model and the MotionEvent, so every touch gets
 * whatever the static LocalStreamCardLayout2.isEnabled() returns at that moment.
 */
package com.google.android.apps.gmm.localstream.layout;

import android.view.MotionEvent;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.du;

/**
 * Touch callback whose result is given by {@link LocalStreamCardLayout2#isEnabled()}.
 */

final class TouchFilter implements du<di> {
  public static final du INSTANCE = new TouchFilter();

  /**
   * The private constructor leaves INSTANCE as the only instance.
   */
  private TouchFilter() {}

  @Override
  public final boolean a(di viewModel, MotionEvent motionEvent) {
    return LocalStreamCardLayout2.isEnabled();
  }
}
