package com.google.android.apps.gmm.navigation.ui.freenav.state;

import com.google.android.apps.gmm.navigation.ui.common.routesummary.NavigationSearchQueryBuilderBase;
import com.google.android.apps.gmm.navigation.ui.common.routesummary.NavigationStatus;

/**
 * What the free navigation screen shows at one moment. Immutable; the free nav state machine
 * builds a new one on each change.
 */
public class FreeNavState extends NavigationStatus {

  public FreeNavState(NavigationSearchQueryBuilderBase<? extends FreeNavState, ?> builder) {
    super(builder);
  }
}
