/*
 * Opens the place page for one tourist place when its card is clicked. TouristPlacesModel creates
 * one per place in setResults and sets it as the presenter factory's contentProvider.
 */
package com.google.android.apps.gmm.explore.cards;

import android.view.View;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.place.api.PlaceLaunchParamsBuilder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelViewCallback;

final class PlaceClickHandler implements ViewModelViewCallback {
    private final TouristPlacesModel model;
    private final Place place;

    PlaceClickHandler(TouristPlacesModel touristPlacesModel, Place place) {
        this.model = touristPlacesModel;
        this.place = place;
    }

    /**
     * Notifies the home listener, when present, before the page opens. The launch params wrap the
     * place, ask for the header to be shown, and request the expanded sheet state.
     */
    @Override
    public final void callWithView(ViewModel viewModel, View view) {
        TouristPlacesModel touristPlacesModel = this.model;
        Place place = this.place;
        if (touristPlacesModel.homeHost != null) {
            touristPlacesModel.homeHost.onEnter();
        }
        PlaceLaunchParamsBuilder placeLaunchParamsBuilder = new PlaceLaunchParamsBuilder();
        placeLaunchParamsBuilder.placeHolder = new ResultCallback<>(null, place, true, true);
        placeLaunchParamsBuilder.showHeader = true;
        placeLaunchParamsBuilder.headerAction = SheetState.EXPANDED;
        touristPlacesModel.placePageProvider.get().showPageAnimated(placeLaunchParamsBuilder, false, null);
    }
}
