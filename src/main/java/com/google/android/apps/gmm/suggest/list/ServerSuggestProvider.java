/*
 * Supplies the suggest list with items from a server suggest request. The constructor itself sends
 * the request, and only when a map position is given, with a SuggestResponseHandler that later
 * reassigns items. Until then, or when no request is sent, items keeps its initial value.
 * getItemList reads items at the time of each call.
 */
package com.google.android.apps.gmm.suggest.list;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.mapsactivity.api.RequestCallback;
import com.google.android.apps.gmm.suggest.api.SuggestEventHandler;
import com.google.android.apps.gmm.suggest.api.SuggestHistoryProvider;
import com.google.android.apps.gmm.suggest.model2.SuggestItem;
import com.google.android.apps.gmm.suggest.model2.SuggestItemListHolder;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.ViewModel;
import com.google.common.c.en;
import com.google.mobile.proto.SuggestRequest;
import com.google.mobile.proto.SuggestRequestBuilder;

/**
 * A {@link SuggestItemListHolder} which makes requests to the server.
 */
public class ServerSuggestProvider implements SuggestItemListHolder {
  public final ViewModel binder;
  public final SuggestEventHandler listener;
  private final LatLng2 mapPosition;
  /**
   * Reassigned as a whole by SuggestResponseHandler on success, so callers see new items only by
   * calling getItemList again.
   */
  public en<ServerSuggestItem> items = en.c();
  public final DefaultBase view;
  public final BaseFragment fragment;
  public final SuggestHistoryProvider config;
  private final RequestCallback requester;


  public ServerSuggestProvider(
      ViewModel binder, LatLng2 mapPosition, SuggestEventHandler suggestListener,
      DefaultBase view, RequestCallback requester, android.support.v4.app.k_2 fragment,
      SuggestHistoryProvider suggestConfig) {
    this.binder = binder;
    this.mapPosition = mapPosition;
    this.view = view;
    this.requester = requester;
    listener = suggestListener;
    // A fragment that is not a BaseFragment throws ClassCastException here; the handler later
    // reads its resumed flag.
    this.fragment = (BaseFragment) fragment;
    config = suggestConfig;
    // With no map position, no request is sent and the provider keeps its initial items.
    if (null == this.mapPosition) {
      return;
    }
    SuggestRequestBuilder requestBuilder =
        (SuggestRequestBuilder) (bl) SuggestRequest.DEFAULT_INSTANCE.a(br.e, null);
    requestBuilder.G();
    SuggestRequest request = (SuggestRequest) requestBuilder.b_3;
    request.flags |= 2;
    request.maxResults = 10;
    requestBuilder.G();
    SuggestRequest request2 = (SuggestRequest) requestBuilder.b_3;
    request2.flags |= 4;
    request2.requestType = 1;
    // The handler receives this provider before the constructor returns. Every field is already
    // assigned above, so a response handled through it sees them set.
    this.requester.request((SuggestRequest) (bk) requestBuilder.L(), this.mapPosition, 5,
        new SuggestResponseHandler(this));
  }

  @Override
  public en<SuggestItem> getItemList() {
    // Returns the items current at the time of the call, typed as SuggestItem.
    return en.a(items);
  }
}
