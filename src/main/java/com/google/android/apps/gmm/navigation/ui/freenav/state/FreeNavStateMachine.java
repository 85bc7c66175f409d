package com.google.android.apps.gmm.navigation.ui.freenav.state;

import com.google.android.apps.gmm.navigation.service.state.ReroutePlan;
import com.google.android.apps.gmm.navigation.ui.common.routesummary.NavigationSearchQueryBuilderBase;

import javax.annotation.Nullable;

/**
 * Collects what free navigation shows as the navigation service and the UI report it; each change
 * is published as a new {@link FreeNavState}.
 */
public class FreeNavStateMachine
    extends NavigationSearchQueryBuilderBase<FreeNavState, FreeNavStateMachine> {
  /** The destination plan from the last navigation target, or null when free nav has none. */
  @Nullable public ReroutePlan reroutePlan;

  @Override
  public FreeNavState build() {
    return new FreeNavState(this);
  }
}
