/*
 * Supplies the controller's map info item. The item is always enabled and checked but reports
 * itself as not visible. Its helper text is chosen from the controller's current state, and its
 * main action asks the controller's ImmersiveListener to refresh. Its title, subtitle and icons
 * are null, and its logging params are empty.
 */
package com.google.android.apps.gmm.directions.commute.immersive.impl;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.TwoLineItem;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.DrawableValue;

import javax.annotation.Nullable;

final class ErrorCardCallbacks implements TwoLineItem {

  private final CommuteImmersiveController controller;

  ErrorCardCallbacks(CommuteImmersiveController controller) {
    this.controller = controller;
  }

  @Override
  public Boolean isEnabled() {
    return true;
  }

  @Override
  @Nullable
  public CharSequence getHelperText() {
    int mode = controller.mode;
    // The index is the state minus one, so state 4 gives the offline title and every other valid
    // state gives the generic error title.
    int index = mode - 1;
    // States are one-based; zero is not a valid state.
    if (mode == 0) {
      throw null;
    }
    CharSequence message;
    switch (index) {
      case 3:
        message = controller.fragment
            .getString(R.string.MAPS_OFFLINE_TITLE);
        break;
      default:
        message = controller.fragment
            .getString(R.string.COMMUTE_IMMERSIVE_GENERIC_ERROR_TITLE);
        break;
    }
    return message;
  }

  @Override
  public Boolean isChecked() {
    return true;
  }

  @Override
  public DefaultInstanceHolder onActionClick() {
    // Retrying goes through the same listener refresh that the location prompt uses.
    controller.listener.refresh();
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public Boolean isVisible() {
    return Boolean.FALSE;
  }

  @Override
  public CharSequence getTitle() {
    return null;
  }

  @Override
  public Ue3LoggingParams getStartAction() {
    return Ue3LoggingParams.EMPTY;
  }

  @Override
  public Ue3LoggingParams getEndAction() {
    return Ue3LoggingParams.EMPTY;
  }

  @Override
  public Ue3LoggingParams getTapAction() {
    return Ue3LoggingParams.EMPTY;
  }

  @Override
  @Nullable
  public CharSequence getSubtitle() {
    return null;
  }

  @Override
  public DrawableValue getLeadingIcon() {
    return null;
  }

  @Override
  public DrawableValue getTrailingIcon() {
    return null;
  }

  @Override
  public DefaultInstanceHolder onSecondaryActionClick() {
    return DefaultInstanceHolder.INSTANCE;
  }
}
