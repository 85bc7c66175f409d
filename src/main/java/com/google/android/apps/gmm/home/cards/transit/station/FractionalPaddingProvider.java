package com.google.android.apps.gmm.home.cards.transit.station;

import android.content.Context;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.ad;

/** Provides a padding that is a fraction of the home card inset. */
final class FractionalPaddingProvider implements ad {

  private final float fraction;

  FractionalPaddingProvider(float fraction) {
    this.fraction = fraction;
  }

  @Override
  public final Object a(di viewModel, Context context) {
    // The view model is ignored. The padding depends only on the context's card insets and the
    // fraction.
    return StationCardBuilder.createPadding(fraction, context);
  }
}
