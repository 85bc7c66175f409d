/*
 * Network operations for navigation requests that report through RpcCallback, plus opt-in and
 * reset calls.
 */
package com.google.android.apps.gmm.mapsactivity.api;

import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.maps.fuel.NavigationStep2;
import com.google.maps.fuel.OptInEnvelope;
import com.google.maps.gmm.navigation.NavigationRequest;
import com.google.maps.gmm.navigation.NavigationResponse;

public interface NetworkCallbacks {
    /**
     * This overload also takes a request proto; the other fetch takes only the callback.
     */
    void fetch(com.google.ag.q proto, RpcCallback<NavigationRequest, NavigationResponse> callback);
    void fetch(RpcCallback<NavigationRequest, NavigationResponse> callback);
    void reset();

    void setOptIn(RpcCallback<NavigationStep2, OptInEnvelope> callback, boolean isDefaultOn);
}
