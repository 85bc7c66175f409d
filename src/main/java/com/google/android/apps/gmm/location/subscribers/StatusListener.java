/*
 * Callback interface with one method that takes an int status.
 */
package com.google.android.apps.gmm.location.subscribers;

public interface StatusListener {

  void onStatusChanged(int status);
}
