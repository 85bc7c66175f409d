/*
 * Click listener for the button PlaceActionBarModel adds when a place's route details report road
 * work. Each tap schedules a new AttributionTask for the model's attribution model on the UI
 * thread with a delay of 10, and does nothing when that model is null.
 */
package com.google.android.apps.gmm.place.actionbar;

import android.view.View;

import com.google.android.apps.gmm.place.attribution.api.AttributionTask;
import com.google.android.apps.gmm.place.attribution.api.PlaceAttributionModel;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

final class PlaceActionsClickListener implements View.OnClickListener {

    private final PlaceActionBarModel model;

    @Override
    public final void onClick(View view) {
        PlaceAttributionModel attributionModel = this.model.placeAttributionModel;
        if (attributionModel != null) {
            attributionModel.executor.executeDelayed(new AttributionTask(attributionModel), ThreadType.UI_THREAD, 10L);
        }
    }

    PlaceActionsClickListener(PlaceActionBarModel model) {
        this.model = model;
    }
}
