/*
 * Listener contract with separate notifications for navigation having started and having stopped.
 */
package com.google.android.apps.gmm.navigation.service.base.callbacks;

public interface NavigationListener {
    void onStarted();
    void onStopped();
}
