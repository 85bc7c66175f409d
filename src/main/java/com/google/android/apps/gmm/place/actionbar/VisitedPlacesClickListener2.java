/*
 * Click listener for the visited-places button; each tap calls the model's
 * VisitedPlacesController.onClick, and the model adds this button only when that controller is
 * non-null.
 */
package com.google.android.apps.gmm.place.actionbar;

import android.view.View;

final class VisitedPlacesClickListener2 implements View.OnClickListener {

    private final PlaceActionBarModel model;

    @Override
    public final void onClick(View view) {
        this.model.visitedPlacesController.onClick();
    }

    VisitedPlacesClickListener2(PlaceActionBarModel model) {
        this.model = model;
    }
}
