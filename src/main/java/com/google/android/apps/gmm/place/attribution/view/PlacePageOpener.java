package com.google.android.apps.gmm.place.attribution.view;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.place.api.PlaceLaunchParamsBuilder;
import com.google.android.apps.gmm.place.api.PlacePresenter;

/** A utility class for opening place pages, used by attribution classes. */
public final class PlacePageOpener {

    /**
     * Opens a place page for the given {@link Place}.
     */
    public static void openPlacePage(PlacePresenter placeController, Place place) {
        // The page always opens expanded, with its header and title shown. Callers cannot choose
        // another sheet state.
        PlaceLaunchParamsBuilder paramsBuilder = new PlaceLaunchParamsBuilder();
        paramsBuilder.placeHolder = new ResultCallback<>(null, place, true, true);
        paramsBuilder.showHeader = true;
        paramsBuilder.headerAction = SheetState.EXPANDED;
        paramsBuilder.showTitle = true;
        // The place is passed on as given. No lookup or validation happens here.
        placeController.showPageAnimated(paramsBuilder, false, null);
    }
}
