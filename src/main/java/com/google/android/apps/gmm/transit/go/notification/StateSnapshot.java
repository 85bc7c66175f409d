package com.google.android.apps.gmm.transit.go.notification;

import com.google.android.apps.gmm.transit.go.action.ActionResult;

/**
 * Class that wraps an ActionResult along with a timestamp indicating when it was received.
 */
public final class StateSnapshot {
    /** The state info handled by this snapshot */
    public final ActionResult stateInfo;
    /** The timestamp this snapshot has been received at */
    public final org.b.a.u timestamp = new org.b.a.u();

    /**
     * The receipt time is taken when the snapshot is constructed.
     */
    public StateSnapshot(ActionResult state) {
        this.stateInfo = state;
    }
}
