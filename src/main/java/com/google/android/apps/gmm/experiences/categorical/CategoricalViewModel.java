/*
 * Declares what the categorical view binds to: the results list model, the error card, visibility
 * and enabled flags, and the refinements model.
 */
package com.google.android.apps.gmm.experiences.categorical;

import com.google.android.apps.gmm.base.cardmodel.TwoLineItem;
import com.google.android.apps.gmm.search.refinements.RefinementsModel;
import com.google.android.libraries.curvular.ViewModel;

/** Bridge between model and view in MVC pattern. */
public interface CategoricalViewModel extends ViewModel {

  CategoricalListModel getRefinements();

  TwoLineItem getCardModel();

  Boolean isVisible();

  Boolean isEnabled();

  RefinementsModel getRefinementsModel();
}
