/*
 * Builds ClearUnsharedShortlistDialog instances for a given leg, taking the activity and
 * PlanningView from their providers at each create call rather than at injection.
 */
package com.google.android.apps.gmm.personalplaces.planning.details;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.personalplaces.planning.api.PlanningView;
import com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanSummaryFactory;
import com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanSummaryView;
import com.google.maps.entity.Leg;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ClearUnsharedShortlistDialogFactory implements PlanSummaryFactory {

  private final Provider<BaseFragmentActivity> fragmentProvider;
  private final Provider<PlanningView> planningViewProvider;

  @Inject
  public ClearUnsharedShortlistDialogFactory(
      Provider<BaseFragmentActivity> fragmentProvider, Provider<PlanningView> planningViewProvider) {
    this.fragmentProvider = checkNotNull(fragmentProvider, 1);
    this.planningViewProvider = checkNotNull(planningViewProvider, 2);
  }

  /**
   * Returns the reference unchanged, or throws a NullPointerException whose message names the
   * argument index; for example, a null plan passed to create fails with "Argument index: 3".
   */
  private static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
              + argumentIndex);
    }
    return reference;
  }

  /**
   * Each provider's value is checked again when create runs, because a provider that was non-null
   * at injection can still return null here; indices 1 and 2 match the constructor's checks.
   */
  @Override
  public PlanSummaryView create(Leg plan) {
    return new ClearUnsharedShortlistDialog(
        checkNotNull(fragmentProvider.get(), 1),
        checkNotNull(planningViewProvider.get(), 2),
        checkNotNull(plan, 3));
  }
}
