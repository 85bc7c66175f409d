/*
 * Forwards each requested RouteSummary to CarSearchPresenter.showResults, so a category click
 * pushes a results screen onto the presenter's nested stack.
 */
package com.google.android.apps.gmm.car.navigation.search;

import com.google.android.apps.gmm.navigation.ui.common.routesummary.RouteSummary;

final class ResultCallbackAdapter implements ResultCallback {
    private final CarSearchPresenter presenter;

    ResultCallbackAdapter(CarSearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSearchRequest(RouteSummary result) {
        this.presenter.showResults(result);
    }
}
