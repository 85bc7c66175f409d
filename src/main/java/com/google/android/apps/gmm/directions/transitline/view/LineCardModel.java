/*
 * Turns the presenter's load state into a two-line card for the loading and error cases. The three
 * error states enable the card and choose its helper text and start-action logging, and
 * CONNECTION_ERROR also marks it checked. Every other state yields empty text and empty logging.
 * Title, subtitle and icons are always null, and the card reports itself invisible. Reading the
 * color changes the presenter's state, as described at getColor.
 */
package com.google.android.apps.gmm.directions.transitline.view;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.TwoLineItem;
import com.google.android.apps.gmm.directions.transitline.TransitLineRoot;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;

import javax.annotation.Nullable;

/** Card item describing the loading and error states of the transit line. */
final class LineCardModel implements TwoLineItem {
  private final TransitLinePresenter controller;

  LineCardModel(TransitLinePresenter controller) {
    this.controller = controller;
  }

  @Override
  @Nullable
  public CharSequence getTitle() {
    return null;
  }

  @Override
  public CharSequence getSubtitle() {
    return null;
  }

  @Override
  public Boolean isEnabled() {
    // CONNECTION_ERROR, LINE_MISSING and NO_TRIPS_FOUND enable the card; LOADING and LOADED fall
    // to the default and disable it.
    switch (controller.state) {
      case CONNECTION_ERROR:
      case LINE_MISSING:
      case NO_TRIPS_FOUND:
        return true;
      default:
        return false;
    }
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
  public DefaultInstanceHolder getTint() {
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public Boolean isVisible() {
    return false;
  }

  @Override
  public Boolean isChecked() {
    return controller.state == LoadState.CONNECTION_ERROR;
  }

  @Override
  public DefaultInstanceHolder getColor() {
    // Each time this getter runs, any state other than LOADED, including the error states, is
    // overwritten with LOADING and bound views are notified. Reading the color therefore switches
    // an error card back to loading.
    if (!LoadState.LOADED.equals(controller.state)) {
      controller.state = LoadState.LOADING;
      CurvularViews.notifyPropertyChanged(controller);
    }
    return controller.getColor2();
  }

  @Override
  public CharSequence getHelperText() {
    CharSequence errorMessage;
    switch (controller.state) {
      case CONNECTION_ERROR:
        errorMessage = controller.activity.getText(R.string.DATA_REQUEST_ERROR);
        break;
      // A missing line and an empty trip list show the same no-trips string.
      case LINE_MISSING:
      case NO_TRIPS_FOUND:
        errorMessage =
            controller.activity.getString(TransitLineRoot.TRANSIT_LINE_NO_TRIPS_FOUND);
        break;
      // Returns the empty string, not null, for LOADING and LOADED.
      default:
        errorMessage = "";
        break;
    }
    return errorMessage;
  }

  @Override
  public Ue3LoggingParams getStartAction() {
    Ue3LoggingParams clickParams;
    switch (controller.state) {
      case CONNECTION_ERROR: {
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = EventCode.TRANSIT_LINE_ERROR;
        clickParams = builder.build();
        // Logs without throwing when the built params carry no server ids and no client leaf
        // element; the params are returned either way.
        if (Strings.isNullOrEmpty(clickParams.serverEi)
            && Strings.isNullOrEmpty(clickParams.serverVed)
            && clickParams.clientLeafVe == null) {
          Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        break;
      }
      case LINE_MISSING:
      case NO_TRIPS_FOUND: {
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = EventCode.TRANSIT_LINE_NO_TRIPS;
        clickParams = builder.build();
        if (Strings.isNullOrEmpty(clickParams.serverEi)
            && Strings.isNullOrEmpty(clickParams.serverVed)
            && clickParams.clientLeafVe == null) {
          Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        break;
      }
      default:
        clickParams = Ue3LoggingParams.EMPTY;
        break;
    }
    return clickParams;
  }

  @Override
  public Ue3LoggingParams getTapAction() {
    // Unlike the start action, the tap action does not depend on state: the retry element is
    // logged in every state.
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = EventCode.TRANSIT_LINE_RETRY;
    Ue3LoggingParams tapParams = builder.build();
    if (Strings.isNullOrEmpty(tapParams.serverEi)
        && Strings.isNullOrEmpty(tapParams.serverVed)
        && tapParams.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    return tapParams;
  }

  @Override
  public Ue3LoggingParams getEndAction() {
    return Ue3LoggingParams.EMPTY;
  }
}
