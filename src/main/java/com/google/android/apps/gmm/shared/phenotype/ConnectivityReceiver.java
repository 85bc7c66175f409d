/*
 * BroadcastReceiver that StartupActivity obtains through a Provider; its injected constructor
 * takes providers for MetricsRegistrar, ServerParameters and AccountManager2 plus an Executor, and
 * onReceive accepts any context and intent.
 */
package com.google.android.apps.gmm.shared.phenotype;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;

import java.util.concurrent.Executor;

import javax.inject.Inject;
import javax.inject.Provider;

public class ConnectivityReceiver extends BroadcastReceiver {
  @Inject
  public ConnectivityReceiver(
      Provider<MetricsRegistrar> metricsRegistrarProvider,
      Provider<ServerParameters> serverParametersProvider,
      Provider<AccountManager2> accountManagerProvider,
      Executor executor) {
  }

  @Override
  public final void onReceive(final Context context, Intent intent) {}
}
