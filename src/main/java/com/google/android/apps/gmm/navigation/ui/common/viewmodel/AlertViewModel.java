/*
 * Exposes the mute-alert snapshot and three Boolean display flags; the resolver pairs it with
 * TriStateMuteLayout, and NavigationAlertPresenter implements it.
 */
package com.google.android.apps.gmm.navigation.ui.common.viewmodel;

import com.google.android.apps.gmm.navigation.ui.common.views.TriStateMuteAlerts;
import com.google.android.libraries.curvular.di;

public interface AlertViewModel extends di {

  TriStateMuteAlerts getViewModel();
  Boolean isAlertVisible();
  Boolean isAlertsEnabled();
  Boolean isCompactScreen();
}
