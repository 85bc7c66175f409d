/*
 * Row-click callback for DishSectionPresenter. It casts the result to the chosen dish and passes
 * it, with the presenter's stored place reference, to DishDetailsLauncher.showDish.
 */
package com.google.android.apps.gmm.ugc.offerings.controller;

import com.google.android.apps.gmm.shared.util.threading.ResultCallback;
import com.google.maps.fuel.MapTileRequest2;

final class DishSelectionCallback implements ResultCallback {
    private final DishSectionPresenter ctrl;

    @Override
    public final void onResult(Object dish) {
        DishSectionPresenter core = ctrl;
        MapTileRequest2 selected = (MapTileRequest2) dish;
        // Throws IllegalStateException when placeOptional.a() is false, before the launcher is
        // fetched.
        if (!core.placeOptional.a()) {
            throw new IllegalStateException();
        }
        core.placeDetailsProvider.a().showDish(selected, core.placeOptional.b());
    }

    DishSelectionCallback(DishSectionPresenter ctrl) {
        this.ctrl = ctrl;
    }
}
