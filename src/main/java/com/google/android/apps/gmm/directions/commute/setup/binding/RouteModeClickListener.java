/*
 * Handles clicks on a route row by looking up the slot for the commute's current travel mode in
 * the map given at construction, then asking the SetupScreenController to bind that slot. Clicks
 * on disabled rows are ignored.
 */
package com.google.android.apps.gmm.directions.commute.setup.binding;

import android.view.View;

import com.google.android.apps.gmm.directions.commute.api.CommuteStateManager;
import com.google.android.apps.gmm.directions.commute.setup.api.ScheduleSlot;
import com.google.android.apps.gmm.directions.commute.setup.api.SetupScreenController;
import com.google.android.apps.gmm.directions.commute.setup.viewmodel.CardModel;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelViewCallback;
import com.google.maps.proto.CommuteTravelMode;

import java.util.Map;

/** Click listener that launches the route screen for the current travel mode. */
final class RouteModeClickListener implements ViewModelViewCallback {
  private final CommuteSetupPresenter presenter;

  /**
   * Raw map keyed by CommuteTravelMode with ScheduleSlot values, as the casts in callWithView read
   * it.
   */
  private final Map screenTypesByMode;

  private final SetupScreenController actionHandler;

  @Override
  public final void callWithView(ViewModel ignored, View view) {
    CommuteSetupPresenter solePresenter = presenter;
    Map screenTypes = screenTypesByMode;
    SetupScreenController handler = actionHandler;
    // Disabled rows come from updateVisibleItems, which disables every visible row after the first
    // unset one.
    if (((CardModel) ignored).isDisabled()) {
      return;
    }
    CommuteStateManager commuteStateManager = solePresenter.commuteStateManager;
    if (commuteStateManager == null) {
      throw new NullPointerException();
    }
    CommuteTravelMode travelMode = commuteStateManager.getTravelMode();
    // A travel mode with no entry in the map, such as UNKNOWN_TRAVEL_MODE, throws
    // IllegalArgumentException instead of opening a screen.
    ScheduleSlot screenType = (ScheduleSlot) screenTypes.get(travelMode);
    if (screenType == null) {
      throw new IllegalArgumentException(String.valueOf("Unsupported screen type found"));
    }
    if (screenType == null) {
      throw new NullPointerException();
    }
    handler.bind(screenType);
  }

  RouteModeClickListener(
      CommuteSetupPresenter presenter, Map screenTypesByMode, SetupScreenController actionHandler) {
    this.presenter = presenter;
    this.screenTypesByMode = screenTypesByMode;
    this.actionHandler = actionHandler;
  }
}
