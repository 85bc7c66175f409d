/*
 * Defers one logging call: when run, it passes the stored params to the controller's event logger,
 * so the caller's Executor decides the thread.
 */
package com.google.android.apps.gmm.directions.commute.board.route;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;

final class LogEventRunnable implements Runnable {
    private final CommuteBoardController board;
    private final Ue3LoggingParams event;

    @Override
    public final void run() {
        board.eventLogger.logParams(event);
    }

    LogEventRunnable(CommuteBoardController commuteBoardController, Ue3LoggingParams ue3LoggingParams) {
        board = commuteBoardController;
        event = ue3LoggingParams;
    }
}
