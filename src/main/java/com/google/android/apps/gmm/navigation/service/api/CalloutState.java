package com.google.android.apps.gmm.navigation.service.api;

import com.google.android.apps.gmm.car.base.NavigationMode;
import com.google.android.apps.gmm.navigation.ui.freenav2.CalloutUi;

/** Start parameters for free navigation, taken from a stored callout. */
public class CalloutState extends NavigationStateParams {

  /** Free navigation with the given callout's travel mode and destinations. */
  public static CalloutState fromCallout(CalloutUi callout) {
    CalloutState state = new CalloutState();
    state.navigationMode = NavigationMode.FREE_NAV;
    state.calloutUi = callout;
    return state;
  }
}
