/*
 * Pairs a token with the elapsedRealtime reading taken at construction; AuthTokenFetcher treats it
 * as expired once that reading plus its TTL has passed.
 */
package com.google.android.libraries.geophotouploader.auth;

import android.os.SystemClock;

final class CachedToken {
  public final String token;
  public final Long fetchTimeMillis;

  public CachedToken(String token) {
    this.token = token;
    this.fetchTimeMillis = SystemClock.elapsedRealtime();
  }
}
