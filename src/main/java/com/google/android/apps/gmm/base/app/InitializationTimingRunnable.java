/*
 * Reports initialization results to the application component's logger when run. It requires
 * applicationComponent to be set already. It passes a value to the decompression-success counter
 * that depends on whether LocaleContextHelper recorded an initialization error. On success it also
 * reads a duration from a system property and hands it to a timer metric.
 */
package com.google.android.apps.gmm.base.app;

import static com.google.android.apps.gmm.shared.util.Logger.logException;

import com.google.android.apps.gmm.util.logging.CounterMetric;
import com.google.android.apps.gmm.util.logging.TimerMetric;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.metrics.PlatformStats;
import com.google.resources.android.context.locale.wrapper.impl.LocaleContextHelper;

import java.util.Locale;

/**
 * Runnable which reports performance metrics for initialization.
 */
final class InitializationTimingRunnable implements Runnable {
  private final GoogleMapsApplication application;

  InitializationTimingRunnable(GoogleMapsApplication application) {
    this.application = application;
  }

  @Override
  public final void run() {
    application.getResources();
    AppComponent appComponent = application.applicationComponent;
    // A null component throws a NullPointerException here, so this runnable must only run after
    // applicationComponent is assigned.
    if (appComponent == null) {
      throw new NullPointerException();
    }
    AnalyticsLogger logger = appComponent.getLogger();
    Throwable decompressStringsRscsException =
        LocaleContextHelper.initializationError;
    if (decompressStringsRscsException != null) {
      if (decompressStringsRscsException.getMessage() != null) {
        decompressStringsRscsException.getMessage();
      }
      // On the error path, the stored throwable is logged. The counter is then given 0L as its
      // first argument, where the success branch gives 1L.
      logException(decompressStringsRscsException);
      com.google.android.gms.clearcut.i_2 counter = ((CounterMetric) logger.getMetric(
          PlatformStats.compressedStringsDecompressionSuccessful)).counter;
      // The metric may have no counter, in which case nothing is recorded.
      if (counter != null) {
        counter.a(0L, 1L);
      }
    } else {
      com.google.android.gms.clearcut.i_2 counter = ((CounterMetric) logger.getMetric(
          PlatformStats.compressedStringsDecompressionSuccessful)).counter;
      if (counter != null) {
        counter.a(1L, 1L);
      }
      // The duration arrives as a string system property and must be parsed before use.
      String filteredResourceDurationStr =
          System.getProperty("FilteredResourceHelper.initializationDurationMillis");
      // A missing property is reported as a logged NullPointerException, but only when the default
      // locale's language is not "en".
      if (filteredResourceDurationStr == null) {
        // A missing duration is only reported outside English locales.
        if (!Locale.getDefault().getLanguage().equals("en")) {
          logException(new NullPointerException());
        }
      } else {
        long filteredResourceDuration;
        try {
          filteredResourceDuration = Long.parseLong(filteredResourceDurationStr);
        } catch (NumberFormatException e) {
          logException(e);
          return;
        }

        application.ensureInitialized();

        com.google.android.gms.clearcut.u timer = ((TimerMetric) logger.getMetric(
            PlatformStats.filteredResourcesHelperInitializationDurationMillis)).timer;
        // The timer is only given the parsed duration when the metric has one.
        if (timer != null) {
          timer.b(filteredResourceDuration);
        }

        application.ensureInitialized();
      }
    }
  }
}
