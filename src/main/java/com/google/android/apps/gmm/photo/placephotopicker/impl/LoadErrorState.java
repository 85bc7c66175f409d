/*
 * Error row model for the photo picker. It gives a fixed title and helper text from string
 * resources, and its enabled state comes from the public showError field. PhotoLoadStateListener
 * sets showError to true when a fetch result arrives and back to false when photos load. isVisible
 * always reports false, the subtitle and icons are null, logging actions are empty, and both tint
 * and color return dk.a.
 */
package com.google.android.apps.gmm.photo.placephotopicker.impl;

import android.app.Application;
import android.content.Context;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.TwoLineItem;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.drawable.ag;

/** A generic error state item for photo pickers. */
public final class LoadErrorState implements TwoLineItem {

  /**
   * Other classes write this directly with no synchronization, and getEnabled reads it fresh on
   * each call.
   */
  public boolean showError = false;

  private final Context context;

  @f.b.a_2
  public LoadErrorState(Application application) {
    // The application is kept as the context, so both strings are resolved through the
    // application's resources.
    this.context = application;
  }

  @Override
  public Boolean isVisible() {
    return false;
  }

  @Override
  public Boolean getEnabled() {
    return showError;
  }

  @Override
  public CharSequence getTitle() {
    return context.getResources().getString(R.string.DATA_REQUEST_ERROR_TITLE);
  }

  @Override
  public CharSequence getSubtitle() {
    return null;
  }

  @Override
  public ag getLeadingIcon() {
    return null;
  }

  @Override
  public ag getTrailingIcon() {
    return null;
  }

  @Override
  public Ue3LoggingParams getStartAction() {
    return Ue3LoggingParams.EMPTY;
  }

  @Override
  public Ue3LoggingParams getTapAction() {
    return Ue3LoggingParams.EMPTY;
  }

  @Override
  public Ue3LoggingParams getEndAction() {
    return Ue3LoggingParams.EMPTY;
  }

  @Override
  public Boolean getSelected() {
    return Boolean.FALSE;
  }

  @Override
  public dk getTint() {
    return dk.a;
  }

  @Override
  public CharSequence getHelperText() {
    return context.getResources().getString(R.string.DATA_REQUEST_ERROR_SUBTITLE);
  }

  @Override
  public dk getColor() {
    return dk.a;
  }
}
