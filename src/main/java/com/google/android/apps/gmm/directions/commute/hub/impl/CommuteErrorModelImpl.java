/*
 * Backs the commute hub error card, switching the illustration, title, subtitle and logging
 * between two variants by the stored error. TOO_FAR_FROM_HOME gets its own artwork, strings and
 * logging parameters. Every other error value shares the general artwork and strings and logs
 * nothing. The button text is the same for both variants, and the action starts directions with a
 * waypoint taken from the activity.
 */
package com.google.android.apps.gmm.directions.commute.hub.impl;

import android.app.Activity;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.drawables.IconDrawable;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.directions.api.DirectionsOptions;
import com.google.android.apps.gmm.directions.commute.hub.models.CommuteErrorModel;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.base.Strings;
import com.google.common.logging.aq;
import javax.annotation.Nullable;

/** Error card. */
public final class CommuteErrorModelImpl implements CommuteErrorModel {

  private final CommuteHubError error;

  private final Activity activity;

  private final DirectionsApi directionsLauncher;

  /**
   * Package-private constructor; the hub model builds this card lazily from its inputs.
   */
  CommuteErrorModelImpl(
      Activity activity,
      DirectionsApi directionsApi,
      CommuteHubError commuteError) {
    this.activity = activity;
    directionsLauncher = directionsApi;
    error = commuteError;
  }

  @Override
  public final DrawableValue getIllustration() {
    // Builds a new drawable on each call. The leading argument array repeats the resource id and
    // options that are also passed separately.
    return error == CommuteHubError.TOO_FAR_FROM_HOME
        ? new IconDrawable(new Object[] {Integer.valueOf(R.raw.far_from_home_error), DefaultOptions.DEFAULT}, R.raw.far_from_home_error,
        DefaultOptions.DEFAULT)
        : new IconDrawable(new Object[] {Integer.valueOf(R.raw.general_error), DefaultOptions.DEFAULT}, R.raw.general_error,
        DefaultOptions.DEFAULT);
  }

  @Override
  public final CharSequence getErrorTitle() {
    return error == CommuteHubError.TOO_FAR_FROM_HOME
        ? activity.getText(R.string.COMMUTE_HUB_FAR_FROM_HOME_ERROR_TITLE)
        : activity.getText(R.string.COMMUTE_HUB_ERROR_TITLE);
  }

  @Override
  public final CharSequence getErrorSubtitle() {
    return error == CommuteHubError.TOO_FAR_FROM_HOME
        ? activity.getText(R.string.COMMUTE_HUB_FAR_FROM_HOME_ERROR_SUBTITLE)
        : activity.getText(R.string.COMMUTE_HUB_ERROR_SUBTITLE);
  }

  @Override
  public final Boolean isFarFromHome() {
    return Boolean.valueOf(error == CommuteHubError.TOO_FAR_FROM_HOME);
  }

  @Override
  public final String getButtonText() {
    return activity.getString(R.string.COMMUTE_HUB_ERROR_DIRECTIONS_BUTTON);
  }

  @Override
  public final DefaultInstanceHolder getErrorAction() {
    // Starts directions as a side effect every time this getter runs, then returns the shared
    // holder instance. Calling it twice therefore starts directions twice.
    directionsLauncher.startDirections(DirectionsOptions.builder().setWaypoint(Waypoint.fromActivity(
        activity)).build());
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  @Nullable
  public final Ue3LoggingParams getUiParams() {
    // Only the far-from-home variant is logged; every other error returns null, so callers must
    // handle a missing parameter set.
    if (error == CommuteHubError.TOO_FAR_FROM_HOME) {
      ParamsBuilder2 ue3Builder = Ue3LoggingParams.builder();
      ue3Builder.clientLeafVe = aq.ih;
      Ue3LoggingParams params = ue3Builder.build();
      if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed) && params.clientLeafVe == null) {
        Logger.reportError("Attempted to build invalid UE3 params.");
      }
      return params;
    }
    return null;
  }
}
