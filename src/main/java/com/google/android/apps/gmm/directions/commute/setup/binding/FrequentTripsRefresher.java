/*
 * View callback that flips a commute switch and stores the new value through the places manager's
 * setFrequentTrips. When that write succeeds, ClearSelectionCallback clears the places repository
 * listener.
 */
package com.google.android.apps.gmm.directions.commute.setup.binding;

import android.view.View;

import com.google.android.apps.gmm.directions.commute.setup.viewmodel.CommuteSwitchModel;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelViewCallback;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.ListenableFuture;

final class FrequentTripsRefresher implements ViewModelViewCallback {

    private final CommuteSetupPresenter presenter;

    FrequentTripsRefresher(CommuteSetupPresenter commuteSetupPresenter) {
        this.presenter = commuteSetupPresenter;
    }

    @Override
    public final void callWithView(ViewModel viewModel, View view) {
        CommuteSwitchModel commuteSwitchModel = (CommuteSwitchModel) viewModel;
        // The switch is flipped before the write is attempted. Nothing resets it if the write
        // fails, because ClearSelectionCallback ignores failures.
        boolean z = !commuteSwitchModel.isChecked();
        commuteSwitchModel.setChecked(z);
        CommuteSetupPresenter commuteSetupPresenter = this.presenter;
        ListenableFuture frequentTrips = commuteSetupPresenter.placesManager.setFrequentTrips(z);
        ClearSelectionCallback clearSelectionCallback = new ClearSelectionCallback(commuteSetupPresenter);
        // Attached on the direct executor, so no thread switch is added before
        // ClearSelectionCallback runs.
        frequentTrips.addListener(new com.google.common.util.a.bl<>(frequentTrips, clearSelectionCallback), MoreExecutors.directExecutor());
    }
}
