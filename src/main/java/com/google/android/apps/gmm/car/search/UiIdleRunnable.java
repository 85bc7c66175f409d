/*
 * Runs as the panel's hide action set in createScreen. It advances the car UI stack as far as it
 * can in one run, with the dispatcher depth raised for the whole loop.
 */
package com.google.android.apps.gmm.car.search;

import com.google.android.apps.gmm.car.uikit.ViewStackDrainer;
import com.google.android.apps.gmm.car.uikit.stack.CarUiHelper;
import com.google.android.apps.gmm.car.uikit.stackstate.StackStates;

final class UiIdleRunnable implements Runnable {
    private final ViewStackDrainer uiController;

    UiIdleRunnable(ViewStackDrainer viewStackDrainer) {
        this.uiController = viewStackDrainer;
    }

    @Override
    public final void run() {
        ViewStackDrainer drainer = this.uiController;
        // The depth is raised before stepping and released after, so the whole loop happens inside
        // one dispatch scope.
        drainer.dispatcher.depth++;
        // Keep stepping the stack for as long as each step reports it finished.
        while (CarUiHelper.advance(drainer.stack) == StackStates.STATE_DONE) {
        }
        drainer.dispatcher.release();
    }
}
