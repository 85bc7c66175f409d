/*
 * Tears down the car UI in a fixed order. With car mode on it dismisses the connection manager,
 * advances the zoom buttons until they stop reporting STATE_DONE, finishes the presenter's
 * lifecycle, then drains the view stack the same way. It then always closes the InterceptorChain,
 * through its delegate when set or its root otherwise.
 */
package com.google.android.apps.gmm.car;

import com.google.android.apps.gmm.car.base.InterceptorChain;
import com.google.android.apps.gmm.car.uikit.ViewStackDrainer;
import com.google.android.apps.gmm.car.uikit.stack.CarUiHelper;
import com.google.android.apps.gmm.car.uikit.stackstate.StackStates;
import com.google.android.apps.gmm.car.voice.api.DismissListener;

final class CarShutdownTask implements Runnable {
    private final CarUiFactory factory;

    CarShutdownTask(CarUiFactory factory) {
        this.factory = factory;
    }

    @Override
    public final void run() {
        CarAppState carAppState = this.factory.carComponent;
        if (carAppState.isCarModeEnabled) {
            carAppState.carConnectionManager.dismiss();
            // The loop has no body, so only the call itself can end it.
            while (carAppState.mapInteractionController.getZoomButtonsState() == StackStates.STATE_DONE) {
            }
            CarMainPresenter carMainPresenter = carAppState.carActivity;
            carMainPresenter.carLifecycle.finish();
            ViewStackDrainer viewStackDrainer = carMainPresenter.uiBinder;
            // Depth is raised before the stack drains and release() is called after, bracketing
            // the advance loop.
            viewStackDrainer.dispatcher.depth++;
            while (CarUiHelper.advance(viewStackDrainer.stack) == StackStates.STATE_DONE) {
            }
            viewStackDrainer.dispatcher.release();
        }
        InterceptorChain interceptorChain = this.factory.carComponent.carScreenManager;
        DismissListener dismissListener = interceptorChain.delegate;
        if (dismissListener != null) {
            dismissListener.onUiDismissed();
        } else {
            interceptorChain.root.dismiss();
        }
    }
}
