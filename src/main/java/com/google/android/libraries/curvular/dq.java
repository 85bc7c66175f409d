package com.google.android.libraries.curvular;

import android.view.View;

/** A binder handed a view model and its view, under the short name that card models use. */
public interface dq<T extends di> {
  void a(T viewModel, View view);
}
