/*
 * A subclass of ProviderProperty that adds nothing, so a DataProvider builds and binds exactly as
 * one: its provider computes the value from the view model and context on each update.
 */
package com.google.android.libraries.curvular.layout;

import com.google.android.libraries.curvular.EventHandler;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewToken;
import com.google.android.libraries.curvular.node.ProviderProperty;
import com.google.android.libraries.curvular.node.ValueProvider;

/** {@link ProviderProperty} under the name that some bindings give it. */
public class DataProvider<V extends ViewModel, T> extends ProviderProperty<V, T> {
  public DataProvider(ViewToken propertyType, ValueProvider<V, T> provider, EventHandler handler) {
    super(propertyType, provider, handler);
  }
}
