package com.google.android.libraries.curvular.node;

import android.content.Context;

import com.google.android.libraries.curvular.di;

/** A value computed from the bound view model, under the short names. */
public interface ad<V extends di, T> extends ValueProvider {
  @f.a.a_2
  T a(V viewModel, Context context);

  /** Takes any view model: the provider is raw, so that layouts implementing raw {@code ad} get it too. */
  @f.a.a_2
  @Override
  @SuppressWarnings("unchecked")
  default T resolve(com.google.android.libraries.curvular.ViewModel viewModel, Context context) {
    return a((V) viewModel, context);
  }
}
