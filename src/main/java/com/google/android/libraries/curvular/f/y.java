package com.google.android.libraries.curvular.f;

import com.google.android.libraries.curvular.EventHandler;
import com.google.android.libraries.curvular.ViewToken;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.ProviderProperty;
import com.google.android.libraries.curvular.node.ValueProvider;

/**
 * {@link ProviderProperty} under the short package name: an attribute whose value the provider
 * computes from the bound view model, applied by the given handler.
 */
public class y<V extends di, T> extends ProviderProperty<V, T> implements ac<V> {
  @SuppressWarnings("unchecked")
  public y(ViewToken propertyType, ad<V, T> provider, EventHandler handler) {
    super(propertyType, (ValueProvider<V, T>) provider, handler);
  }
}
