/*
 * Given to the panel animator by CarSearchPresenter.createScreen; when run, it raises the
 * drainer's dispatcher depth, calls CarUiHelper.advance on the drainer's stack for as long as that
 * returns STATE_DONE, then calls release() to balance the increment.
 */
package com.google.android.apps.gmm.car.navigation.search;

import com.google.android.apps.gmm.car.uikit.ViewStackDrainer;
import com.google.android.apps.gmm.car.uikit.stack.CarUiHelper;
import com.google.android.apps.gmm.car.uikit.stackstate.StackStates;

final class BlockingDrainTask implements Runnable {
    private final ViewStackDrainer stack;

    BlockingDrainTask(ViewStackDrainer stack) {
        this.stack = stack;
    }

    @Override
    public final void run() {
        ViewStackDrainer drainer = this.stack;
        drainer.dispatcher.depth++;
        // Keep popping screens until the stack reports a different state.
        while (CarUiHelper.advance(drainer.stack) == StackStates.STATE_DONE) {
        }
        drainer.dispatcher.release();
    }
}
