/*
 * Supplies one shared TouchCallback whose onTouch ignores its arguments and returns
 * LocalStreamCardLayout3.isTouchable(), which is always true.
 */
package com.google.android.apps.gmm.localstream.layout;

import android.view.MotionEvent;

import com.google.android.libraries.curvular.TouchCallback;
import com.google.android.libraries.curvular.ViewModel;

final class TouchFilter2 implements TouchCallback {
  public static final TouchCallback filter = new TouchFilter2();

  private TouchFilter2() {
  }

  @Override
  public final boolean onTouch(ViewModel viewModel, MotionEvent motionEvent) {
    return LocalStreamCardLayout3.isTouchable();
  }
}
