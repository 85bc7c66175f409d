/*
 * View callback that flips a commute switch and turns the new state into a mixing policy: on
 * selects COMBINE_FREQUENT_TRIPS_WITH_LOCATION_HISTORY, off selects USE_ONLY_FREQUENT_TRIPS. The
 * policy write's outcome goes to a ResultFuture on the presenter's UI executor. Turning the switch
 * on also asks featureSwitches to enable.
 */
package com.google.android.apps.gmm.directions.commute.setup.binding;

import android.view.View;

import com.google.android.apps.gmm.directions.commute.setup.viewmodel.CommuteSwitchModel;
import com.google.android.apps.gmm.shared.util.threading.ResultFuture;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelViewCallback;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.maps.proto.CommuteTimeMixingPolicy;

final class FrequentTripsToggler implements ViewModelViewCallback {

    private final CommuteSetupPresenter presenter;

    FrequentTripsToggler(CommuteSetupPresenter commuteSetupPresenter) {
        this.presenter = commuteSetupPresenter;
    }

    @Override
    public final void callWithView(ViewModel viewModel, View view) {
        CommuteSwitchModel commuteSwitchModel = (CommuteSwitchModel) viewModel;
        boolean z = !commuteSwitchModel.isChecked();
        commuteSwitchModel.setChecked(z);
        CommuteSetupPresenter commuteSetupPresenter = this.presenter;
        // CommuteSetupLoadCallback shows this switch as on only when featureSwitches is enabled
        // and the policy is COMBINE or UNKNOWN. That is why turning it on also requests enabling
        // below.
        ListenableFuture mixingPolicy = commuteSetupPresenter.placesManager.setMixingPolicy(z ? CommuteTimeMixingPolicy.COMBINE_FREQUENT_TRIPS_WITH_LOCATION_HISTORY : CommuteTimeMixingPolicy.USE_ONLY_FREQUENT_TRIPS);
        ResultFuture resultCallback = new ResultFuture<>();
        mixingPolicy.addListener(new com.google.common.util.a.bl<>(mixingPolicy, resultCallback), commuteSetupPresenter.uiExecutor);
        // Turning the switch off requests no change to featureSwitches; only the policy changes.
        if (z) {
            commuteSetupPresenter.featureSwitches.requestEnable();
        }
    }
}
