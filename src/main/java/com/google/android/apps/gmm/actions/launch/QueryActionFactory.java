/*
 * Wraps a URL string in a Runnable that hands it to the lazily obtained IntentHandler's handleUrl;
 * this factory stores the URL as given and does not parse it.
 */
package com.google.android.apps.gmm.actions.launch;

import com.google.android.apps.gmm.externalinvocation.handlers.MfeUrlCallback;
import com.google.android.apps.gmm.screenon.handlers.IntentHandler;
import dagger.Lazy;
import javax.inject.Inject;

public final class QueryActionFactory implements MfeUrlCallback {

  public final Lazy<IntentHandler> lazyHandler;

  @Inject
  public QueryActionFactory(Lazy<IntentHandler> lazyHandler) {
    this.lazyHandler = lazyHandler;
  }

  @Override
  public Runnable openMfeUrl(String url) {
    return new QueryActionTask(this, url);
  }
}
