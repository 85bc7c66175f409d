/*
 * Registers a receiver for system locale changes. When the language or country differs from the
 * updater's locale, it stores the new locale, counts the event and schedules an immediate
 * parameter update. execute must run before any change is seen; LocaleReceiver then passes
 * Locale.getDefault() to onLocaleChanged.
 */
package com.google.android.apps.gmm.shared.net.callbacks;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.google.android.apps.gmm.util.logging.ClearcutEventBuilder;
import com.google.android.apps.gmm.util.metrics.NotificationMetrics;

import java.util.Locale;

import javax.annotation.Nullable;

/**
 * Provides a way to listen for locale change events.
 */
final class LocaleChangeListener implements Task {
  private final ParameterUpdater updater;
  private final Context context;

  /**
   * The registered locale change receiver.
   */
  @Nullable
  private BroadcastReceiver receiver;

  public LocaleChangeListener(ParameterUpdater updater, Context context) {
    this.updater = updater;
    this.context = context;
    this.receiver = null;
  }

  @Override
  public final synchronized void execute() {
    receiver = new LocaleReceiver(this);
    context.registerReceiver(receiver,
        new IntentFilter(Intent.ACTION_LOCALE_CHANGED));
  }

  final void onLocaleChanged(Locale newLocale) {
    synchronized (updater.stateLock) {
      // Only language and country are compared, so a variant-only change schedules nothing.
      // updater.locale must already be non-null, or this throws NullPointerException.
      if (!updater.locale.getLanguage().equals(newLocale.getLanguage())
          || !updater.locale.getCountry().equals(newLocale.getCountry())) {
        newLocale.toString();
        updater.locale = newLocale;
        com.google.android.gms.clearcut.i_2 counter = ((ClearcutEventBuilder) updater
            .analyticsProvider.get().getMetric(NotificationMetrics.localeUpdatedCount)).builder;
        // A null counter builder skips only the metric; the locale is still stored and the update
        // still scheduled.
        if (counter != null) {
          counter.a(0L, 1L);
        }
        updater.scheduleUpdate(0, "locale change");
      }
    }
  }
}
