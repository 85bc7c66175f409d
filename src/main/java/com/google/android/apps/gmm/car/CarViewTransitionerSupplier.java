/*
 * Supplies a new ViewTransitioner on each a() call, built from views and services held by the
 * given CarMainPresenter.
 */
package com.google.android.apps.gmm.car;

import com.google.common.a.cu;

final class CarViewTransitionerSupplier implements cu {
    private final CarMainPresenter presenter;

    CarViewTransitionerSupplier(CarMainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object a() {
        CarMainPresenter presenter = this.presenter;
        // The final flag is true only when car mode is enabled and the server's car parameters
        // enable transitions. With car mode off, serverParameters is never consulted.
        return new com.google.android.apps.gmm.car.uikit.viewtransitioner.ViewTransitioner(presenter.viewGroup, presenter.binder, presenter.titleView, presenter.layerSet, presenter.carBaseServices,
                com.google.android.apps.gmm.car.state.CarModeHolder.isCarModeEnabled() && presenter.serverParameters.getCarParameters().transitionsEnabled);
    }
}
