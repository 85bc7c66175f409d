package com.google.android.apps.gmm.suggest.zerosuggest.actioncards.promo;

import android.app.Activity;
import android.net.NetworkInfo;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.shared.network.PreferenceStore;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.suggest.api.SuggestHistoryProvider;
import com.google.android.apps.gmm.suggest.list.AbstractRetrySuggestCard;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.a.bf;
import com.google.common.logging.aq;

import dagger.Lazy;

/**
 * A zero suggestion card displayed when there is no internet connection.
 */
final class NoConnectionCard extends AbstractRetrySuggestCard {

  /** The Internet connectivity provider that we use to check usability of data access */
  private final Lazy<PreferenceStore> connectivityProvider;
  /** The parent card of this card, which can be updated depending on the connection state */
  private final ConnectivityCard parentCard;
  /** Runnable executed when a click finds the Internet connection restored. */
  private final Runnable onConnectedCallback;

  NoConnectionCard(
      ConnectivityCard parentCard, Activity activity,
      SuggestHistoryProvider suggestParams,
      Lazy<PreferenceStore> connectivityProvider, Runnable onConnectedCallback) {
    super(activity, suggestParams);
    this.parentCard = parentCard;
    this.connectivityProvider = connectivityProvider;
    this.onConnectedCallback = onConnectedCallback;
  }

  /**
   * Re-checks connectivity on each click with the same rule as ConnectivityCard: offline mode or
   * missing network info means disconnected.
   */
  @Override
  public DefaultInstanceHolder getClickAction() {
    PreferenceStore connectivityManager = connectivityProvider.get();
    boolean connected;
    if (!connectivityManager.offlineMode.isActive()) {
      NetworkInfo networkInfo = connectivityManager.activeNetworkInfo;
      connected = networkInfo != null && networkInfo.isConnected();
    } else {
      connected = false;
    }
    if (connected) {
      // The parent's card is cleared before the callback runs, so the callback already sees no
      // fallback card. If still disconnected, nothing changes and this card stays.
      parentCard.fallbackCard = null;
      onConnectedCallback.run();
    }

    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public Ue3LoggingParams getLoggingParams() {
    // Unlike the promo cards, params are rebuilt on every call; a failed check is only logged and
    // the params are still returned.
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = aq.acs;
    Ue3LoggingParams params = paramsBuilder.build();
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    return params;
  }
}
