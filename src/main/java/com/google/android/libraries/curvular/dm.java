package com.google.android.libraries.curvular;

import android.view.View;

/** Told the view model and the view, under the short names; see {@link ViewAttachCallback}. */
public interface dm<T extends di> extends ViewAttachCallback<T> {
  void a(T viewModel, View view);

  @Override
  default void onViewAttached(T viewModel, View view) {
    a(viewModel, view);
  }
}
