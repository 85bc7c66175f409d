/*
 * Every binding it creates is an UpdatingProperty that asks the provider for a value from the
 * current view model and the bound view's context; needsUpdate returns true, so the value is
 * recomputed on every update instead of being fixed after the first bind.
 */
package com.google.android.libraries.curvular.node;

import com.google.android.libraries.curvular.Binding;
import com.google.android.libraries.curvular.EventHandler;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.android.libraries.curvular.ViewToken;

/**
 * A property whose value a {@link ValueProvider} computes from the view model and the view's
 * context on each update.
 */
public class ProviderProperty<V extends ViewModel, T> extends AbstractBoundProperty<V> {

  private final ValueProvider<V, T> provider;
  private final EventHandler handler;

  public ProviderProperty(ViewToken propertyType, ValueProvider<V, T> provider, EventHandler handler) {
    super(propertyType);
    this.provider = provider;
    this.handler = handler;
  }

  @Override
  public final Binding<V> createBinding(final ViewProperties<V> viewProperties) {
    return new UpdatingProperty<V>(getPropertyType(), viewProperties, handler, stackTrace) {
      @f.a.a_2
      @Override
      protected Object computeValue(V viewModel) {
        // The context comes from the view this binding was created for.
        return provider.resolve(viewModel, viewProperties.view.getContext());
      }
    };
  }

  @Override
  public final boolean needsUpdate() {
    return true;
  }
}
