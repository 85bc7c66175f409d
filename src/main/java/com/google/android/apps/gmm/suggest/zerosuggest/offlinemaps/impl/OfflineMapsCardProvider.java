/*
 * Holds the dependencies that OfflineMapsLoadCallback reads to build items and the card, plus the
 * card that callback produces. offlineMapsCard starts out null, is set when a load finds at least
 * one completed region, and is reset to null when a later load finds none.
 */
package com.google.android.apps.gmm.suggest.zerosuggest.offlinemaps.impl;

import android.app.Activity;

import com.google.android.apps.gmm.base.transition.api.ActivityState;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.offline.api.OfflineManager;
import com.google.android.apps.gmm.offline.api.OfflineProvider;
import com.google.android.apps.gmm.shared.preferences.PreferenceStore;
import com.google.android.apps.gmm.suggest.api.SuggestHistoryProvider;

/** Class for creating Offline Maps cards. */
public final class OfflineMapsCardProvider {

  public final Activity activity;
  public final ActivityState settings;
  public final AccountManager2 accountManager;
  public final PreferenceStore preferences;
  public final OfflineManager downloadManager;
  public final f.b.b_2<OfflineProvider> managerProvider;
  public final boolean showOfflineCard;
  /**
   * Written by OfflineMapsLoadCallback and public and mutable, so readers must handle null.
   */
  @f.a.a_2
  public OfflineMapsCardImpl offlineMapsCard;

  @f.b.a_2
  public OfflineMapsCardProvider(
      Activity activity,
      ActivityState settings,
      AccountManager2 accountManager,
      PreferenceStore preferences,
      OfflineManager downloadManager,
      f.b.b_2<OfflineProvider> offlineProvider,
      SuggestHistoryProvider suggestHistoryProvider) {
    this.activity = activity;
    this.settings = settings;
    this.accountManager = accountManager;
    this.preferences = preferences;
    this.downloadManager = downloadManager;
    this.managerProvider = offlineProvider;
    // The boolean is copied once, so later changes to offlineMapsCardEnabled are not seen through
    // this field.
    this.showOfflineCard = suggestHistoryProvider.offlineMapsCardEnabled;
  }

}
