/*
 * Declares what the bottom-popup nudge view binds to: title, optional description, image, three
 * colors, title and body UE3 logging params, and launch and dismiss actions.
 */
package com.google.android.apps.gmm.promotion.nudge;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.ColorValue2;

import javax.annotation.Nullable;

/** Model for nudge dialogues. */
public interface NudgeModel extends ViewModel {
  CharSequence getTitle();

  @Nullable
  CharSequence getDescription();

  ImageModel getImage();

  /**
   * NudgeModelImpl answers this with promo.fallbackEnabled.
   */
  Boolean isDismissible();

  DefaultInstanceHolder launchAction();

  DefaultInstanceHolder dismiss();

  Ue3LoggingParams getTitleParams();

  Ue3LoggingParams getBodyParams();

  ColorValue2 getBackgroundColor();

  ColorValue2 getTitleColor();

  ColorValue2 getDescriptionColor();
}
