/*
 * Update callback that TransitCardPresenter registers with its TransitDirectionsController. On
 * each event it sets the presenter's header provider active exactly while the controller's
 * updateGate is non-empty, the same rule the presenter's constructor applies, and then calls ed.a
 * on the presenter.
 */
package com.google.android.apps.gmm.directions.menu;

import com.google.android.apps.gmm.transit.go.screenstate.EventCallback;
import com.google.android.libraries.curvular.ed;

final class TransitUpdateListener implements EventCallback {
    private final TransitCardPresenter owner;

    TransitUpdateListener(TransitCardPresenter transitCardPresenter) {
        this.owner = transitCardPresenter;
    }

    @Override // com.google.android.apps.gmm.transit.go.screenstate.EventCallback
    public final void onEvent() {
        TransitCardPresenter transitCardPresenter = this.owner;
        // The flag update is skipped when either the provider or the controller is null, but ed.a
        // is still called.
        if (transitCardPresenter.expandState != null && transitCardPresenter.transitRoute != null) {
            transitCardPresenter.expandState.setActive(!transitCardPresenter.transitRoute.updateGate.isEmpty());
        }
        ed.a(transitCardPresenter);
    }
}
