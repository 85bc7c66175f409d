package com.google.android.apps.gmm.shared.webview.auth;

import javax.annotation.Nullable;

/**
 * Receives the URL that web-view authentication produced, or null when it failed. Implementations
 * write one of the two names; each default hands on to the other.
 */
public interface AuthCallback {
  default void onAuthResult(@Nullable String authenticatedUrl) {
    onUrl(authenticatedUrl);
  }

  default void onUrl(@Nullable String url) {
    onAuthResult(url);
  }
}
