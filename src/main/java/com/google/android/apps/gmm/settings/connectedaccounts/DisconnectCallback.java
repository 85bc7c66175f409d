/*
 * Handles the outcome of a disconnect request started by DisconnectClickListener and updates the
 * controller. Both methods clear the controller's updateFuture, which DisconnectClickListener
 * requires to be null before a new disconnect. Both record one count for the disconnect statistic,
 * under the SUCCESS or FAILURE mode, and then unbind the controller. Only a_ removes the row; a
 * keeps it and shows an error message instead.
 */
package com.google.android.apps.gmm.settings.connectedaccounts;

import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.metrics.ModeCodes;
import com.google.android.apps.gmm.util.metrics.SettingsStats;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.deepauth.AuthorizationConfig;
import com.google.common.logging.aq;
import com.google.common.util.a.bj;

final class DisconnectCallback implements bj<Object> {
    private final DisconnectClickListener clickListener;

    DisconnectCallback(DisconnectClickListener disconnectClickListener) {
        this.clickListener = disconnectClickListener;
    }

    @Override
    public final void a_(Object obj) {
        ConnectedAccountItemImpl connectedAccountItemImpl = this.clickListener.page;
        ConnectedAccountsController connectedAccountsController = connectedAccountItemImpl.controller;
        // Clearing the future first lets the next disconnect click go ahead; while it is set,
        // onClick throws IllegalStateException.
        connectedAccountsController.updateFuture = null;
        // The row leaves the controller's rows before the unbind below.
        connectedAccountsController.rows.remove(connectedAccountItemImpl);
        ClearcutCounter clearcutCounter = (ClearcutCounter) this.clickListener.page.controller.loggerProvider.get().getCounter(SettingsStats.CONNECTED_ACCOUNT_DISCONNECT);
        int i = ModeCodes.getNumber(ModeCodes.SUCCESS);
        com.google.android.gms.clearcut.i_2 counter = clearcutCounter.counter;
        // If no counter is present, the count is skipped, but the row is still removed and the
        // controller unbound.
        if (counter != null) {
            counter.a(i, 1L);
        }
        CurvularViews.unbind(this.clickListener.page.controller);
    }

    @Override
    public final void a(Throwable th) {
        ConnectedAccountsController connectedAccountsController = this.clickListener.page.controller;
        connectedAccountsController.updateFuture = null;
        // The row stays in rows; the error string for a failed disconnect is shown with the
        // element aq.kR.
        connectedAccountsController.errorHandler.showError(connectedAccountsController.parentFragment.getResources().getString(R.string.ERROR_DISCONNECTING_ACCOUNT), aq.kR);
        ConnectedAccountItemImpl connectedAccountItemImpl = this.clickListener.page;
        AuthorizationConfig authorizationConfig = connectedAccountItemImpl.account;
        ClearcutCounter clearcutCounter = (ClearcutCounter) connectedAccountItemImpl.controller.loggerProvider.get().getCounter(SettingsStats.CONNECTED_ACCOUNT_DISCONNECT);
        int i = ModeCodes.getNumber(ModeCodes.FAILURE);
        com.google.android.gms.clearcut.i_2 counter = clearcutCounter.counter;
        if (counter != null) {
            counter.a(i, 1L);
        }
        CurvularViews.unbind(this.clickListener.page.controller);
    }
}
