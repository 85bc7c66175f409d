/*
 * DismissListener that CarAppState gives to its InterceptorChain; on dismissal it calls
 * onDestroyView() on that state's carInputManager, read at that moment.
 */
package com.google.android.apps.gmm.car;

import com.google.android.apps.gmm.car.voice.api.DismissListener;

final class CarUiCallback implements DismissListener {
    private final CarAppState carComponent;

    CarUiCallback(CarAppState carComponent) {
        this.carComponent = carComponent;
    }

    @Override
    public final void onUiDismissed() {
        this.carComponent.carInputManager.onDestroyView();
    }
}
