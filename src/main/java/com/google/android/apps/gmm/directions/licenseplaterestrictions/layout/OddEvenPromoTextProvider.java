/*
 * A stateless singleton ValueProvider that ignores its view model and returns
 * OddEvenPromoLayout.buildPromoText for the binding Context, so the promo text is rebuilt on every
 * resolve.
 */
package com.google.android.apps.gmm.directions.licenseplaterestrictions.layout;

import android.content.Context;

import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.node.ValueProvider;

final class OddEvenPromoTextProvider implements ValueProvider {
  public static final ValueProvider instance = new OddEvenPromoTextProvider();

  private OddEvenPromoTextProvider() {}

  /** {@inheritDoc} */
  @Override
  public final Object resolve(ViewModel viewModel, Context context) {
    return OddEvenPromoLayout.buildPromoText(context);
  }
}
