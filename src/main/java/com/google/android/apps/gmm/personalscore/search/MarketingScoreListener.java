/*
 * State that SearchCallback hands to PersonalScoreManager.updateState after the restaurant search
 * succeeds. On entry it marks the personal score tooltip preference, disables the personal score
 * controller and submits a search request built around the task's stored result. On exit it starts
 * the task's second search, of type TYPE_OTHER.
 */
package com.google.android.apps.gmm.personalscore.search;

import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.personalscore.controller.ManagerState;
import com.google.android.apps.gmm.search.api.SearchRequest;
import com.google.android.apps.gmm.search.api.SearchRequestBuilder;
import com.google.android.apps.gmm.search.navigation.SearchResult;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;

final class MarketingScoreListener implements ManagerState {

  private final PersonalScoreSearchTask owner;

  MarketingScoreListener(PersonalScoreSearchTask personalScoreSearchTask) {
    owner = personalScoreSearchTask;
  }

  @Override
  public void enter() {
    // Update tooltip prefs
    PreferenceStore prefs = owner.prefsProvider.get();
    SettingKey key = SettingKey.forcePersonalScoreToolTip;
    // The preference is written only when the key reports itself as syncable; otherwise nothing is
    // stored.
    if (key.isSyncable()) {
      String name = key.toString();
      prefs.sharedPreferences.edit().putBoolean(name, true).apply();
    }

    owner.personalScoreProvider.get().setEnabled(false);

    SearchResult searchResult = owner.searchResult;
    // Wraps owner.searchResult, the result SearchCallback stored for the last successful search.
    ResultCallback<SearchResult> callback =
        new ResultCallback<>(null, searchResult, true, true);
    SearchRequestBuilder requestBuilder = new SearchRequestBuilder();
    requestBuilder.placemarkRef = callback;
    SearchRequest request = requestBuilder
        .setShowResults(false)
        .setReplaceStack(false)
        .setShowResults(true)
        .build();
    owner.searchManagerProvider.get().submit(request);
  }

  @Override
  public void exit() {
    // runSearch resets searchResult and shows the progress dialog again before the new search
    // starts.
    owner.runSearch(SearchType.TYPE_OTHER);
  }
}
