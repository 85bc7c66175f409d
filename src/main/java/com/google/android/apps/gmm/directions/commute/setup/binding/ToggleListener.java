/*
 * Flips the selected state of a schedule step when its view is used. It then marks the owning time
 * card as modified and unbinds the card.
 */
package com.google.android.apps.gmm.directions.commute.setup.binding;

import android.view.View;

import com.google.android.apps.gmm.directions.commute.setup.viewmodel.ScheduleStepModel;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelViewCallback;

final class ToggleListener implements ViewModelViewCallback {
    private final CommuteTimeCard card;

    ToggleListener(CommuteTimeCard commuteTimeCard) {
        this.card = commuteTimeCard;
    }

    @Override // com.google.android.libraries.curvular.ViewModelViewCallback
    public final void callWithView(ViewModel viewModel, View view) {
        ScheduleStepModel scheduleStepModel = (ScheduleStepModel) viewModel;
        // Reads the current Boolean and stores its negation; a null value would throw on unboxing.
        scheduleStepModel.setSelected(!scheduleStepModel.getSelected().booleanValue());
        CommuteTimeCard commuteTimeCard = this.card;
        commuteTimeCard.modified = true;
        DefaultBase defaultBase = commuteTimeCard.defaultBase;
        CurvularViews.unbind(commuteTimeCard);
    }
}
