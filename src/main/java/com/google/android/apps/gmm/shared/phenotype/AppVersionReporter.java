/*
 * Looks up the app's own PackageInfo at construction, after creating a NetworkWiring from the
 * context and preference store provider. A failed lookup is counted on the
 * phenotypeHeterodyneRegistrationSuccessful metric and logged through Logger.
 */
package com.google.android.apps.gmm.shared.phenotype;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.metrics.PlatformStats;
import com.google.android.gms.clearcut.i_2;
import com.google.common.util.a.cg;

import javax.inject.Inject;
import javax.inject.Provider;

@SuppressLint("NewApi")
public final class AppVersionReporter {

  @Inject
  public AppVersionReporter(
      Context context,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<AccountManager2> accountManagerProvider,
      cg executorService,
      Provider<PreferenceStore> preferencesEditorProvider,
      Provider<MetricsRegistrar> registrarProvider,
      Provider<ServerParameters> parametersProvider) {
    new NetworkWiring(context, preferencesEditorProvider);
    int versionCode = -1;
    PackageInfo pInfo = null;
    // NameNotFoundException and NullPointerException from this lookup are both caught, leaving
    // pInfo null.
    try {
      pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
    } catch (PackageManager.NameNotFoundException | NullPointerException e) {
      ClearcutCounter counter = (ClearcutCounter) analyticsLoggerProvider.get()
          .getMetric(PlatformStats.phenotypeHeterodyneRegistrationSuccessful);
      // toIndex subtracts one, so IndexUtil.ONE gives index 0; that index and 1L go to the a
      // method of the counter's i_2 field, skipped when that field is null.
      int index = IndexUtil.toIndex(IndexUtil.ONE);
      i_2 clearcutCounter = counter.counter;
      if (clearcutCounter != null) {
        clearcutCounter.a(index, 1L);
      }
      Logger.logException(e);
    }

    // pInfo is still null after a caught exception, so that path also reaches here: the same
    // counter call runs again and a second exception is logged.
    if (pInfo == null) {
      ClearcutCounter counter = (ClearcutCounter) analyticsLoggerProvider.get()
          .getMetric(PlatformStats.phenotypeHeterodyneRegistrationSuccessful);
      int index = IndexUtil.toIndex(IndexUtil.ONE);
      i_2 clearcutCounter = counter.counter;
      if (clearcutCounter != null) {
        clearcutCounter.a(index, 1L);
      }
      Logger.logException(new NullPointerException(
        "Unable to retrieve GMM versionCode - null PackageInfo object."));
    } else {
      versionCode = pInfo.versionCode;
    }
  }
}
