package com.google.android.apps.gmm.suggest.zerosuggest.actioncards.promo;

import android.app.Activity;
import android.net.NetworkInfo;

import com.google.android.apps.gmm.shared.network.PreferenceStore;
import com.google.android.apps.gmm.suggest.api.SuggestHistoryProvider;
import com.google.android.apps.gmm.suggest.model2.SuggestItem;

import dagger.Lazy;
import javax.annotation.Nullable;

/**
 * Holds a no-connection card while the device has no network connection.
 */
public final class ConnectivityCard {

  /** The shown suggestion. Cleared once the network becomes connected. */
  @Nullable
  public SuggestItem fallbackCard;

  /** Whether the promo is enabled for user. */
  public final boolean isPromoEnabled;

  /**
   * Connectivity is checked once, here. Offline mode, missing network info or a disconnected
   * network all count as no connection.
   */
  public ConnectivityCard(Activity activity, Lazy<PreferenceStore> connectivityManager,
      SuggestHistoryProvider suggestParams, Runnable shortCircuitSuggest) {
    isPromoEnabled = suggestParams.promoEnabled;
    PreferenceStore connectivity = connectivityManager.get();
    boolean connected;
    if (!connectivity.offlineMode.isActive()) {
      NetworkInfo networkInfo = connectivity.activeNetworkInfo;
      connected = networkInfo != null && networkInfo.isConnected();
    } else {
      connected = false;
    }
    // When connected, fallbackCard stays null and no card is created.
    if (!connected) {
      fallbackCard =
          new NoConnectionCard(this, activity, suggestParams, connectivityManager,
              shortCircuitSuggest);
    }
  }

}
