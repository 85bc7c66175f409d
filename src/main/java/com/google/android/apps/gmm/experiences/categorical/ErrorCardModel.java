/*
 * Supplies the two-line card for a failed data request. The title and subtitle are read from the
 * application's string resources on each call. hasError is the only field that changes, and it is
 * exposed through isEnabled. isVisible always returns false, and the icons, helper text and
 * actions return null or empty defaults.
 */
package com.google.android.apps.gmm.experiences.categorical;

import android.app.Application;
import android.content.Context;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.TwoLineItem;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.DrawableValue;

/** Card model describing data loading errors. */
public final class ErrorCardModel implements TwoLineItem {

  private final Context context;

  /** Whether there was an error during the current request. */
  public boolean hasError = false;

  /**
   * The Application is stored as a plain Context and is used only for resource lookups.
   */
  @f.b.a_2
  public ErrorCardModel(Application context) {
    this.context = context;
  }

  @Override
  public DrawableValue getLeadingIcon() {
    return null;
  }

  @Override
  public CharSequence getTitle() {
    return context.getResources().getString(R.string.DATA_REQUEST_ERROR_TITLE);
  }

  @Override
  public CharSequence getSubtitle() {
    return context.getResources().getString(R.string.DATA_REQUEST_ERROR_SUBTITLE);
  }

  @Override
  public CharSequence getHelperText() {
    return null;
  }

  @Override
  public DrawableValue getTrailingIcon() {
    return null;
  }

  @Override
  public DefaultInstanceHolder getColor() {
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public DefaultInstanceHolder getTint() {
    return DefaultInstanceHolder.INSTANCE;
  }

  /**
   * Returns false whatever hasError holds. The error state reaches callers only through isEnabled.
   */
  @Override
  public Boolean isVisible() {
    return false;
  }

  /**
   * Reflects hasError, which CategoricalViewModelImpl.setState updates from whether the response
   * carries an error.
   */
  @Override
  public Boolean isEnabled() {
    return hasError;
  }

  @Override
  public Boolean isChecked() {
    return Boolean.FALSE;
  }

  @Override
  public Ue3LoggingParams getTapAction() {
    return Ue3LoggingParams.EMPTY;
  }

  @Override
  public Ue3LoggingParams getStartAction() {
    return Ue3LoggingParams.EMPTY;
  }

  @Override
  public Ue3LoggingParams getEndAction() {
    return Ue3LoggingParams.EMPTY;
  }
}
