package com.google.android.libraries.curvular;

import android.view.MotionEvent;

/**
 * Handles a touch for the view model, under the short names; see {@link TouchCallback}. It extends
 * the raw TouchCallback so that layouts implementing the raw {@code du} with {@code a(di, ...)} are
 * touch callbacks too.
 */
@SuppressWarnings("rawtypes")
public interface du<T extends di> extends TouchCallback {
  boolean a(T viewModel, MotionEvent event);

  @Override
  @SuppressWarnings("unchecked")
  default boolean onTouch(ViewModel viewModel, MotionEvent event) {
    return a((T) viewModel, event);
  }
}
