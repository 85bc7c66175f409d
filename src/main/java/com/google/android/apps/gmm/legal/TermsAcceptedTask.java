/*
 * Handles the outcome of accepting, on the UI executor, and only while the fragment is resumed. On
 * success it stores an acceptance flag in preferences and records the app version, then hands
 * dismissal to the background executor. The flag is Korea-specific when the resolved country
 * matches Locale.KOREA. On failure it starts a fresh start-page request so the next attempt has
 * something to wait on. It then shows a network error dialog whose button and cancel callbacks go
 * back to the fragment.
 */
package com.google.android.apps.gmm.legal;

import android.content.SharedPreferences;
import android.support.v4.app.s;
import android.telephony.TelephonyManager;

import com.google.android.apps.gmm.flags.AppVersionInfo;
import com.google.android.apps.gmm.dialog.NetworkErrorDialogs;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.common.base.Strings;

import java.util.Locale;

/**
 * On success, records the acceptance in the preferences. On failure, starts a new
 * request and shows a network error dialog.
 */
final class TermsAcceptedTask implements Runnable {
  private final TermsFragment fragment;
  private final boolean accepted;

  TermsAcceptedTask(TermsFragment fragment, boolean accepted) {
    this.fragment = fragment;
    this.accepted = accepted;
  }

  @Override
  public final void run() {
    TermsFragment fragment = this.fragment;
    if (!fragment.resumed) {
      return;
    }
    if (this.accepted) {
      fragment.prefs.update(SettingKey.oobUlrOnTos);
      PreferenceStore prefs = fragment.prefs;
      // Locale.KOREA.getCountry() is "KR"; String.equals is case-sensitive, so the resolved code
      // must match it exactly for the Korea flag to be written.
      String krCountryCode = Locale.KOREA.getCountry();
      SettingKey setting = SettingKey.countryCodeOverride;
      String countryCode = "";
      // An available override setting takes priority; a null or empty value falls through to the
      // device sources below.
      if (setting.isAvailable()) {
        countryCode = prefs.getString(setting.toString(), (String) null);
      }
      if (Strings.isNullOrEmpty(countryCode)) {
        TelephonyManager manager = (TelephonyManager)prefs.context.getSystemService("phone");
        countryCode = "";
        // Phone type 2 is TelephonyManager.PHONE_TYPE_CDMA, for which the network country is
        // skipped; the sources are tried in order: network, then SIM, then default locale, each
        // only if the previous gave null or empty.
        if (manager.getPhoneType() != 2) {
          countryCode = manager.getNetworkCountryIso();
        }
        if (Strings.isNullOrEmpty(countryCode)) {
          countryCode = manager.getSimCountryIso();
        }
        if (Strings.isNullOrEmpty(countryCode)) {
          countryCode = Locale.getDefault().getCountry();
        }
      }
      // Exactly one of koreaTermsAccepted or termsAccepted is set to 1, provided its key is
      // available; for example, a resolved "KR" writes only the Korea key.
      if (krCountryCode.equals(countryCode)) {
        PreferenceStore prefs2 = fragment.prefs;
        SettingKey setting2 = SettingKey.koreaTermsAccepted;
        if (setting2.isAvailable()) {
          SharedPreferences.Editor editor = prefs2.preferences.edit();
          String key = setting2.toString();
          Integer v1 = Integer.valueOf(1);
          editor.putInt(key, v1).apply();
        }
      } else {
        PreferenceStore prefs3 = fragment.prefs;
        SettingKey setting3 = SettingKey.termsAccepted;
        if (setting3.isAvailable()) {
          SharedPreferences.Editor editor2 = prefs3.preferences.edit();
          String key2 = setting3.toString();
          Integer v2 = Integer.valueOf(1);
          editor2.putInt(key2, v2).apply();
        }
      }
      PreferenceStore prefs4 = fragment.prefs;
      // The version name is stored whichever acceptance flag was written above.
      SettingKey setting4 = SettingKey.termsAcceptedVersion;
      String versionName = AppVersionInfo.versionName;
      if (setting4.isAvailable()) {
        SharedPreferences.Editor editor3 = prefs4.preferences.edit();
        String key3 = setting4.toString();
        editor3.putString(key3, versionName).apply();
      }
      fragment.backgroundExecutor.execute(new TermsDismissTask(fragment));
      return;
    }
    // Replacing the request gives a retry from the dialog's positive button a new request to wait
    // on; createPendingRequest describes when this is null.
    fragment.pendingRequest = fragment.createPendingRequest();
    // The fragment is passed as both click and cancel listener: positive retries through
    // isOpenable, negative declines through isCollapsible, and cancel clears the busy state.
    NetworkErrorDialogs.showNetworkError(
        fragment.z_3 != null ? (s) fragment.z_3.a : null, fragment, fragment);
  }
}
