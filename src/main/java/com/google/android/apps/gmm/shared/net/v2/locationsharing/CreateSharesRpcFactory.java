/*
 * Settings and services for CreateSharesRequest, whose calls come back typed as CreateSharesRpc.
 */
package com.google.android.apps.gmm.shared.net.v2.locationsharing;

import com.google.android.apps.gmm.shared.net.v2.core.RequestFactory;
import com.google.maps.fuel.CreateSharesRequest;
import com.google.maps.fuel.CreateSharesResponse;

/**
 * Makes the calls that create location shares.
 */
public interface CreateSharesRpcFactory extends RequestFactory<CreateSharesRequest, CreateSharesResponse> {
    /**
     * Redeclared as abstract, so it no longer hands on to createService; implementations must
     * write it themselves.
     */
    CreateSharesRpc createCall();
}
