/*
 * A PlaceActions variant whose onPlaceLoaded hook receives the loaded Place and hands it to
 * SearchService.showPlace. The launch parameters show the header and open the sheet in the
 * EXPANDED state. The button id, leaf VE code, presenter and logger pass to the superclass
 * unchanged, so only the handling after loading differs.
 */
package com.google.android.apps.gmm.place.actions2;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.place.api.PlaceLaunchParamsBuilder;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.search.api.SearchService;
import com.google.common.logging.EventCode;

/** Place actions that show the loaded place with the header in an expanded sheet. */
public final class ExpandedPlaceSheetActions extends PlaceActions {

  private final SearchService searchManager;

  public ExpandedPlaceSheetActions(
      int buttonId,
      @f.a.a_2 EventCode clientLeafVe,
      PlacePresenter presenter,
      EventLogger ueLogger,
      SearchService searchManager) {
    super(buttonId, clientLeafVe, presenter, ueLogger);
    this.searchManager = searchManager;
  }

  @Override
  protected final void onPlaceLoaded(Place placemark) {
    PlaceLaunchParamsBuilder paramsBuilder = new PlaceLaunchParamsBuilder();
    // A fresh builder is made on each load, so settings from an earlier place never carry over.
    paramsBuilder.showHeader = true;
    paramsBuilder.headerAction = SheetState.EXPANDED;
    // Null is passed as the third argument of showPlace.
    searchManager.showPlace(placemark, paramsBuilder, null);
  }
}
