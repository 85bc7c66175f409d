/*
 * Routes the header buttons of a PersonalPlacesPage. Back advances the page's UI stack, and search
 * forwards to the page controller. Alpha jump pushes a new entry built from the page's current
 * places, wrapped in the page's callback batcher.
 */
package com.google.android.apps.gmm.car.destinations;

import com.google.android.apps.gmm.car.destinations.impl.CategoryTabActions;
import com.google.android.apps.gmm.car.uikit.ViewStackDrainer;
import com.google.android.apps.gmm.car.uikit.stack.CarUiHelper;
import com.google.android.apps.gmm.car.uikit.stack.CarListItem;

/**
 * Handles the header actions of a {@link PersonalPlacesPage}.
 */
final class DestinationsActions implements CategoryTabActions {

  private final PersonalPlacesPage screen;

  DestinationsActions(PersonalPlacesPage screen) {
    this.screen = screen;
  }

  @Override
  public void onBackClicked() {
    CarUiHelper.advance(screen.carUiController.stack);
  }

  @Override
  public void onAlphaJumpClicked() {
    PersonalPlacesPage page = screen;
    // Depth is raised before the push and release() follows it; keep the two paired around any
    // stack change added here.
    page.callbackBatcher.depth++;
    ViewStackDrainer carUiController = page.carUiController;
    // Entries are labeled through PlaceNameFunction, which turns each item's title into a String,
    // and the chosen items come back through the page's alphaJumpListener.
    CarListItem entry =
        page.alphaJumpFactory.create(
            page.places, PlaceNameFunction.PLACE_NAME_FUNCTION, screen.alphaJumpListener);
    carUiController.stack.push(entry);
    screen.callbackBatcher.release();
  }

  @Override
  public void onSearchClicked() {
    screen.controller.requestSearch();
  }
}
