/*
 * At construction, asks the AnalyticsLogger for six phenotypeHeterodyne metrics from
 * PlatformStats, one after another, and keeps no reference to the returned metrics or to its other
 * injected arguments.
 */
package com.google.android.apps.gmm.shared.phenotype;

import android.annotation.SuppressLint;
import android.content.Context;

import com.google.android.apps.gmm.shared.net.v2.rpc.CwRpcComponent;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.metrics.PlatformStats;
import com.google.au.proto.cw;
import com.google.common.a.cu;

import dagger.Lazy;

import java.util.concurrent.Executor;

import javax.inject.Inject;

@SuppressLint("NewApi")
public final class MetricsRegistrar {
  @Inject
  public MetricsRegistrar(
      Context context,
      Lazy<CwRpcComponent> cwRpcComponentProvider,
      cu<cw> configSnapshotSupplier,
      AnalyticsLogger analyticsLogger,
      Executor executor) {
    // Results are discarded; only the getMetric calls themselves, made in this order, take effect.
    analyticsLogger.getMetric(PlatformStats.phenotypeHeterodyneGetConfigSnapshotSuccessful);
    analyticsLogger.getMetric(PlatformStats.phenotypeHeterodyneDarkLaunchDiffResult);
    analyticsLogger.getMetric(PlatformStats.phenotypeHeterodyneFlagIdsOnlyInPh);
    analyticsLogger.getMetric(PlatformStats.phenotypeHeterodyneFlagIdsOnlyInGws);
    analyticsLogger.getMetric(PlatformStats.phenotypeHeterodyneFlagIdsValuesDiffGwsPh);
    analyticsLogger.getMetric(PlatformStats.phenotypeHeterodyneExperimentIdsInGws);
  }
}
