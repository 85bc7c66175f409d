/*
 * Gives MuteButtonsLayout its collapsed and in-navigation flags and the MuteViewProperties for the
 * road info.
 */
package com.google.android.apps.gmm.navigation.ui.common.viewmodel;

import com.google.android.apps.gmm.navigation.ui.common.views.MuteViewProperties;
import com.google.android.libraries.curvular.di;

public interface NavigationRoadViewModel extends di {

  Boolean isCollapsed();
  Boolean isEnabledInNav();

  MuteViewProperties getRoadInfo();
}
