/*
 * Supplies a TwoLineItem whose getters all return constants and keep no state, so any instance
 * behaves exactly like any other.
 */
package com.google.android.apps.gmm.ugc.photo;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.TwoLineItem;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.DrawableValue;

final class DefaultPhotoModel implements TwoLineItem {
  @Override
  public Boolean isChecked() {
    return false;
  }

  @Override
  public CharSequence getTitle() {
    return "";
  }

  @Override
  public Ue3LoggingParams getLoggingParams() {
    // Every logging-params getter in this class returns Ue3LoggingParams.EMPTY.
    return Ue3LoggingParams.EMPTY;
  }

  @Override
  public Boolean isEnabled() {
    return true;
  }

  @Override
  public DefaultInstanceHolder onClick() {
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public Ue3LoggingParams getSecondaryActionLoggingParams() {
    return Ue3LoggingParams.EMPTY;
  }

  @Override
  public Boolean isSecondaryActionVisible() {
    // The secondary action is reported as hidden, yet its click handler still returns the shared
    // instance rather than null.
    return false;
  }

  @Override
  public DefaultInstanceHolder onSecondaryActionClick() {
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public CharSequence getSubtitle() {
    // Subtitle and both icons are null while title and content description are empty strings, so
    // callers must null-check the first group.
    return null;
  }

  @Override
  public Ue3LoggingParams getIconLoggingParams() {
    return Ue3LoggingParams.EMPTY;
  }

  @Override
  public DrawableValue getIcon() {
    return null;
  }

  @Override
  @f.a.a_2
  public CharSequence getContentDescription() {
    return "";
  }

  @Override
  public DrawableValue getSecondaryIcon() {
    return null;
  }
}
