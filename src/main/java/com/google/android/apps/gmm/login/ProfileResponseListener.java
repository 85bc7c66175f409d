/*
 * Applies new server parameters to the manager. It completes configReady with the first value
 * seen, and under the manager's lock replaces configProvider with a supplier of the latest value.
 * When the manager has no account but is signing in, it advances the login step to
 * PARAMETERS_LOADED.
 */
package com.google.android.apps.gmm.login;

import com.google.android.apps.gmm.login.api.LoginState;
import com.google.android.apps.gmm.shared.inject.LazySingleton;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.libraries.data.observable.Observable;
import com.google.android.libraries.data.observable.Observer;
import com.google.common.a.cu;
import com.google.common.a.cy;

final class ProfileResponseListener implements Observer<ServerParameters> {

    private final AccountLoginManager manager;

    ProfileResponseListener(AccountLoginManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onChanged(Observable<ServerParameters> observable) {
        // Only the first value fills configReady; later changes reach the manager only through
        // configProvider.
        if (!this.manager.configReady.isDone()) {
            this.manager.configReady.set(observable.get());
        }
        boolean shouldNotify = false;
        synchronized (this.manager) {
            AccountLoginManager manager = this.manager;
            ServerParameters serverParameters = observable.get();
            cy<ServerParameters> supplier = new cy<>(serverParameters);
            manager.configProvider = new LazySingleton<>((cu) supplier);
            if (!this.manager.hasAccount()) {
                if (this.manager.isSigningIn()) {
                    shouldNotify = true;
                }
            }
        }
        // The decision is made under the lock, but setLoginStep runs after the lock is released,
        // so the step change does not happen while the manager's lock is held.
        if (shouldNotify) {
            this.manager.setLoginStep(LoginState.PARAMETERS_LOADED);
        }
    }
}
