/*
 * Holds the four injected providers needed to build ServerSuggestProvider instances and checks
 * each one for null at construction. A null provider is rejected with a NullPointerException
 * naming its position, 1 to 4 in constructor order.
 */
package com.google.android.apps.gmm.suggest.list;

import com.google.android.apps.gmm.mapsactivity.api.RequestCallback;
import com.google.android.apps.gmm.suggest.api.SuggestHistoryProvider;
import com.google.android.libraries.curvular.DefaultBase;

import f.provide.b_2;

public final class ServerSuggestProviderFactory {
  public final b_2<RequestCallback> requesterProvider;
  public final b_2<android.support.v4.app.k_2> fragmentProvider;
  public final b_2<SuggestHistoryProvider> suggestConfigProvider;
  public final b_2<DefaultBase> viewProvider;

  @f.b.a_2
  public ServerSuggestProviderFactory(b_2<DefaultBase> provider, b_2<RequestCallback> provider2,
      b_2<android.support.v4.app.k_2> provider3, b_2<SuggestHistoryProvider> provider4) {
    this.viewProvider = checkNotNull(provider, 1);
    this.requesterProvider = checkNotNull(provider2, 2);
    this.fragmentProvider = checkNotNull(provider3, 3);
    this.suggestConfigProvider = checkNotNull(provider4, 4);
  }

  /**
   * Example: a null second argument, the requester provider, throws with a message ending in
   * "Argument index: 2".
   */
  static <T> T checkNotNull(T t, int i) {
    if (t != null) {
      return t;
    }
    throw new NullPointerException(new StringBuilder(93).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(i).toString());
  }
}
