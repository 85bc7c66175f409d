/*
 * Gives a ProviderProperty the name the evaluators use: the constructor passes the property type,
 * value provider and event handler straight to ProviderProperty and adds no state or behavior.
 */
package com.google.android.libraries.curvular.node;

import com.google.android.libraries.curvular.EventHandler;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewToken;

/** The name that {@link com.google.android.libraries.curvular.Evaluators} gives a {@link ProviderProperty}. */
public final class ValueProviderProperty<V extends ViewModel, T> extends ProviderProperty<V, T> {
  public ValueProviderProperty(ViewToken propertyType, ValueProvider<V, T> provider, EventHandler handler) {
    super(propertyType, provider, handler);
  }
}
