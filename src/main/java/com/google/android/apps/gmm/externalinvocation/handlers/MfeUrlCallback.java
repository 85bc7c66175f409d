package com.google.android.apps.gmm.externalinvocation.handlers;

/**
 * Callback for external invocation handlers.
 */
public interface MfeUrlCallback {

  /**
   * url is never empty when called from MfeUrlResponseHandler.
   */
  Runnable openMfeUrl(String url);

}
