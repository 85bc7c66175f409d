/*
 * Callback contract that receives a start/stop toggle flag and navigation requests.
 */
package com.google.android.apps.gmm.navigation.service.base.callbacks;

public interface NavigationCallback {
    void onToggle(boolean started);
    void onRequest(NavigationRequest request);
}
