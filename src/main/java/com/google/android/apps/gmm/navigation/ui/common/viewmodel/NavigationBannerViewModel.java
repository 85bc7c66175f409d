/*
 * Supplies a banner's display flags, style, colors, icon and text, plus logging params, a
 * SpeedLimitModelHolder badge and a NavigationDialogViewModel overlay. The resolver pairs it with
 * NavigationHintLayout.
 */
package com.google.android.apps.gmm.navigation.ui.common.viewmodel;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.navigation.ui.speedlimits.viewmodel.SpeedLimitModelHolder;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

public interface NavigationBannerViewModel extends di {

  Boolean isVisible();
  Boolean isDetailed();
  Boolean isAnimated();
  Boolean isLocked();
  Boolean isExpandable();
  Boolean isTruncated();

  @f.a.a_2
  int getStyle();

  dk getBackgroundColor();
  dk getIconDrawable();

  @f.a.a_2
  String getSubtext();

  dk getTextColor();

  @f.a.a_2
  Ue3LoggingParams getLocation();

  @f.a.a_2
  SpeedLimitModelHolder getSpeedLimitBadge();

  @f.a.a_2
  NavigationDialogViewModel getOverlay();
}
