package com.google.android.apps.gmm.navigation.ui.freenav.state;

import com.google.android.apps.gmm.navigation.service.state.ReroutePlan;
import com.google.android.apps.gmm.navigation.ui.common.routesummary.NavigationStatus;

import javax.annotation.Nullable;

/**
 * What the free navigation screen shows at one moment. Immutable; the free nav state machine
 * builds a new one on each change.
 */
public class FreeNavState extends NavigationStatus {
  /** The destination plan that the navigation service follows; set whenever free nav is active. */
  @Nullable public final ReroutePlan reroutePlan;

  public FreeNavState(FreeNavStateMachine builder) {
    super(builder);
    this.reroutePlan = builder.reroutePlan;
  }

  /** Whether free navigation runs: the service has handed it a plan. */
  public boolean isActive() {
    return reroutePlan != null;
  }

  /** Whether navigation has started; the same test as {@link #isActive()}. */
  public boolean isNavigating() {
    return isActive();
  }
}
