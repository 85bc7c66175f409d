/*
 * Builds Cronet engines from the Google Play services provider, reusing the parent's whole
 * configuration and replacing only how the builder is obtained. Both public entry points first run
 * installProvider, then defer to the parent, whose buildEngine path calls the overridden
 * createBuilder2. installProvider clears cronetAvailable and returns false when its call with
 * appContext throws either of the two caught exception types. The override asks
 * GmsCoreCronetProvider for a builder. On UnsatisfiedLinkError, RuntimeException or VerifyError it
 * counts a reason and takes the parent's Java fallback builder.
 */
package com.google.android.apps.gmm.shared.net.v2.impl;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.google.android.apps.gmm.shared.connectivity.CacheEntry;
import com.google.android.apps.gmm.shared.net.RenderEngine;
import com.google.android.apps.gmm.shared.net.ServerUrlProvider;
import com.google.android.apps.gmm.shared.net.metrics.ProviderConfig;
import com.google.android.apps.gmm.shared.net.v2.appinfo.ServiceUrlProvider;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.metrics.EnumMapping5B;
import com.google.android.apps.gmm.util.metrics.PerformanceStats;
import com.google.android.gms.net.GmsCoreCronetProvider;
import com.google.au.proto.client.NetworkFlags;
import com.google.maps.fuel.NetworkSettings;

import dagger.Lazy;

import java.util.concurrent.Executor;

import org.chromium.net.ExperimentalCronetEngine;

/**
 * Constructs and configures a CronetEngine instance for use with GMS-Core.
 *
 * <p>If the GMS-Core provider can't be used, falls back to the basic java implementation.
 */
public class GmsCronetEngineFactory extends CronetEngineFactory {

  /**
   * Passes every dependency straight to the parent; this subclass keeps no state of its own.
   */
  public GmsCronetEngineFactory(
      Context appContext,
      Context builderContext,
      ServerUrlProvider netConfig,
      ServiceUrlProvider hostConfig,
      CacheEntry connectionTypeNotifier,
      Executor executor,
      Lazy<RenderEngine> metricsRecorder,
      f.b.b_2<NetworkSettings> experiments,
      ProviderConfig netMetricsFactory,
      f.b.b_2<NetworkFlags> flags,
      AnalyticsLogger clearcutLogger) {
    super(
        appContext,
        builderContext,
        netConfig,
        hostConfig,
        connectionTypeNotifier,
        executor,
        metricsRecorder,
        experiments,
        netMetricsFactory,
        flags,
        clearcutLogger);
  }

  @Override
  public final ExperimentalCronetEngine createEngine() {
    // The result is ignored; a failed install ends in the fallback builder.
    installProvider();
    // The parent counts the creation and calls createBuilder2 dynamically, so the override below
    // supplies the builder.
    return super.createEngine();
  }

  @Override
  public final ExperimentalCronetEngine createLocalhostEngine() {
    // Unlike createEngine, a failed install is logged as an error here, but the engine is still
    // built.
    if (!installProvider()) {
      Logger.logError(new RuntimeException("Failed to install the Cronet provider"));
    }
    return super.createLocalhostEngine();
  }

  /**
   * Creates and configures a new Cronet engine builder.
   *
   * @return the new {@link ExperimentalCronetEngine.Builder} instance
   */
  @Override
  protected final ExperimentalCronetEngine.Builder createBuilder2() {
    ExperimentalCronetEngine.Builder builder;
    try {
      // A ClassCastException from this cast is a RuntimeException and goes through the same catch.
      builder = (ExperimentalCronetEngine.Builder) new GmsCoreCronetProvider(builderContext).createBuilder();
    } catch (UnsatisfiedLinkError | RuntimeException | VerifyError t) {
      // UnsatisfiedLinkError is counted under valueOne, RuntimeException under valueTwo, and the
      // remaining case, VerifyError, under valueThree. Unlike the parent, the error is only
      // counted, not reported.
      if (t instanceof UnsatisfiedLinkError) {
        ClearcutCounter failures =
            (ClearcutCounter) clearcutLogger.getMetric(PerformanceStats.ENGINE_CREATION_FAILURE);
        int reason = EnumMapping5B.deleteClearcutLabel(EnumMapping5B.valueOne);
        com.google.android.gms.clearcut.i_2 failureCounter = failures.counter;
        if (failureCounter != null) {
          failureCounter.a(reason, 1L);
        }
      } else if (t instanceof RuntimeException) {
        ClearcutCounter failures =
            (ClearcutCounter) clearcutLogger.getMetric(PerformanceStats.ENGINE_CREATION_FAILURE);
        int reason = EnumMapping5B.deleteClearcutLabel(EnumMapping5B.valueTwo);
        com.google.android.gms.clearcut.i_2 failureCounter = failures.counter;
        if (failureCounter != null) {
          failureCounter.a(reason, 1L);
        }
      } else {
        ClearcutCounter failures =
            (ClearcutCounter) clearcutLogger.getMetric(PerformanceStats.ENGINE_CREATION_FAILURE);
        int reason = EnumMapping5B.deleteClearcutLabel(EnumMapping5B.valueThree);
        com.google.android.gms.clearcut.i_2 failureCounter = failures.counter;
        if (failureCounter != null) {
          failureCounter.a(reason, 1L);
        }
      }
      // Fallback to the java version
      builder = createFallbackBuilder();
    }
    return builder;
  }

  /**
   * Installs the Cronet provider from Play services.
   *
   * @return true if installed correctly, false otherwise.
   */
  private final boolean installProvider() {
    // Cleared only by the two catch blocks. Any other exception from the call propagates out of
    // installProvider and out of the entry point that called it.
    boolean success = true;
    try {
      com.google.android.gms.net.a_2.a(appContext);
    } catch (com.google.android.gms.common.e_2 e) {
      cronetAvailable.set(false);
      success = false;
    } catch (com.google.android.gms.common.f_2 e) {
      com.google.android.gms.common.b_2 availability = com.google.android.gms.common.b_2.b;
      Context context = appContext;
      // The caught exception's field a is the error code given to both d_2.a and availability.a.
      int errorCode = e.a;
      Intent intent = com.google.android.gms.common.d_2.a(context, errorCode, "");
      // When d_2.a yields no Intent, null is passed instead of a PendingIntent; otherwise the
      // Intent is wrapped with request code 0.
      availability.a(context, errorCode,
          intent != null ? PendingIntent.getActivity(context, 0, intent, 134217728) : null);
      cronetAvailable.set(false);
      success = false;
    }
    return success;
  }
}
