/*
 * Bridges an RPC's outcome back to the ParameterUpdateTask that owns it, handing the owner and the
 * response (or null on failure) to the owner's updater.
 */
package com.google.android.apps.gmm.shared.net.callbacks;

import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.au.proto.messages.ClientParametersResponse;

final class ResponseCallback implements RpcCallback {
    private final ParameterUpdateTask owner;

    ResponseCallback(ParameterUpdateTask parameterUpdateTask) {
        this.owner = parameterUpdateTask;
    }

    @Override // com.google.android.apps.gmm.shared.net.v2.core.RpcCallback
    public final void onSuccess(NetRequest netRequest, Object response) {
        // The cast assumes the RPC only delivers ClientParametersResponse objects; any other type
        // throws ClassCastException here.
        ClientParametersResponse parametersResponse = (ClientParametersResponse) response;
        ParameterUpdateTask parameterUpdateTask = this.owner;
        parameterUpdateTask.updater.onUpdateComplete(parameterUpdateTask, parametersResponse);
    }

    @Override // com.google.android.apps.gmm.shared.net.v2.core.RpcCallback
    public final void onFailure(NetRequest netRequest, RequestError requestError) {
        Throwable th = requestError.cause;
        ParameterUpdateTask parameterUpdateTask = this.owner;
        // A failure reaches the same onUpdateComplete as success, but with a null response, so the
        // updater must treat null as a failed update.
        parameterUpdateTask.updater.onUpdateComplete(parameterUpdateTask, null);
    }
}
