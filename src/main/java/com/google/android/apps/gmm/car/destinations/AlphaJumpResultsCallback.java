/*
 * Receives the items chosen by alpha jump and writes them back into a PersonalPlacesPage, then
 * updates that page's list view model. While keyboard lockout is on, the first delivery also cuts
 * the page size by three and marks a refresh as pending. An empty list switches the model to a
 * no-places message; otherwise the page is centered on the given index and the model shows
 * results.
 */
package com.google.android.apps.gmm.car.destinations;

import com.google.android.apps.maps.R;
import com.google.android.apps.gmm.car.alphajump.api.AlphaJumpListener;
import com.google.android.apps.gmm.car.destinations.api.CarListItem;
import com.google.android.apps.gmm.car.destinations.api.CarPlaceField;
import com.google.android.apps.gmm.car.destinations.impl.PlaceListViewModel;
import com.google.android.libraries.curvular.ed;
import com.google.common.c.en;

/**
 * Sets the result of alpha jump on a {@link PersonalPlacesPage}.
 */
final class AlphaJumpResultsCallback implements AlphaJumpListener<CarListItem> {

  private final PersonalPlacesPage screen;

  AlphaJumpResultsCallback(PersonalPlacesPage screen) {
    this.screen = screen;
  }

  @Override
  public void onItemsLoaded(int index, en<CarListItem> items) {
    PersonalPlacesPage screen = this.screen;
    // The pendingRefresh flag limits the cut to once per lockout: a page size of 9 becomes 6 on
    // the first call and stays 6 on later calls until the flag is cleared.
    if (screen.lockoutEnabled) {
      if (!screen.pendingRefresh) {
        screen.pendingRefresh = true;
        screen.pageSize -= 3;
      }
    }

    // Stored before branching, so the page holds the new items in both cases, including when the
    // list is empty.
    screen.places = items;
    if (items.isEmpty()) {
      PlaceListViewModel viewModel = screen.viewModel;
      viewModel.message = screen.context.getString(R.string.CAR_NO_PLACES_FOUND);
      viewModel.listState = CarPlaceField.MESSAGE;
      ed.a(viewModel);
    } else {
      screen.centerOnIndex(index);
      PlaceListViewModel viewModel = screen.viewModel;
      viewModel.listState = CarPlaceField.RESULTS;
      // Cleared so a no-places message from an earlier empty result does not stay on the model
      // once results are shown.
      viewModel.message = null;
      ed.a(viewModel);
    }
  }
}
