/*
 * Callback through which the hub and its listeners request a refresh.
 */
package com.google.android.apps.gmm.traffic.hub.cards;

public interface RefreshCallback {

  void onRefresh();

}
