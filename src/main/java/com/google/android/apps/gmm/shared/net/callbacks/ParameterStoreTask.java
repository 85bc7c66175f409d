/*
 * Runnable that passes a parameter proto, with the account and locale it was fetched for, to the
 * manager's store through onParametersReady. NetworkParameterHandler queues it on the manager's
 * executor, so storing runs there rather than inside the network callback.
 */
package com.google.android.apps.gmm.shared.net.callbacks;

import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.protos.maps.params.ClientParameters;

import java.util.Locale;

/**
 * Hands the refreshed client parameters to the parameter store.
 */
final class ParameterStoreTask implements Runnable {

  private final ParameterManager manager;
  private final ClientParameters parameters;
  private final AccountId account;
  private final Locale locale;

  ParameterStoreTask(ParameterManager manager, ClientParameters parameters, AccountId account,
      Locale locale) {
    this.manager = manager;
    this.parameters = parameters;
    this.account = account;
    this.locale = locale;
  }

  @Override
  public final void run() {
    manager.store.onParametersReady(parameters, account, locale);
  }

}
