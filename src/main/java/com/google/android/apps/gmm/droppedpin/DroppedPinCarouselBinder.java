/*
 * Opens the full place page for one stored place when bound, ignoring both bind arguments. It
 * wraps the place in a ResultCallback, builds fullscreen launch parameters around it and passes
 * them to the place presenter reached through the controller's host fragment.
 */
package com.google.android.apps.gmm.droppedpin;

import android.view.View;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.place.api.PlaceLaunchParamsBuilder;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dm;

final class DroppedPinCarouselBinder implements dm<di> {

  private final DroppedPinController controller;

  private final Place place;

  DroppedPinCarouselBinder(DroppedPinController controller, Place place) {

    this.controller = controller;
    this.place = place;
  }

  @Override
  public final void a(di viewModel, View view) {
    DroppedPinController controller = this.controller;
    Place place = this.place;

    PlacePresenter placeNavigator = controller.host.placeNavigator;

    PlaceLaunchParamsBuilder builder = new PlaceLaunchParamsBuilder();
    // The place is supplied up front, so the page can open without waiting for a lookup.
    builder.placeHolder = new ResultCallback<>(null, place, true, true);
    builder.isFullscreen = true;
    builder.showTitle = false;
    // The header opens at the fully expanded sheet state, the title is hidden, the page is marked
    // promoted, and showPageAnimated receives false and null.
    builder.headerAction = (SheetState.FULLY_EXPANDED);
    builder.isPromoted = true;
    placeNavigator.showPageAnimated(builder, false, null);
  }
}
