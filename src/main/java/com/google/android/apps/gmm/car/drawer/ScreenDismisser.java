/*
 * Implements Dismissable by delegating to CarBaseController.dismissCurrentScreen; the constructor
 * rejects a null controller with NullPointerException.
 */
package com.google.android.apps.gmm.car.drawer;

import com.google.android.apps.gmm.car.base.CarBaseController;

public final class ScreenDismisser implements Dismissable {
    private final CarBaseController carContext;

    /**
     * Each call dismisses whatever screen is current at that moment.
     */
    @Override
    public final void dismiss() {
        this.carContext.dismissCurrentScreen();
    }

    public ScreenDismisser(CarBaseController carContext) {
        if (carContext == null) {
            throw new NullPointerException();
        }
        this.carContext = carContext;
    }
}
