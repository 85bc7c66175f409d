/*
 * Opens one fixed setup screen: each instance holds the ScheduleSlot the presenter chose for its
 * row and passes it to the SetupScreenController on click.
 */
package com.google.android.apps.gmm.directions.commute.setup.binding;

import android.view.View;

import com.google.android.apps.gmm.directions.commute.setup.api.ScheduleSlot;
import com.google.android.apps.gmm.directions.commute.setup.api.SetupScreenController;
import com.google.android.apps.gmm.directions.commute.setup.viewmodel.CardModel;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelViewCallback;

/** Shared click listener class that launches the correct action screen. */
final class ScreenTypeClickListener implements ViewModelViewCallback {
  private final SetupScreenController actionHandler;
  private final ScheduleSlot screenType;
  ScreenTypeClickListener(SetupScreenController actionHandler, ScheduleSlot screenType) {
    this.actionHandler = actionHandler;
    this.screenType = screenType;
  }
  @Override
  public final void callWithView(ViewModel ignored, View view) {
    // Checks isEnabled, whereas RouteModeClickListener checks isDisabled; a click on a row that is
    // not enabled does nothing.
    if (!((CardModel) ignored).isEnabled()) {
      return;
    }
    actionHandler.bind(screenType);
  }
}
