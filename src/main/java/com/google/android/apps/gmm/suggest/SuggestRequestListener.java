/*
 * Receives the LocalSuggestResponse for one parameter-based request. Unless the listener has been
 * replaced, it feeds the response to the SuggestRequestState, adopts a non-negative selected index
 * as the manager's throttle, and posts a SuggestResultEvent, while an error or missing response
 * goes to SuggestManager.stopRequest. createRequestWithParams flags the old listener cancelled
 * before creating the next one, and both the flag and this callback's work run under the manager's
 * monitor.
 */
package com.google.android.apps.gmm.suggest;

import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.android.apps.gmm.suggest.event.SuggestResultEvent;
import com.google.android.apps.gmm.suggest.fetch.SuggestRequestCallback;
import com.google.protos.maps.client.LocalSuggestResponse;

final class SuggestRequestListener implements SuggestRequestCallback {
    /** Set once this listener has been replaced; later results are ignored. */
    public boolean cancelled;

    /** The owning instance of SuggestManager. */
    public final SuggestManager owner;

    /** The request whose response this listener handles. */
    @f.a.a_2
    private final SuggestRequestState requestState;

    public SuggestRequestListener(
            SuggestManager owner, @f.a.a_2 SuggestRequestState requestState) {
        this.owner = owner;
        this.requestState = requestState;
    }

    @Override
    public final void onRequestResult(
            @f.a.a_2 LocalSuggestResponse postRequest,
            @f.a.a_2 NetworkError error) {
        synchronized (owner) {
            if (!cancelled) {
                SuggestRequestState state = requestState;
                if (state != null) {
                    if (error != null || postRequest == null) {
                        SuggestManager.stopRequest(state);
                    } else {
                        state.handleResponse(postRequest);
                        SuggestRequest2<?, ?> request = requestState;
                        // Example: a selected index of 250 sets throttleMs to 250, while -1 keeps
                        // the current value.
                        int throttleValue = request.getSelectedIndex();
                        if (throttleValue >= 0) {
                            owner.throttleMs = throttleValue;
                        }
                        // This path always reports the event with the partial flag false.
                        owner.eventBus.post(
                            new SuggestResultEvent(
                                request.suggestType,
                                request.suggestionCache.getQuery(),
                                request.getSuggestions(),
                                request.requestStats,
                                false));
                    }
                }
            }
            return;
        }
    }
}
