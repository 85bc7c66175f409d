package com.google.android.apps.gmm.home.prefetch;

import java.util.concurrent.Callable;

/**
 * Callable used to release a prefetch token when it is run.
 */
final class TokenCancelCallable implements Callable<PrefetchToken> {

  private final PrefetchToken token;

  @Override
  public PrefetchToken call() {
    // ReleaseTokenCallback ignores the result, so null is returned.
    token.cancel();
    return null;
  }

  TokenCancelCallable(PrefetchToken token) {
    this.token = token;
  }
}
