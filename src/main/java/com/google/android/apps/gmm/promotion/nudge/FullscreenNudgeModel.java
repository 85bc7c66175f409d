/*
 * Declares what the full-screen nudge view binds to. It has the same members as NudgeModel, plus
 * countdown label, dismiss-only state, confirm text, image absence, subtitle, button color and
 * closeability. FullscreenNudge supplies all of them from a TransitAgencyConfig.
 */
package com.google.android.apps.gmm.promotion.nudge;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.ColorValue2;

import javax.annotation.Nullable;

/** Model for fullscreen nudge dialogues. */
public interface FullscreenNudgeModel extends ViewModel {
  CharSequence getTitle();

  /**
   * Marked nullable, though FullscreenNudge returns an empty string here rather than null.
   */
  @Nullable
  CharSequence getDescription();

  ImageModel getImage();

  Boolean isDismissible();

  DefaultInstanceHolder launchAction();

  DefaultInstanceHolder dismiss();

  Ue3LoggingParams getTitleParams();

  Ue3LoggingParams getBodyParams();

  ColorValue2 getBackgroundColor();

  ColorValue2 getTitleColor();

  ColorValue2 getDescriptionColor();

  CharSequence getCountdownText();

  Boolean isDismissOnly();

  CharSequence getConfirmText();

  Boolean isImageAbsent();

  CharSequence getSubtitle();

  ColorValue2 getButtonColor();

  Boolean isCloseable();
}
