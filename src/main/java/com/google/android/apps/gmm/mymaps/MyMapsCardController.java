/*
 * Per-fragment state of the My Maps card list, shared between MyMapsCardFragment and
 * MyMapsResponseCallback. The fragment swaps in a fresh cardController on each onCreateView and
 * sends request while it is non-null. The callback clears request, turns loading off through
 * listener, and appends the returned sections to cardController.
 */
package com.google.android.apps.gmm.mymaps;

import android.app.Activity;

import com.google.android.apps.gmm.cardui.SubscriberChain;
import com.google.android.apps.gmm.cardui.cards.CardFragmentFactory;
import com.google.android.apps.gmm.cardui.cards.CardTypeRegistry;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.net.v2.rpc.ActivitiesRpcService;
import com.google.maps.proto.CounterSetting;
import com.google.au.proto.StopInfo2;
import com.google.au.proto.TripSegment;
import dagger.Lazy;

/**
 * Holds the card state and the pending request of {@link MyMapsCardFragment}.
 */
class MyMapsCardController {
  /**
   * Replaced on each view creation; null until the first onCreateView.
   */
  public SubscriberChain cardController;
  public final RpcCallback<StopInfo2, TripSegment> responseListener = new MyMapsResponseCallback(this);
  public final Activity activity;
  public final ActivitiesRpcService requestFactory;
  public final Lazy<CardFragmentFactory> cardsProvider;
  public final Lazy<CardTypeRegistry> cardProvider;
  /**
   * Pending request: the default one at first, and null once a response has arrived.
   */
  public CounterSetting request;
  public final LoadingListener listener;

  public MyMapsCardController(Activity activity,
      ActivitiesRpcService requestFactory,
      Lazy<CardFragmentFactory> cardsProvider,
      Lazy<CardTypeRegistry> cardProvider,
      CounterSetting defaultRequest,
      LoadingListener listener) {
    this.activity = activity;
    this.requestFactory = requestFactory;
    this.cardsProvider = cardsProvider;
    this.cardProvider = cardProvider;
    this.request = defaultRequest;
    this.listener = listener;
  }
}
