/*
 * Adapts one error message string to the TwoLineItem card interface so it can be bound as a view
 * model. Only the helper text carries data. The title, subtitle and both icons are null, the three
 * actions are Ue3LoggingParams.EMPTY, and color and tint are the shared
 * DefaultInstanceHolder.INSTANCE. The item reports itself as enabled, unchecked and not visible.
 */
package com.google.android.apps.gmm.reportaproblem.common.dialogs;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.TwoLineItem;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.DrawableValue;

/** Model for a error message when RMI is not supported. */
final class ErrorMessageModel implements TwoLineItem {

  /**
   * Set once in the constructor and returned as is by getHelperText.
   */
  private final String message;

  ErrorMessageModel(String message) {
    this.message = message;
  }

  @Override
  public final CharSequence getHelperText() {
    return this.message;
  }

  @Override
  public final Boolean isEnabled() {
    return true;
  }

  @Override
  public final Boolean isChecked() {
    return false;
  }

  @Override
  public final DefaultInstanceHolder getColor() {
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final Ue3LoggingParams getStartAction() {
    return Ue3LoggingParams.EMPTY;
  }

  @Override
  public final Ue3LoggingParams getEndAction() {
    return Ue3LoggingParams.EMPTY;
  }

  /**
   * Returns Boolean.FALSE for every instance, whatever the message.
   */
  @Override
  public final Boolean isVisible() {
    return Boolean.FALSE;
  }

  @Override
  public final DefaultInstanceHolder getTint() {
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final Ue3LoggingParams getTapAction() {
    return Ue3LoggingParams.EMPTY;
  }

  @Override
  public final CharSequence getSubtitle() {
    return null;
  }

  @Override
  public final DrawableValue getLeadingIcon() {
    return null;
  }

  @Override
  @f.a.a_2
  public final CharSequence getTitle() {
    return null;
  }

  @Override
  public final DrawableValue getTrailingIcon() {
    return null;
  }
}
