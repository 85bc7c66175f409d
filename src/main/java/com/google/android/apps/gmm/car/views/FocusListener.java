package com.google.android.apps.gmm.car.views;

/** Told when focus enters or leaves a {@link DefaultFocusingFrameLayout}. */
public interface FocusListener {
  void onFocusChanged(boolean hasFocus);
}
