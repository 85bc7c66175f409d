/*
 * Starts disconnecting one account when its overflow item is tapped. It stores the request future
 * on the controller, unbinds the controller, then attaches a DisconnectCallback to run on the
 * controller's executor. The stored future acts as a guard: while it is set, another click throws.
 */
package com.google.android.apps.gmm.settings.connectedaccounts;

import android.view.View;

import com.google.android.apps.gmm.firstparty.FirstPartyAuthApi;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.common.util.a.bl;
import com.google.common.util.a.cc;

import java.util.concurrent.Executor;

final class DisconnectClickListener implements View.OnClickListener {
    public final ConnectedAccountItemImpl page;

    DisconnectClickListener(ConnectedAccountItemImpl connectedAccountItemImpl) {
        this.page = connectedAccountItemImpl;
    }

    @Override
    public final void onClick(View view) {
        ConnectedAccountItemImpl connectedAccountItemImpl = this.page;
        ConnectedAccountsController controller = connectedAccountItemImpl.controller;
        // Only one disconnect may be pending; a second tap before DisconnectCallback clears
        // updateFuture throws IllegalStateException.
        if (controller.updateFuture != null) {
            throw new IllegalStateException();
        }
        FirstPartyAuthApi authApi = controller.eventBus;
        String clientId = connectedAccountItemImpl.account.clientId;
        // An account without a clientId throws NullPointerException before any request is made.
        if (clientId == null) {
            throw new NullPointerException();
        }
        controller.updateFuture = authApi.fetchTokens(clientId, controller.accountToken);
        // The future is set on the controller before the unbind and read back from it afterward to
        // attach the callback.
        CurvularViews.unbind(this.page.controller);
        cc updateFuture = this.page.controller.updateFuture;
        if (updateFuture == null) {
            throw new NullPointerException();
        }
        DisconnectCallback disconnectCallback = new DisconnectCallback(this);
        Executor executor = this.page.controller.executor;
        // DisconnectCallback runs on the controller's executor.
        updateFuture.a(new bl<>(updateFuture, disconnectCallback), executor);
    }
}
