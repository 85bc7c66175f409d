/*
 * View model for a card with left, right and center slots. Each slot gives an optional avatar, a
 * click handler and logging params. The side slots have text labels, and the center has a title,
 * subtitle, footer and caption. Visibility is reported as a boxed Boolean.
 */
package com.google.android.apps.gmm.place.follow.model;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

import javax.annotation.Nullable;

public interface FollowCardModel extends ViewModel {

  @Nullable
  ImageModel getLeftAvatar();

  String getLeftLabel();

  DefaultInstanceHolder onLeftClick();

  Ue3LoggingParams getLeftParams();

  @Nullable
  ImageModel getRightAvatar();

  String getRightLabel();

  DefaultInstanceHolder onRightClick();

  Ue3LoggingParams getRightParams();

  @Nullable
  ImageModel getCenterAvatar();

  CharSequence getTitle();

  CharSequence getSubtitle();

  CharSequence getFooter();

  CharSequence getCaption();

  DefaultInstanceHolder onCenterClick();

  Ue3LoggingParams getCenterParams();

  Boolean isVisible();
}
