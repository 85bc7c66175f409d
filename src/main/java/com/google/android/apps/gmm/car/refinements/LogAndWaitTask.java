/*
 * Logs EventCode.CAR_REFINEMENTS_EXIT and then drains the view stack. RefinementsController hands
 * it to panelAnimator.show in createScreen as the callback.
 */
package com.google.android.apps.gmm.car.refinements;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.car.uikit.ViewStackDrainer;
import com.google.android.apps.gmm.car.uikit.stack.CarUiHelper;
import com.google.android.apps.gmm.car.uikit.stackstate.StackStates;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;

final class LogAndWaitTask implements Runnable {

    private final RefinementsController controller;

    LogAndWaitTask(RefinementsController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        RefinementsController controller = this.controller;
        EventCode eventCode = EventCode.CAR_REFINEMENTS_EXIT;
        ParamsBuilder2 worker = Ue3LoggingParams.builder();
        worker.clientLeafVe = eventCode;
        Ue3LoggingParams params = worker.build();
        // An error is logged when the check on serverEi, serverVed and clientLeafVe fails; the
        // params are logged either way.
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
            Logger.logError("Attempted to build invalid UE3 params.");
        }
        controller.logger.logParams(params);
        ViewStackDrainer stackDrainer = this.controller.stackDrainer;
        // Each run raises depth once before advancing and calls release once after, keeping the
        // two balanced.
        stackDrainer.dispatcher.depth++;
        while (CarUiHelper.advance(stackDrainer.stack) == StackStates.STATE_DONE) {
            // Repeats while the stack reports the done state.
        }
        stackDrainer.dispatcher.release();
    }
}
