/*
 * Runs on the UI thread after a successful fetch. It stores the app version code and the token
 * under their setting keys, each only when that key is enabled, then posts the token as a GunsId.
 * Storing both lets the registrar's constructor skip the fetch on later starts with the same
 * version.
 */
package com.google.android.apps.gmm.cloudmessage.registration;

import com.google.android.apps.gmm.cloudmessage.model.GunsId;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;

/**
 * Task which stores a newly fetched token and broadcasts it on the main thread.
 */
final class TokenSaveTask implements Runnable {
  private final TokenFetchTask parent;
  private final String token;

  TokenSaveTask(TokenFetchTask parent, String token) {
    this.parent = parent;
    this.token = token;
  }

  @Override
  public void run() {
    CloudMessageRegistrar registrar = this.parent.registrar;
    // A null token throws before anything is stored or posted.
    if (this.token == null) {
      throw new NullPointerException();
    }
    PreferenceStore preferences = registrar.preferences;
    SettingKey versionKey = SettingKey.gcmRegistrationVersion;
    if (versionKey.isEnabled()) {
      // Each key gets its own edit, applied asynchronously, and the version is written before the
      // id.
      preferences.sharedPreferences.edit()
          .putInt(versionKey.toString(), registrar.appVersionCode)
          .apply();
    }
    SettingKey idKey = SettingKey.gcmRegistrationId;
    if (idKey.isEnabled()) {
      preferences.sharedPreferences.edit()
          .putString(idKey.toString(), this.token)
          .apply();
    }

    // Posted even when neither key is enabled, so listeners get the token whether or not it was
    // stored.
    registrar.eventBus.post(new GunsId(this.token));
  }
}
