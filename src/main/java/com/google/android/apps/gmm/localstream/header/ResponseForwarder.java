/*
 * Forwards an RPC outcome to the held cx: a failure goes as a RequestException, and a success goes
 * as a SubscriberChain built from the EventMessage, the request and an expiry time. When a
 * successful request carries an account, the message timestamp is also recorded for that account
 * in the requester's LocalStreamManager. Its listeners are notified only when recordRated returns
 * true.
 */
package com.google.android.apps.gmm.localstream.header;

import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RequestException;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.common.util.a.cx;
import com.google.maps.fuel.EventMessage;

import java.util.concurrent.TimeUnit;

final class ResponseForwarder implements RpcCallback {
    private final cx future;
    private final LocalStreamRequester service;

    ResponseForwarder(LocalStreamRequester localStreamRequester, cx future) {
        this.service = localStreamRequester;
        this.future = future;
    }

    @Override // com.google.android.apps.gmm.shared.net.v2.core.RpcCallback
    public final void onFailure(NetRequest request, RequestError error) {
        this.future.b(new RequestException(error));
    }

    @Override // com.google.android.apps.gmm.shared.net.v2.core.RpcCallback
    public final void onSuccess(NetRequest request, Object response) {
        EventMessage eventMessage = (EventMessage) response;
        // Expiry in seconds is expirationSeconds plus the receipt time converted from
        // milliseconds; for example, 3600 with a receipt at 1,000,000,000 ms gives 1,000,000 +
        // 3600 = 1,003,600.
        this.future.b(new SubscriberChain(eventMessage, request, this.service.netClient.getLocalStreamParameters().expirationSeconds + TimeUnit.MILLISECONDS.toSeconds(request.receipt.timestampMillis)));
        AccountId accountId = request.account;
        // Requests without an account skip the recording step; the SubscriberChain has already
        // been passed on by this point.
        if (accountId != null) {
            LocalStreamManager localStreamManager = this.service.signalFactory;
            if (accountId != null) {
                if (localStreamManager.recordRated(accountId, eventMessage.timestampMillis)) {
                    localStreamManager.notifyListeners();
                    return;
                }
                return;
            }
            throw new NullPointerException();
        }
    }
}
