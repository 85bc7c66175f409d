/*
 * Receives one integer status code, such as awaitAndReport's load outcome.
 */
package com.google.android.apps.gmm.ugc.clientnotification.api;

public interface StatusCallback {

  void onResult(int status);
}
