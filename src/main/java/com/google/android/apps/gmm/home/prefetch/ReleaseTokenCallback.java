package com.google.android.apps.gmm.home.prefetch;

import com.google.common.util.a.bj;

/** Callback that releases a token when the future fails. */
final class ReleaseTokenCallback implements bj<PrefetchToken> {

  private final PrefetchToken token;

  ReleaseTokenCallback(PrefetchToken token) {
    this.token = token;
  }

  @Override
  public void a_(PrefetchToken result) {
  }

  @Override
  public void a(Throwable t) {
    // Cancel the token.
    token.cancel();
  }
}
