/*
 * Error state reached when NavigationStartState reports a failure. Cancel returns to
 * NavigationStartState, which resets the provider and shows the routes again; skip falls back to
 * the route summary. It shows a refresh icon with the retry title and is actionable and an error.
 * Its restart-navigation flag is fixed to false even when the machine was built with
 * restartNavigation.
 */
package com.google.android.apps.gmm.car.placedetails.state;

import android.graphics.PorterDuff;

import com.google.android.apps.gmm.base.views.daynight.DayNightDrawable;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;

final class RetryState extends PlaceDetails {

  private final DirectionsStateMachine machine;

  RetryState(DirectionsStateMachine machine) {
    super(machine);
    this.machine = machine;
  }

  @Override
  public final DrawableValue getIcon() {
    DrawableValue dayIcon =
        AndroidResource.tintedDrawableWithMode(R.drawable.car_only_ic_refresh,
            new ColorValue(-12369085), PorterDuff.Mode.SRC_IN);
    DrawableValue nightIcon =
        AndroidResource.tintedDrawableWithMode(R.drawable.car_only_ic_refresh,
            new ColorValue(-2171170), PorterDuff.Mode.SRC_IN);
    return new DayNightDrawable(dayIcon, nightIcon);
  }

  @Override
  public final PlaceDetails onCancel() {
    return new NavigationStartState(machine);
  }

  @Override
  public final PlaceDetails onSkip() {
    return new RouteSummaryState(machine);
  }

  @Override
  public final int getTitleId() {
    return R.string.CAR_RETRY;
  }

  @Override
  public final boolean isRestartNavigation() {
    return false;
  }

  @Override
  public final boolean isActionable() {
    return true;
  }

  @Override
  public final boolean isError() {
    return true;
  }
}
