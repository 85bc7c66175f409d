/*
 * Handles the server's suggest response for one ServerSuggestProvider and turns each returned
 * suggestion into a ServerSuggestItem. Items are replaced and the listener notified only while the
 * provider's fragment is resumed. A failed request leaves the previous items in place.
 */
package com.google.android.apps.gmm.suggest.list;

import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.mobile.proto.ServerSuggestion;
import com.google.mobile.proto.SuggestResponse;

/**
 * An RpcCallback to handle responses from the server with suggested results and add them to the
 * suggest list.
 */
final class SuggestResponseHandler implements RpcCallback {
  private final ServerSuggestProvider provider;

  SuggestResponseHandler(ServerSuggestProvider serverSuggestProvider) {
    provider = serverSuggestProvider;
  }

  @Override
  public final void onSuccess(NetRequest netRequest, Object obj) {
    SuggestResponse response = (SuggestResponse) obj;
    // Only update the list while the fragment is still active.
    if (provider.fragment.resumed) {
      eh b = en.g();
      for (ServerSuggestion suggestion : response.suggestions) {
        ServerSuggestProvider current;
        // Each item shares the provider's listener and history config, so its clicks reach the
        // same handler as the rest of the list.
        b.b(new ServerSuggestItem(
            suggestion, (current = provider).listener, current.config));
      }
      // Assigned before onItemsChanged, so a listener that re-reads getItemList sees the new
      // items.
      provider.items = (en) b.a();
      provider.listener.onItemsChanged();
      ServerSuggestProvider serverSuggestProvider = provider;
      DefaultBase defaultBase = serverSuggestProvider.view;
      CurvularViews.unbind(serverSuggestProvider.binder);
    }
  }

  @Override
  public final void onFailure(NetRequest netRequest, RequestError requestError) {
  }
}
