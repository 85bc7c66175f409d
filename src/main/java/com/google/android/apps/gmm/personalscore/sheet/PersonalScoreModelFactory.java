/*
 * Supplies a personal score page's illustration. resolve casts the view model to
 * PersonalScorePageModel, ignores the context and returns
 * PersonalScorePageLayout.getStateIllustration for it.
 */
package com.google.android.apps.gmm.personalscore.sheet;

import android.content.Context;

import com.google.android.apps.gmm.personalscore.model.PersonalScorePageModel;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.node.ValueProvider;

final class PersonalScoreModelFactory implements ValueProvider {
   public static final ValueProvider INSTANCE = new PersonalScoreModelFactory();

   private PersonalScoreModelFactory() {}

   @Override
   public final Object resolve(ViewModel viewModel, Context context) {
      // Any view model that is not a PersonalScorePageModel throws ClassCastException here.
      return PersonalScorePageLayout.getStateIllustration((PersonalScorePageModel) viewModel);
   }
}
