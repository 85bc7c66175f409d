/*
 * Feeds the card's visibility condition: type is fixed at 1, so resolve always casts the bound
 * view model to PromoViewModel and returns its isVisible value, or null when none is given.
 */
package com.google.android.apps.gmm.navigation.ui.auto.promo;

import android.content.Context;

import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.node.ValueProvider;

final class PromoVisibilityGetter
  implements ValueProvider
{
  private final int type = 1;
  
  @Override
  public final Object resolve(ViewModel viewModel, Context context)
  {
    switch (this.type)
    {
    default:
      throw new RuntimeException("Unhandled function type");
    case 1:
    }
    PromoViewModel promoViewModel = (PromoViewModel)viewModel;
    if (promoViewModel != null)
      return promoViewModel.isVisible();
    return null;
  }
}
