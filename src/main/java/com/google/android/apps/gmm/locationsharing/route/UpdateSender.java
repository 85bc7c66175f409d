/*
 * Sends session updates for the owning JourneySharingService and handles arrival results. Each
 * sendUpdate builds a SessionUpdateRequest from the service's state and cancels any previous
 * request still pending. It then sends the new request through RequestRunner and records its
 * future in pendingFuture. A ResponseChecker later clears that field and may end the session. Both
 * onArrivalResult and ResponseChecker end the shared JourneySharingState only while no outcome is
 * set.
 */
package com.google.android.apps.gmm.locationsharing.route;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.android.apps.gmm.locationsharing.model.ArrivalOutcome;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.net.v2.core.RequestFactory;
import com.google.android.apps.gmm.shared.net.v2.core.request.RpcRequestBuilder;
import com.google.common.util.a.cc;
import com.google.maps.fuel.SessionUpdateRequest;
import com.google.maps.fuel.SessionUpdateRequestBuilder;
import com.google.maps.fuel.SessionUpdateResponse;
import com.google.maps.offering.detail.Timing;
import com.google.au.proto.TripUpdate;

import java.util.concurrent.Executor;

final class UpdateSender implements UpdateListener {
    /**
     * Future of the most recent request. Each send replaces it, and ResponseChecker clears it only
     * while it still refers to the future that finished.
     */
    @f.a.a_2
    public cc<SessionUpdateResponse> pendingFuture;
    public final JourneySharingService owner;

    UpdateSender(JourneySharingService service) {
        this.owner = service;
    }

    @Override
    public final void sendUpdate(TripUpdate journey, @f.a.a_2 LocationFix locationFix) {
        JourneySharingState state = this.owner.state;
        // The update is dropped silently unless there is a session ID, no failure, no outcome and
        // a route.
        boolean sessionActive = state.sessionId != null && state.failure == null && state.outcome == null && state.route != null;
        if (sessionActive) {
            SessionUpdateRequestBuilder builder = (SessionUpdateRequestBuilder) SessionUpdateRequest.DEFAULT_INSTANCE.a(br.e, null);
            String sessionId = this.owner.state.sessionId;
            if (sessionId != null) {
                builder.G();
                SessionUpdateRequest sessionUpdateRequest = (SessionUpdateRequest) builder.b_3;
                if (sessionId != null) {
                    // Flag bits mark which fields are written: 1 for sessionId, 2 for journey, 4
                    // for timing and 8 for timestamp.
                    sessionUpdateRequest.flags |= 1;
                    sessionUpdateRequest.sessionId = sessionId;
                    builder.G();
                    SessionUpdateRequest sessionUpdateRequest2 = (SessionUpdateRequest) builder.b_3;
                    // Once the active check has passed, a null journey, or a null timing from the
                    // owner, throws NullPointerException instead of being skipped.
                    if (journey != null) {
                        sessionUpdateRequest2.journey = journey;
                        sessionUpdateRequest2.flags |= 2;
                        Timing timing = this.owner.getTiming();
                        builder.G();
                        SessionUpdateRequest sessionUpdateRequest3 = (SessionUpdateRequest) builder.b_3;
                        if (timing != null) {
                            sessionUpdateRequest3.timing = timing;
                            sessionUpdateRequest3.flags |= 4;
                            // The request timestamp comes from elapsedRealtime, not from the wall
                            // clock that UpdateSession uses for the journey's own timestamp.
                            long timestamp = this.owner.clock.elapsedRealtime();
                            builder.G();
                            SessionUpdateRequest sessionUpdateRequest4 = (SessionUpdateRequest) builder.b_3;
                            sessionUpdateRequest4.flags |= 8;
                            sessionUpdateRequest4.timestamp = timestamp;
                            SessionUpdateRequest sessionUpdateRequest5 = (SessionUpdateRequest) (bk) builder.L();
                            cc<SessionUpdateResponse> previous = this.pendingFuture;
                            // Only one request is kept in flight. A previous future that exists
                            // and is not yet cancelled is cancelled, so its ResponseCallback
                            // ignores any late response.
                            if (!(previous == null || previous.isCancelled())) {
                                this.pendingFuture.cancel(false);
                            }
                            JourneySharingClient client = this.owner.client;
                            AccountId accountId = this.owner.state.account;
                            Executor executor = client.executors.getExecutor();
                            RequestFactory requestFactory = client.updateRequests;
                            RpcRequestBuilder requestBuilder = requestFactory.newRequest();
                            requestBuilder.account = accountId;
                            // The location fix, which may be null, is set on the request builder
                            // together with the account.
                            requestBuilder.location = locationFix;
                            cc future = new RequestRunner<>(executor, requestFactory.getService()).execute(sessionUpdateRequest5);
                            this.pendingFuture = future;
                            // ResponseChecker runs on the service's executor, not the client's.
                            future.a(new ResponseChecker(this, future), this.owner.executors.getExecutor());
                            return;
                        }
                        throw new NullPointerException();
                    }
                    throw new NullPointerException();
                }
                throw new NullPointerException();
            }
            throw new NullPointerException();
        }
    }

    @Override
    public final void onArrivalResult(boolean arrived) {
        JourneySharingState state = this.owner.state;
        // An outcome that is already set is left alone; otherwise true maps to ARRIVED and false
        // to CANCELLED.
        if (state.outcome == null) {
            state.end(arrived ? ArrivalOutcome.ARRIVED : ArrivalOutcome.CANCELLED);
        }
    }
}
