/*
 * Receives the login outcome for a flow paused in NOT_LOGGED_IN. Success reads the location
 * settings again and routes them through ExceptionHandlingCallback to SettingsCheckCallback.
 * Failure ends the flow by setting the manager to IDLE.
 */
package com.google.android.apps.gmm.personalscore.controller;

import com.google.android.apps.gmm.login.api.LoginListener;
import com.google.common.util.a.ax;
import com.google.common.util.a.bl;
import com.google.common.util.concurrent.ListenableFuture;

final class SettingsLoginListener implements LoginListener {
    public final PersonalScoreManager manager;

    SettingsLoginListener(PersonalScoreManager personalScoreManager) {
        this.manager = personalScoreManager;
    }

    @Override
    public final void onSuccess() {
        ListenableFuture fetchUdcSettings = this.manager.fetchUdcSettings();
        fetchUdcSettings.addListener(new bl(fetchUdcSettings, new ExceptionHandlingCallback(this.manager, new SettingsCheckCallback(this))), ax.INSTANCE);
    }

    @Override
    public final void onFailure() {
        this.manager.state = ManagerState.IDLE;
    }
}
