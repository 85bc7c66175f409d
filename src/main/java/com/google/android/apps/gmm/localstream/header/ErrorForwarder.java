/*
 * Adapts an RPC callback onto the cx given at construction. A failure is wrapped in a
 * RequestException, and a success yields the payload's data or null; either one is passed to b on
 * that cx.
 */
package com.google.android.apps.gmm.localstream.header;

import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RequestException;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.common.util.a.cx;
import com.google.maps.gmm.proto.RawPayload;

public final class ErrorForwarder implements RpcCallback {
    private final cx future;

    public ErrorForwarder(cx cxVar) {
        this.future = cxVar;
    }

    @Override // com.google.android.apps.gmm.shared.net.v2.core.RpcCallback
    public final void onFailure(NetRequest netRequest, RequestError requestError) {
        this.future.b(new RequestException(requestError));
    }

    @Override // com.google.android.apps.gmm.shared.net.v2.core.RpcCallback
    public final void onSuccess(NetRequest netRequest, Object obj) {
        RawPayload rawPayload = (RawPayload) obj;
        // Bit 0 of bitField0 decides whether data is forwarded: for example bitField0 = 3 passes
        // data, while bitField0 = 2 passes null.
        this.future.b((rawPayload.bitField0 & 1) == 1 ? rawPayload.data : null);
    }
}
