/*
 * Contract for parties that report readiness and receive start and stop notifications.
 */
package com.google.android.apps.gmm.car.connection;

public interface CarLifecycleListener {
    boolean isReady();

    void onStarted();

    void onStopped();
}
