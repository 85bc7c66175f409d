package com.google.android.apps.gmm.login;

import android.content.SharedPreferences;

import com.google.android.apps.gmm.shared.settings.SettingKey;

/**
 * {@link SharedPreferences} listener that starts the account manager once the terms are
 * accepted and the preferences are loaded.
 */
public final class PrefsChangeListener
    implements SharedPreferences.OnSharedPreferenceChangeListener {

  private final AccountLoginManager manager;

  @Override
  public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
    AccountLoginManager manger1 = manager;
    if (SettingKey.termsAccepted.toString().equals(key) ||
        SettingKey.termsAcceptedKr.toString().equals(key)) {
      if (manger1.prefs.isLoaded()) {
        manger1.start();
        manger1.prefsListener = null;
      }
    }
  }

  public PrefsChangeListener(AccountLoginManager manager) {
    this.manager = manager;
  }
}
