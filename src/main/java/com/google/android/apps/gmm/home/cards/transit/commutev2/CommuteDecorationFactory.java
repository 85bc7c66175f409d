/*
 * Supplies the carousel background decoration: resolve ignores the view model and returns
 * CommuteCardTemplate2.createCarouselDecoration for the given context, and the single INSTANCE is
 * among the carousel's decoration providers.
 */
package com.google.android.apps.gmm.home.cards.transit.commutev2;

import android.content.Context;

import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.node.ValueProvider;

final class CommuteDecorationFactory implements ValueProvider {
   public static final ValueProvider INSTANCE = new CommuteDecorationFactory();

   private CommuteDecorationFactory() {
   }

   @Override
   public final Object resolve(ViewModel viewModel, Context context) {
      return CommuteCardTemplate2.createCarouselDecoration(context);
   }
}
