package com.google.android.apps.gmm.shared.net.callbacks;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Locale;

/**
 * Receiver for locale change intents.
 */
final class LocaleReceiver extends BroadcastReceiver {
  private final LocaleChangeListener listener;

  LocaleReceiver(LocaleChangeListener listener) {
    this.listener = listener;
  }

  // Broadcast listener called on the main thread.
  @Override
  public final void onReceive(Context context, Intent intent) {
    // The intent's contents are ignored; the current default locale is read and passed on instead.
    listener.onLocaleChanged(Locale.getDefault());
  }
}
