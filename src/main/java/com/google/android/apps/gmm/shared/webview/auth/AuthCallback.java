package com.google.android.apps.gmm.shared.webview.auth;

import javax.annotation.Nullable;

/**
 * Receives the URL that web-view authentication produced, or null when it failed. onAuthResult is
 * the one real name; onUrl is another name for it.
 */
public interface AuthCallback {
  void onAuthResult(@Nullable String authenticatedUrl);

  default void onUrl(@Nullable String url) {
    onAuthResult(url);
  }
}
