/*
 * Records timing for a travel-mode switch that was asked for earlier. A caller stores an
 * EventSession in eventTracker and the expected mode in pendingRequest, and the next
 * onModeSelected uses them up.
 */
package com.google.android.apps.gmm.directions.commute.hub;

import com.google.android.apps.gmm.directions.commute.hub.state.CommuteHubModeListener;
import com.google.android.apps.gmm.directions.commute.hub.state.CommuteHubTravelMode;
import com.google.android.apps.gmm.util.logging.ClearcutTimingSession;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.logging.api.EventSession;

import javax.annotation.Nullable;
import javax.inject.Inject;

public final class CommuteHubEventTracker implements CommuteHubModeListener {
    public final AnalyticsLogger eventFactory;
    @Nullable
    public EventSession eventTracker;
    @Nullable
    public CommuteHubTravelMode pendingRequest;

    @Override
    public final void onModeSelected(CommuteHubTravelMode traveLMode) {
        // Nothing happens unless both fields are set. Whether or not the mode matches, both are
        // then cleared, so only the first selection after a request can log. For example, asking
        // for mode A and then selecting mode B drops the request.
        if (this.eventTracker != null && this.pendingRequest != null) {
            if (traveLMode == this.pendingRequest) {
                int loggingCode = traveLMode.loggingCode;
                // The returned session is cast to ClearcutTimingSession, so createSession must
                // give that type here or the cast throws.
                this.eventTracker.setTimingSession((ClearcutTimingSession) this.eventFactory.createSession(loggingCode));
            }
            this.eventTracker = null;
            this.pendingRequest = null;
        }
    }

    @Inject
    public CommuteHubEventTracker(AnalyticsLogger eventFactory) {
        this.eventFactory = eventFactory;
    }
}
