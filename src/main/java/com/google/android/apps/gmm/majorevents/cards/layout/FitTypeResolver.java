package com.google.android.apps.gmm.majorevents.cards.layout;

import android.content.Context;

import com.google.android.apps.gmm.majorevents.cards.model.CardFooter;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.node.ValueProvider;

final class FitTypeResolver implements ValueProvider {
  public static final ValueProvider instance = new FitTypeResolver();

  /**
   * Private, so the static instance is the only one created here.
   */
  private FitTypeResolver() {}

  @Override
  public final Object resolve(ViewModel viewModel, Context context) {
    // The cast is unchecked, so a view model that is not a CardFooter throws ClassCastException.
    return ImageCardLayout2.getFitType((CardFooter) viewModel);
  }
}
