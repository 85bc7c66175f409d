/*
 * Holds a Context and a lazily provided AlertManager, plus an alertActive flag that
 * AlertStateSubscriber sets while synchronized on this instance.
 */
package com.google.android.apps.gmm.voice.actions;

import android.content.Context;

import com.google.android.apps.gmm.navigation.service.alert.api.AlertManager;

import dagger.Lazy;

public final class VoiceRecognizer {
  public final Lazy<AlertManager> alertManager;
  public boolean alertActive;
  public final Context context;

  VoiceRecognizer(Context context, Lazy<AlertManager> alertManager) {
    this.context = context;
    this.alertManager = alertManager;
  }
}
