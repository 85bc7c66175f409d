/*
 * Future callback that, when the operation it watches succeeds, detaches the presenter's places
 * repository listener by setting it to null; a failure is ignored.
 */
package com.google.android.apps.gmm.directions.commute.setup.binding;

import com.google.android.apps.gmm.personalplaces.api.PlaceStateListener;
import com.google.common.util.concurrent.FutureCallback;

final class ClearSelectionCallback implements FutureCallback {

    private final CommuteSetupPresenter presenter;

    ClearSelectionCallback(CommuteSetupPresenter commuteSetupPresenter) {
        this.presenter = commuteSetupPresenter;
    }

    @Override
    public final void onSuccess(Object obj) {
        this.presenter.placesRepository.setListener((PlaceStateListener) null);
    }

    @Override
    public final void onFailure(Throwable th) {
    }
}
