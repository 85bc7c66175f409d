/*
 * Supplies the result list's header state and action to the adapter. Its action reloads results in
 * the default mode.
 */
package com.google.android.apps.gmm.car.search;

import com.google.android.apps.gmm.car.search.model.SearchHeaderModel;
import com.google.android.libraries.curvular.dk;

final class SearchActionCallbacks implements SearchHeaderModel {
    private final CarSearchPresenter searchScreen;

    SearchActionCallbacks(CarSearchPresenter carSearchPresenter) {
        this.searchScreen = carSearchPresenter;
    }

    @Override
    public final dk getAction() {
        CarSearchPresenter carSearchPresenter = this.searchScreen;
        // Matches SearchViewListener.onRetry: the mode is reset, then loading restarts.
        carSearchPresenter.resultType = 0;
        carSearchPresenter.loadResults();
        return dk.a;
    }

    @Override
    public final Boolean isExpanded() {
        // Expansion follows the car API's enabled flag at the time of each call.
        return Boolean.valueOf(this.searchScreen.carApi.isEnabled());
    }

    @Override
    public final Boolean isVisible() {
        // The header never reports itself visible or loading.
        return false;
    }

    @Override
    public final Boolean isLoading() {
        return false;
    }
}
