/*
 * Given a view model that must be an ActivityModel, selects it in the picker and refreshes the
 * selected location, doing nothing when the model reports it is already selected.
 */
package com.google.android.apps.gmm.directions.commute.setup.binding;

import android.view.View;

import com.google.android.apps.gmm.directions.commute.setup.viewmodel.ActivityModel;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dm;

final class CommuteItemBinder implements dm<di> {
    private final CommuteStationPicker picker;

    CommuteItemBinder(CommuteStationPicker picker) {
        this.picker = picker;
    }

    @Override
    public final void a(di viewModel, View view) {
        // Any other view-model type makes this cast throw ClassCastException.
        ActivityModel activityModel = (ActivityModel) viewModel;
        if (!activityModel.isSelected()) {
            this.picker.selectItem(activityModel);
            // Passes true here, where CommuteSetupCallback passes false after inserting a fetched
            // route card.
            this.picker.updateSelectedLocation(true);
        }

    }
}
