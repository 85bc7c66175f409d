/*
 * Reacts to the dropped-pin carousel on behalf of its fragment. A click opens the clicked place as
 * a full-screen, promoted place page. A focus change scrolls the carousel to that place's position
 * in the data model. Both paths read fields of the fragment, so they rely on the fragment having
 * built its data model and card view first.
 */
package com.google.android.apps.gmm.droppedpin;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placecarousel.CarouselHost;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.place.api.PlaceLaunchParamsBuilder;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.cache.ResultCallback;

final class DroppedPinCarouselListener implements CarouselHost {
    private final DroppedPinFragment fragment;

    @Override
    public final void onPlaceClicked(Place place) {
        PlacePresenter placeNavigator = this.fragment.placeNavigator;
        PlaceLaunchParamsBuilder shared = new PlaceLaunchParamsBuilder();
        // The place is wrapped in a fresh ResultCallback with a null first argument and both flags
        // set, which is the same wrapping the long-press path in DroppedPinSubscriber uses.
        shared.placeHolder = new ResultCallback<>(null, place, true, true);
        shared.isFullscreen = true;
        shared.showTitle = false;
        shared.headerAction = SheetState.FULLY_EXPANDED;
        shared.isPromoted = true;
        placeNavigator.showPageAnimated(shared, false, null);
    }

    @Override
    public final void onPlaceFocused(Place place) {
        // indexOf matches against the data model's place list, so a place the list does not hold
        // gives -1 and is only logged, never scrolled to.
        int idx = this.fragment.dataModel.places.indexOf(place);
        if (idx != -1) {
            DroppedPinFragment fragment = this.fragment;
            // The card view's root is passed so the presenter scrolls the carousel inside that
            // view.
            fragment.carouselPresenter.scrollToIndex(idx, fragment.cardView.a.g);
            return;
        }
        Logger.logMessage("Placemark index not found: %s", place);
    }

    DroppedPinCarouselListener(DroppedPinFragment fragment) {
        this.fragment = fragment;
    }
}
