/*
 * Resolves a wrapped provider to an iterable of view models and builds a BindingContext2 by
 * appending a layout for each model, in iteration order, using the given LayoutRules.
 */
package com.google.android.libraries.curvular;

import android.content.Context;

import com.google.android.libraries.curvular.node.ValueProvider;

/**
 * Resolves an iterable of view models and appends each of them with the given layout rules.
 */
final class ValueAdapterProvider implements ValueProvider {
  private final ValueProvider valueProvider;
  private final LayoutRule[] adapters;

  ValueAdapterProvider(ValueProvider valueProvider, LayoutRule[] adapters) {
    this.valueProvider = valueProvider;
    this.adapters = adapters;
  }

  @SuppressWarnings("unchecked") // valueProvider delegated type
  @Override
  public Object resolve(ViewModel viewModel, Context context) {
    BindingContext2 children = new BindingContext2();
    Iterable<? extends ViewModel> containedModels =
        (Iterable<? extends ViewModel>) valueProvider.resolve(viewModel, context);
    // A null result from the wrapped provider gives an empty BindingContext2 rather than an error.
    if (containedModels != null) {
      for (ViewModel containedModel : containedModels) {
        LayoutRule.appendLayout(children, containedModel, adapters);
      }
    }
    return children;
  }
}
