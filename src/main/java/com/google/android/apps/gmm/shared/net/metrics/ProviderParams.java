/*
 * Carries the same five injected values as ProviderConfig (context, request builder, callback and
 * session handles, and the ClientNetworkConfig) in final public fields.
 */
package com.google.android.apps.gmm.shared.net.metrics;

import com.google.au.proto.messages.ClientNetworkConfig;

import javax.inject.Inject;

public final class ProviderParams {
    public final com.google.android.libraries.gcoreclient.common.a.d_2 contextHandle;
    public final com.google.android.libraries.gcoreclient.i.b_2<? extends Object> requestBuilder;
    public final com.google.android.libraries.gcoreclient.i.a_2 callbackHandle;
    public final com.google.android.libraries.gcoreclient.i.d_2 sessionHandle;
    public final ClientNetworkConfig config;

    /**
     * Built by the injector from exactly these five bindings; unlike ProviderConfig, it takes no
     * logging config parameter.
     */
    @Inject
    public ProviderParams(com.google.android.libraries.gcoreclient.common.a.d_2 contextHandle, com.google.android.libraries.gcoreclient.i.b_2<? extends Object> requestBuilder, com.google.android.libraries.gcoreclient.i.a_2 callbackHandle, com.google.android.libraries.gcoreclient.i.d_2 sessionHandle, ClientNetworkConfig clientNetworkConfig) {
        this.contextHandle = contextHandle;
        this.requestBuilder = requestBuilder;
        this.callbackHandle = callbackHandle;
        this.sessionHandle = sessionHandle;
        this.config = clientNetworkConfig;
    }
}
