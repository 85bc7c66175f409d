/*
 * Holds null-checked providers for the dependencies of GooglePhotosPreference: context, preference
 * store, logger, settings listener and dialog launcher. A null provider fails at construction, and
 * the error names its argument index.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.settings;

import android.content.Context;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.settings.listener.SettingsListener;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;

/**
 * The fields are public, so callers can read each provider directly.
 */
public final class GooglePhotosPreferenceFactory {
  public final f.b.b_2<Context> contextProvider;
  public final f.b.b_2<PreferenceStore> sharedPrefsProvider;
  public final f.b.b_2<EventLogger> loggerProvider;
  public final f.b.b_2<SettingsListener> controllerProvider;
  public final f.b.b_2<dagger.b_2<SettingsDialogLauncher>> dialogProvider;

  @f.b.a_2
  public GooglePhotosPreferenceFactory(
      f.b.b_2<Context> contextProvider,
      f.b.b_2<PreferenceStore> sharedPrefsProvider,
      f.b.b_2<EventLogger> loggerProvider,
      f.b.b_2<SettingsListener> controllerProvider,
      f.b.b_2<dagger.b_2<SettingsDialogLauncher>> dialogProvider) {
    // Indexes 1 to 5 follow constructor parameter order, so the error message identifies the null
    // argument.
    this.contextProvider = checkNotNull(contextProvider, 1);
    this.sharedPrefsProvider = checkNotNull(sharedPrefsProvider, 2);
    this.loggerProvider = checkNotNull(loggerProvider, 3);
    this.controllerProvider = checkNotNull(controllerProvider, 4);
    this.dialogProvider = checkNotNull(dialogProvider, 5);
  }

  /**
   * Returns its argument unchanged, so a check and an assignment fit on one line.
   */
  static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
              + argumentIndex);
    }
    return reference;
  }
}
