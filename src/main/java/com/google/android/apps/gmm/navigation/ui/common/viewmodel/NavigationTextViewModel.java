/*
 * Supplies the title, text style, icons, subtitle, description, label and hint for
 * TimeoutButtonLayout, along with a Long duration and three Ue3LoggingParams values for the start,
 * end and anchor.
 */
package com.google.android.apps.gmm.navigation.ui.common.viewmodel;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

public interface NavigationTextViewModel extends di {

  String getTitle();
  dk getTextStyle();

  dk getLeftIcon();

  dk getRightIcon();

  @f.a.a_2
  String getSubtitle();

  Boolean isSubtitleVisible();

  @f.a.a_2
  String getDescription();

  String getLabel();

  Boolean isIconEnabled();

  @f.a.a_2
  String getHint();

  Long getDuration();

  Ue3LoggingParams getStartLatLng();
  Ue3LoggingParams getEndLatLng();
  Ue3LoggingParams getAnchorLatLng();
}
