/*
 * Implements ExemplarsPrompt in two parts: it opens ExemplarsFragment with a result callback, and
 * it keeps a counter for each account. show packs the callback into the fragment's argument Bundle
 * under "cp", the key ExemplarsFragment.onCreate reads. The counter lives in the PreferenceStore
 * under EXEMPLARS_PROMPT_COUNT, keyed by the currently selected account, so switching accounts
 * switches counters. Both the store and the account manager come through Lazy and are fetched on
 * each call.
 */
package com.google.android.apps.gmm.personalscore.exemplars;

import android.os.Bundle;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.personalscore.exemplars.api.ExemplarsPrompt;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import dagger.Lazy;

public final class ExemplarsPromptHelper implements ExemplarsPrompt {
  private final BaseFragmentActivity fragmentManager;
  private final ClockProvider stateManager;
  private final Lazy<PreferenceStore> preferencesProvider;
  private final Lazy<AccountManager2> loginProvider;

  @f.b.a_2
  public ExemplarsPromptHelper(BaseFragmentActivity fragmentManager, ClockProvider stateManager,
      Lazy<PreferenceStore> preferencesProvider, Lazy<AccountManager2> loginProvider) {
    this.fragmentManager = fragmentManager;
    this.stateManager = stateManager;
    this.preferencesProvider = preferencesProvider;
    this.loginProvider = loginProvider;
  }

  @Override
  public final void show(ResultCallback<Place> callback) {
    BaseFragmentActivity stateManager = fragmentManager;
    ClockProvider preferencesProvider = this.stateManager;
    ExemplarsFragment fragment = new ExemplarsFragment();
    Bundle bundle = new Bundle();
    preferencesProvider.putCallback(bundle, "cp", callback);
    fragment.setArguments(bundle);
    stateManager.showFragment(fragment, fragment.getFragmentType());
  }

  @Override
  public final void increment() {
    // Read then write: a stored 7 becomes 8 for the selected account.
    setCount(getCount() + 1);
  }

  @Override
  public final boolean isLimitReached() {
    // True from 20 onward; an account with nothing stored reads as 0, so twenty increments reach
    // the limit.
    return getCount() >= 20;
  }

  @Override
  public final void setCount(int unboundedCount) {
    Lazy<PreferenceStore> modelFactory = preferencesProvider;
    PreferenceStore obj = modelFactory.get();
    SettingKey key = SettingKey.EXEMPLARS_PROMPT_COUNT;
    Lazy<AccountManager2> callbackProvider = loginProvider;
    // Negative values are clamped, so setCount(-3) stores 0 and the counter never goes below zero.
    obj.putInt(key, callbackProvider.get().getSelectedAccount(), Math.max(0, unboundedCount));
  }

  private int getCount() {
    Lazy<PreferenceStore> modelFactory = preferencesProvider;
    PreferenceStore obj = modelFactory.get();
    SettingKey key = SettingKey.EXEMPLARS_PROMPT_COUNT;
    Lazy<AccountManager2> callbackProvider = loginProvider;
    int defaultInt = 0;
    // Falls back to 0 when nothing is stored for the selected account.
    return obj.getInt(key, callbackProvider.get().getSelectedAccount(), defaultInt);
  }
}
