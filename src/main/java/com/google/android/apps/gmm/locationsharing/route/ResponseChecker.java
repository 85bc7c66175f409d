/*
 * Runs after a session update request settles. It releases UpdateSender's pending slot and, when
 * the server reports ENDED, ends the shared journey state as CANCELLED. A cancelled future, a null
 * response or any other non-OK status changes no state.
 */
package com.google.android.apps.gmm.locationsharing.route;

import com.google.android.apps.gmm.locationsharing.model.ArrivalOutcome;
import com.google.common.util.a.bk;
import com.google.common.util.a.cc;
import com.google.maps.fuel.SessionUpdateResponse;
import com.google.maps.fuel.UpdateStatus;

final class ResponseChecker implements Runnable {
    private final UpdateSender sender;
    private final cc future;

    @Override
    public final void run() {
        UpdateSender updateSender = this.sender;
        cc completed = this.future;
        // The comparison is by identity, so a superseded request that finishes late does not clear
        // the newer pendingFuture set by a later sendUpdate.
        if (completed == updateSender.pendingFuture) {
            updateSender.pendingFuture = null;
        }
        if (!completed.isCancelled()) {
            SessionUpdateResponse sessionUpdateResponse = (SessionUpdateResponse) bk.a(completed);
            if (sessionUpdateResponse != null) {
                int status = UpdateStatus.fromValue(sessionUpdateResponse.status);
                // A zero from UpdateStatus.fromValue is treated as UNSPECIFIED, which is neither
                // OK nor ENDED, so nothing ends.
                if (status == 0) {
                    status = UpdateStatus.UNSPECIFIED;
                }
                if (status != UpdateStatus.OK) {
                    UpdateStatus.fromValue(sessionUpdateResponse.status);
                    int status2 = UpdateStatus.fromValue(sessionUpdateResponse.status);
                    if (status2 == 0) {
                        status2 = UpdateStatus.UNSPECIFIED;
                    }
                    if (status2 == UpdateStatus.ENDED) {
                        JourneySharingState state = updateSender.owner.state;
                        // The outcome is set only once; an outcome already recorded is kept.
                        if (state.outcome == null) {
                            state.end(ArrivalOutcome.CANCELLED);
                        }
                    }
                }
            }
        }
    }

    ResponseChecker(UpdateSender updateSender, cc future) {
        this.sender = updateSender;
        this.future = future;
    }
}
