/*
 * Reports which of seven navigation actions are visible, plus a decoration and six layout regions;
 * the resolver pairs it with HorizontalProgressLayout.
 */
package com.google.android.apps.gmm.navigation.ui.common.viewmodel;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.drawable.cg;

public interface NavigationFlagsViewModel extends di {

  Boolean isStartVisible();

  Boolean isStopVisible();

  Boolean isMuteVisible();

  Boolean isRerouteVisible();

  Boolean isFeedbackVisible();

  Boolean isExitVisible();

  Boolean isOverviewVisible();

  cg getDecoration();

  dk getTopBar();

  dk getBottomBar();

  dk getLeftPanel();

  dk getRightPanel();

  dk getCenterPanel();

  dk getFooter();
}
