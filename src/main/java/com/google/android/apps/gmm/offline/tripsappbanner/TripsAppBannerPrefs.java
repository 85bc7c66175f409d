/*
 * Reads the Trips app banner state, stored as serialized proto bytes under a preference key scoped
 * to the selected account. getBannerState resolves the account and parses the stored bytes on
 * every call, with no caching, so each caller sees the current stored value.
 */
package com.google.android.apps.gmm.offline.tripsappbanner;

import com.google.ag.br;
import com.google.ag.df;
import com.google.ag.dp;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.offline.tripsappbanner.tripsappbanner.proto.TripsAppBannerData;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.proto.ProtoParsers;

import dagger.Lazy;

import javax.inject.Inject;

public final class TripsAppBannerPrefs {

  public final PreferenceStore preferences;
  public final Lazy<AccountManager2> accountProvider;

  @Inject
  public TripsAppBannerPrefs(PreferenceStore preferences, Lazy<AccountManager2> accountProvider) {
    this.preferences = preferences;
    this.accountProvider = accountProvider;
  }

  /** Reads the stored banner state for the selected account, or the default instance. */
  public TripsAppBannerData getBannerState() {
    PreferenceStore store = preferences;
    SettingKey key = SettingKey.offlineTripsAppPromoBannerRegions;
    AccountId account = accountProvider.get().getSelectedAccount();
    dp parser = (dp) TripsAppBannerData.DEFAULT_INSTANCE.a(br.d, null);
    TripsAppBannerData defaultState = TripsAppBannerData.DEFAULT_INSTANCE;
    df state;
    // An unsupported key and bytes that parse to null both yield the default instance, so this
    // method never returns null.
    if (key.isSupported()) {
      state = ProtoParsers.parseBytesOrNull(store.getValue(PreferenceStore.scopedKey(key, account)), parser);
      if (state == null) {
        state = defaultState;
      }
    } else {
      state = defaultState;
    }
    return (TripsAppBannerData) state;
  }
}
