/*
 * Completes a PendingAliasRequest from an alias sync RPC. Either outcome first sets the request's
 * responseReceived flag while holding the lock of its future. It then passes one of two things to
 * the future's b method: the response result for the single accepted status, or an
 * AliasRequestException naming the status or error.
 */
package com.google.android.apps.gmm.personalplaces;

import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.au.proto.AliasStatus;
import com.google.userdata.proto.alias.AliasSyncResponse;

final class AliasSyncResponseHandler implements RpcCallback {

    private final PendingAliasRequest request;

    AliasSyncResponseHandler(PendingAliasRequest pendingAliasRequest) {
        this.request = pendingAliasRequest;
    }

    @Override
    public final void onFailure(NetRequest netRequest, RequestError requestError) {
        // The flag is written while holding the future's monitor, so any reader that locks the
        // same future sees it.
        synchronized (this.request.future) {
            this.request.responseReceived = true;
        }
        String valueOf = String.valueOf(requestError);
        this.request.future.b(new AliasRequestException("Status: " + valueOf));
    }

    @Override
    public final void onSuccess(NetRequest netRequest, Object obj) {
        AliasSyncResponse response = (AliasSyncResponse) obj;
        synchronized (this.request.future) {
            this.request.responseReceived = true;
        }
        // A 0 from fromNumber is replaced by AliasStatus.DEFAULT_VALUE before the switch.
        int status = AliasStatus.fromNumber(response.status);
        if (status == 0) {
            status = AliasStatus.DEFAULT_VALUE;
        }
        // Only status 2 reaches case 1 and passes the result on. For example, status 3 gives case
        // 2, falls to default and fails with its name.
        switch (status - 1) {
            case 1:
                this.request.future.b(response.result);
                return;
            default:
                String valueOf = AliasStatus.nameOf(status);
                this.request.future.b(new AliasRequestException("Status: " + valueOf));
                return;
        }
    }
}
