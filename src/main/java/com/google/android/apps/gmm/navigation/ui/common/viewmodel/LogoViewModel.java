/*
 * Describes what FindingRouteLayout binds to: expanded and compact flags, primary and secondary
 * LogoAnimator instances, an icon, its size, title and subtitle colors, and logo visible and
 * enabled flags.
 */
package com.google.android.apps.gmm.navigation.ui.common.viewmodel;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

public interface LogoViewModel extends di {

  Boolean isExpanded();
  Boolean isCompact();
  com.google.android.libraries.gsa.logoview.LogoAnimator getPrimaryLogo();
  com.google.android.libraries.gsa.logoview.LogoAnimator getSecondaryLogo();
  dk getIcon();
  Integer getIconSize();
  dk getTitleColor();
  dk getSubtitleColor();
  Boolean isLogoVisible();
  Boolean isLogoEnabled();
}
