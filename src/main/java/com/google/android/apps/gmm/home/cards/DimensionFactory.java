/*
 * Resolves to a card style built by CardLayouts.createCardStyle from a fixed float and the
 * resolving context; the view model is ignored, and each resolve call invokes createCardStyle
 * again.
 */
package com.google.android.apps.gmm.home.cards;

import android.content.Context;

import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.node.ValueProvider;

final class DimensionFactory implements ValueProvider {
  private final float value;

  DimensionFactory(float value) {
    this.value = value;
  }

  @Override
  public final Object resolve(ViewModel viewmodel, Context context) {
    return CardLayouts.createCardStyle(value, context);
  }
}
