/*
 * Injectable factory for the planning callback, whose constructor only checks that its three
 * providers are non-null.
 */
package com.google.android.apps.gmm.personalplaces.planning.details;

import com.google.android.apps.gmm.personalplaces.planning.viewmodel.HeroImageCard;
import com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanDetailsFactory;
import com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanningCallback;
import com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanningCardListFactory;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Factory for building planning presenters.
 */
public class PlanningStateFactory
    implements PlanningCallback {

  @Inject
  public PlanningStateFactory(
      Provider<PlanningCardListFactory> planningCardListFactory,
      Provider<PlanDetailsFactory> planDetailsFactory,
      Provider<HeroImageCard> heroCard) {
    // Checks run in parameter order, so when several providers are null the lowest index, e.g. 1,
    // is reported.
    checkNotNullArgument(planningCardListFactory, 1);
    checkNotNullArgument(planDetailsFactory, 2);
    checkNotNullArgument(heroCard, 3);
  }

  /**
   * Returns the reference, or throws NullPointerException naming the 1-based argument index.
   */
  private static <T> T checkNotNullArgument(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(new StringBuilder(93)
          .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
          .append(argumentIndex).toString());
    }
    return reference;
  }
}
