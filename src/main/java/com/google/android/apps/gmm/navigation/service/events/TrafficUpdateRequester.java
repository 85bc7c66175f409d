/*
 * Asks the traffic-incident service about one incident and reports the result through the
 * RouteStateHandler setters. The constructor wraps the EntityKey in a TrafficIncidentState. Its
 * user-contributed flag is on only when a UGC provider is present, the key is valid, the user is
 * logged in and reporting is enabled on the server. onStart sends a request carrying one entity
 * key with isNavigating set, asking for callbacks on the UI thread. onSuccess and onFailure both
 * go to onResponse, which marks the state inactive on failure and active otherwise, and may swap
 * in the returned incident key.
 */
package com.google.android.apps.gmm.navigation.service.events;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.traffic.incident.EntityKey;
import com.google.android.apps.gmm.navigation.service.state.LoadErrorState;
import com.google.android.apps.gmm.navigation.service.state.TrafficIncidentState;
import com.google.android.apps.gmm.navigation.service.ugc.UgcProvider;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.net.v2.incident.TrafficIncidentSpec;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.au.proto.TrafficIncidentRequest;
import com.google.protos.maps.api.TrafficIncidentRequestBuilder;
import com.google.au.proto.TrafficIncidentResponse;

import javax.annotation.Nullable;

public final class TrafficUpdateRequester extends RouteStateHandler implements RpcCallback {

    private final TrafficIncidentSpec routeRequestService;
    private final TrafficIncidentState trafficUpdateState;


    public TrafficUpdateRequester(EventBus eventBus,
                                  TrafficIncidentSpec routeRequestService,
                                  @Nullable UgcProvider trafficService,
                                  AccountManager2 loginService, ServerParameters
                                          navigationParameters,
                                  NavigationRerouteTrigger navigationController,
                                  EntityKey entityKey,
                                  WorldPoint worldPoint) {
        super(navigationController, eventBus);
        this.routeRequestService = routeRequestService;
        boolean enableUserContributed =
                trafficService != null && entityKey.isValid() && loginService.isLoggedIn() && navigationParameters.getUgcParameters().reportingEnabled;
        this.trafficUpdateState = new TrafficIncidentState(entityKey, enableUserContributed);
    }

    @Override
    public final void onStart() {
        TrafficIncidentRequestBuilder builder = (TrafficIncidentRequestBuilder)
                (bl) TrafficIncidentRequest.defaultInstance.a(br.e, null);
        // The value added to entityKeys is getTimestamp() of the state's current incident. Since
        // onResponse can replace that incident, a later onStart would use the replaced key.
        long entityKey = this.trafficUpdateState.incident.getTimestamp();
        builder.G();
        TrafficIncidentRequest keysInstance = (TrafficIncidentRequest) builder.b_3;
        if (!keysInstance.entityKeys.a()) {
            keysInstance.entityKeys = bk.a(keysInstance.entityKeys);
        }
        keysInstance.entityKeys.a(entityKey);
        builder.G();
        TrafficIncidentRequest navigatingInstance = (TrafficIncidentRequest) builder.b_3;
        navigatingInstance.bitField0 |= 1;
        navigatingInstance.isNavigating = true;

        TrafficIncidentRequest trafficRequestProto = (TrafficIncidentRequest) (bk) builder.L();
        // The UI thread is named for the callbacks, so onResponse and the bus posts it makes are
        // expected there.
        this.routeRequestService.send(trafficRequestProto, this, ThreadType.UI_THREAD);
    }
    private void onResponse(@Nullable TrafficIncidentResponse response,
                            @Nullable NetworkError error) {
        // Example: a failure arrives with a null response and becomes inactive. A success with an
        // empty entityKeys list sets hasBeenShown and becomes active. A success with keys takes
        // only the first, rebuilt with resolved set to false, as the new incident, and becomes
        // active.
        if (response == null || error != null) {
            this.setRouteStateInactive();
        } else if (response.entityKeys.isEmpty()) {
            this.trafficUpdateState.hasBeenShown = true;
            this.setRouteStateActive();
        } else {
            EntityKey key = EntityKey.fromProto(response.entityKeys.get(0)).toBuilder().setResolved(false).build();
            this.trafficUpdateState.incident = key;
            this.setRouteStateActive();
        }

    }

    /**
     * Returns the same state object on every call, which the base setters rely on.
     */
    @Override
    public final LoadErrorState getState() {
        return this.trafficUpdateState;
    }

    @Override
    public final void onSuccess(NetRequest request, Object response) {
        this.onResponse((TrafficIncidentResponse) response, (NetworkError) null);
    }

    @Override
    public final void onFailure(NetRequest request, RequestError error) {
        // error must not be null, since its errorCode is read directly.
        this.onResponse((TrafficIncidentResponse) null, error.errorCode);
    }
}
