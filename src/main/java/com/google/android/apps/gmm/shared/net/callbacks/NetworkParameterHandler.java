/*
 * Takes parameters fetched over the network and merges them and the account id into the manager's
 * cache under the manager's monitor. It then marks the state as network-loaded. Listeners get a
 * fresh wrapper only when the cache reported a change, but the resulting proto is always queued on
 * the manager's executor for storage.
 */
package com.google.android.apps.gmm.shared.net.callbacks;

import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.net.parameters.ServerParametersWrapper;
import com.google.protos.maps.params.ClientParameters;

import java.util.Locale;

import javax.annotation.Nullable;

/**
 * Handles server responses delivered via a network call.
 */
final class NetworkParameterHandler implements ParameterCallback {

  private final ParameterManager manager;

  NetworkParameterHandler(ParameterManager manager) {
    this.manager = manager;
  }

  @Override
  public final void onParametersReady(ClientParameters serverParameters,
      @Nullable AccountId account, Locale locale) {
    ServerParametersWrapper params = null;
    ClientParameters nextParams = null;
    ParameterManager pm = manager;
    synchronized (pm) {
      boolean hasChanged = false;
      // |= rather than || so both the parameter and the account update run even when the first
      // already reports a change.
      hasChanged |= pm.cache.updateParameters(serverParameters);
      hasChanged |= pm.cache.updateAccountId(AccountId.getRawId(account));
      pm.setState(ParameterLoadState.PARAMETERS_LOADED_FROM_NETWORK);
      if (hasChanged) {
        params = new ServerParametersWrapper(pm.cache);
      }
      nextParams = pm.cache.getParametersProto();
    }

    if (params != null) {
      pm.deliverParameters(params, false);
    }

    // Runs even when nothing changed, so the store always receives the latest proto with its
    // account and locale.
    pm.executor.execute(
        new ParameterStoreTask(pm, nextParams, account, locale));
  }
}
