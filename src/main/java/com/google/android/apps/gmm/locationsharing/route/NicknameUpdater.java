/*
 * Sends a nickname change for an account as a Label request, going through the service's client,
 * its label request factory and RequestRunner. A null nickname throws NullPointerException before
 * anything is sent.
 */
package com.google.android.apps.gmm.locationsharing.route;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.net.v2.core.RequestFactory;
import com.google.android.apps.gmm.shared.net.v2.core.request.RpcRequestBuilder;
import com.google.common.util.a.cc;
import com.google.maps.fuel.CameraStateBuilder;
import com.google.maps.fuel.Label;

import java.util.concurrent.Executor;

final class NicknameUpdater implements NicknameSink {
    private final JourneySharingService session;

    NicknameUpdater(JourneySharingService service) {
        this.session = service;
    }

    @Override
    public final void updateNickname(AccountId accountId, String nickname) {
        JourneySharingService service = this.session;
        // The Label carries bit 1 of bitField0 alongside the label text.
        CameraStateBuilder builder = (CameraStateBuilder) Label.DEFAULT_INSTANCE.a(br.e, null);
        builder.G();
        bk message = builder.b_3;
        if (nickname != null) {
            Label label = (Label) message;
            label.bitField0 |= 1;
            label.label = nickname;
            JourneySharingClient client = service.client;
            Label request = (Label) (bk) builder.L();
            Executor executor = client.executors.getExecutor();
            RequestFactory requestFactory = client.labelRequests;
            // A fresh request builder from the factory gets the account and a null location; the
            // RequestRunner is built from the factory's service and the client's executor.
            RpcRequestBuilder requestBuilder = requestFactory.newRequest();
            requestBuilder.account = accountId;
            requestBuilder.location = null;
            cc future = new RequestRunner<>(executor, requestFactory.getService()).execute(request);
            // The returned future gets a callback, run on the service's executor, that passes the
            // future to bk.a.
            future.a(() -> com.google.common.util.a.bk.a(future), service.executors.getExecutor());
            return;
        }
        throw new NullPointerException();
    }
}
