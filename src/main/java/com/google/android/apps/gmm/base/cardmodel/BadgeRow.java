/*
 * Row model that adds visibility, a subtitle, text, and optional icon, logging parameters and
 * details image to the isEnabled and onClick pair inherited from ActionRowBase.
 */
package com.google.android.apps.gmm.base.cardmodel;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.libraries.curvular.drawable.DrawableValue;

public interface BadgeRow extends ActionRowBase {

  Boolean isVisible();

  @f.a.a_2
  DrawableValue getIcon();

  CharSequence getSubtitle();

  /**
   * Like getIcon and getDetailsView, this getter carries the f.a.a_2 annotation, while getSubtitle
   * and getText do not.
   */
  @f.a.a_2
  Ue3LoggingParams getAction3();

  @f.a.a_2
  ImageModel getDetailsView();

  String getText();

}
