/*
 * Wraps another LabelFilter and returns its decision unchanged, while logging one impression event
 * the first time the wrapped filter accepts. The logging is posted to the controller's executor as
 * a LogEventRunnable rather than run inline. The controller creates one instance per route label
 * on each rebuild.
 */
package com.google.android.apps.gmm.directions.commute.board.route;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.map.camera.AnchoredLabel;
import com.google.android.apps.gmm.map.scoring.BestCandidate;
import com.google.android.apps.gmm.map.scoring.Candidate;
import com.google.android.apps.gmm.map.scoring.LabelFilter;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.a.bf;
import com.google.common.logging.aq;

/** Logs an impression the first time the wrapped filter accepts the route label. */
final class FirstRouteDisplayListener implements LabelFilter {
    private final CommuteBoardController board;
    private final LabelFilter delegate;
    /**
     * Becomes true after the first acceptance and never resets, so later acceptances by this
     * instance log nothing.
     */
    private boolean routeShown;

    FirstRouteDisplayListener(CommuteBoardController commuteBoardController, LabelFilter labelFilter) {
        board = commuteBoardController;
        delegate = labelFilter;
    }

    @Override
    public final boolean accept(AnchoredLabel anchoredLabel, Candidate candidate, BestCandidate bestCandidate) {
        boolean accepted = delegate.accept(anchoredLabel, candidate, bestCandidate);
        CommuteBoardController commuteBoardController = board;
        boolean shown = routeShown;
        if (accepted && !shown) {
            ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
            paramsBuilder.clientLeafVe = aq.ahd;
            Ue3LoggingParams params = paramsBuilder.build();
            // Invalid params are only reported through Logger.error; the event is still posted.
            if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
                Logger.error("Attempted to build invalid UE3 params.");
            }
            commuteBoardController.executor.execute(new LogEventRunnable(commuteBoardController, params));
            shown = true;
        }
        routeShown = shown;
        return accepted;
    }
}
