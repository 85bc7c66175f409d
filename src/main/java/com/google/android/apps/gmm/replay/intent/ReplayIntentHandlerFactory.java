/*
 * Builds ReplayIntentHandler instances from an incoming intent and URL, pulling the activity,
 * replay listener and URL builder from injected providers at creation time. Every provider and
 * every provided value except the URL is checked for null, and a failure names the argument index.
 */
package com.google.android.apps.gmm.replay.intent;

import android.content.Intent;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.externalintent.IntentHandler;
import com.google.android.apps.gmm.externalintent.IntentHandlerFactory;
import com.google.android.apps.gmm.intent.util.UrlBuilder;
import com.google.android.apps.gmm.replay.listener.ReplayListener;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Factory which creates {@link ReplayIntentHandler}s.
 */
public final class ReplayIntentHandlerFactory implements IntentHandlerFactory {
  private final Provider<BaseFragmentActivity> fragmentProvider;
  private final Provider<ReplayListener> listenerProvider;
  private final Provider<UrlBuilder> intentProvider;

  @Inject
  public ReplayIntentHandlerFactory(
      Provider<BaseFragmentActivity> fragmentProvider,
      Provider<ReplayListener> listenerProvider,
      Provider<UrlBuilder> intentProvider) {
    // Constructor indexes run 1 to 3, while createHandler numbers its own arguments 1 and 3 to 5,
    // so the same index can refer to different arguments in the two places.
    this.fragmentProvider = checkNotNull(fragmentProvider,
        1);
    this.listenerProvider = checkNotNull(listenerProvider,
        2);
    this.intentProvider = checkNotNull(intentProvider,
        3);
  }

  private static <T> T checkNotNull(T o, int i) {
    if (o == null) {
      throw new NullPointerException("@AutoFactory method " + "argument is null but is not marked @Nullable. Argument index: " + i);
    }
    return o;
  }

  @Override
  public final IntentHandler createHandler(Intent intent, @Nullable String url) {
    // The providers are queried on every call, so each handler gets whatever instances they return
    // at that moment.
    return new ReplayIntentHandler(checkNotNull(intent, 1),
        url,
        checkNotNull(fragmentProvider.get(), 3),
        checkNotNull(listenerProvider.get(), 4),
        checkNotNull(intentProvider.get(), 5));
  }
}
