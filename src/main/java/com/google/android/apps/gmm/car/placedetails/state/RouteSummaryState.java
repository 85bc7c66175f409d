/*
 * Shows the fetched route's summary for the route selection's selected index. The title is the
 * delay text, the subtitle combines traffic level and region, and the text style comes from
 * offline status or delay category. Each text getter falls back to an empty string, and the style
 * to the default, when the selection has no routes. Cancel starts navigation.
 */
package com.google.android.apps.gmm.car.placedetails.state;

import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.apps.gmm.car.binding.CarStyles;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.DrawableValue;

final class RouteSummaryState extends PlaceDetails {

  private final DirectionsStateMachine machine;

  RouteSummaryState(DirectionsStateMachine machine) {
    super(machine);
    this.machine = machine;
  }

  @Override
  public final DrawableValue getIcon() {
    return machine.icon;
  }

  @Override
  public final int getTitleId() {
    // A title id of 0 stands for no title resource unless restartNavigation is set; the visible
    // title text comes from getTitleText.
    return machine.restartNavigation ? R.string.CAR_RESTART_NAVIGATION : 0;
  }

  @Override
  public final boolean isRestartNavigation() {
    return machine.restartNavigation;
  }

  @Override
  public final CharSequence getTitleText() {
    return machine.routeSelection.getRouteCount() == 0 ? ""
        : machine.textFormatter.getString(
            machine.routeSelection.getDelaySeconds(machine.routeSelection.getSelectedIndex()));
  }

  @Override
  public final DayNightColor getTextStyle() {
    // Offline status is read from route 0, while the delay category uses the selected index. An
    // offline route gets the blue gradient; otherwise the delay category picks a style, with
    // textStyle as the base.
    return machine.routeSelection.getRouteCount() == 0 ? super.getTextStyle()
        : machine.routeSelection.isOffline(0) ? CarStyles.gradientBlueStyle
            : CarStyles.getStyleForMode(
                machine.routeSelection.getDelayCategory(machine.routeSelection.getSelectedIndex()),
                machine.textStyle);
  }

  @Override
  public final CharSequence getSubtitleText() {
    return machine.routeSelection.getRouteCount() == 0 ? ""
        : machine.textFormatter.getFormattedString(
            machine.routeSelection.getTrafficLevel(machine.routeSelection.getSelectedIndex()),
            machine.routeSelection.getRouteRegion(machine.routeSelection.getSelectedIndex()));
  }

  @Override
  public final PlaceDetails onCancel() {
    return new NavigationStartState(machine);
  }

  @Override
  public final boolean isActionable() {
    return true;
  }
}
