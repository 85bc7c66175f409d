package com.google.android.libraries.curvular;

import android.view.MotionEvent;

/** Handles a touch for the view model, under the short names; see {@link TouchCallback}. */
public interface du<T extends di> extends TouchCallback<T> {
  boolean a(T viewModel, MotionEvent event);

  @Override
  default boolean onTouch(T viewModel, MotionEvent event) {
    return a(viewModel, event);
  }
}
