package com.google.android.libraries.curvular.node;

import android.content.Context;

import com.google.android.libraries.curvular.di;

/** A value computed from the bound view model, under the short names. */
public interface ad<V extends di, T> extends ValueProvider<V, T> {
  @f.a.a_2
  T a(V viewModel, Context context);

  @f.a.a_2
  @Override
  default T resolve(V viewModel, Context context) {
    return a(viewModel, context);
  }
}
