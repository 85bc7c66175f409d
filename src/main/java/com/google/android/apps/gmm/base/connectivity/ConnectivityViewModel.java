/*
 * Switch model that is shown while the network is unusable; the checked and enabled answers come
 * straight from two public fields that start false and are set by callers, and touches go to a
 * shared callback that returns true.
 */
package com.google.android.apps.gmm.base.connectivity;

import android.net.NetworkInfo;

import com.google.android.apps.gmm.base.viewmodel.toggle.SwitchModel;
import com.google.android.apps.gmm.shared.net.NetworkState;
import com.google.android.libraries.curvular.TouchCallback;

import javax.inject.Inject;

public final class ConnectivityViewModel implements SwitchModel {

    private final NetworkState networkState;

    public boolean connected;

    public boolean dismissed;

    @Inject
    public ConnectivityViewModel(NetworkState networkState) {
        this.networkState = networkState;
        connected = false;
        dismissed = false;
    }

    @Override
    public final Boolean isChecked() {
        return connected;
    }

    @Override
    public final Boolean isEnabled() {
        return dismissed;
    }

    @Override
    public final Boolean isVisible() {
        NetworkState state = networkState;
        boolean available = false;
        // Offline mode counts as unusable even with a live connection; otherwise the model is
        // visible when networkInfo is null or not connected.
        if (!state.offlineMode.isEnabled()) {
            NetworkInfo info = state.networkInfo;
            available = info != null && info.isConnected();
        }
        return !available;
    }

    @Override
    public final TouchCallback<SwitchModel> getCheckBinding() {
        return AlwaysTrueTouchFilter.instance;
    }

    static final boolean isAlwaysTrue() {
        return true;
    }
}
