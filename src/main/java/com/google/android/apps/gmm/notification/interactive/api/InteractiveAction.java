/*
 * Work registered for a view through setOnClick and run by InteractiveReceiver when that target
 * arrives.
 */
package com.google.android.apps.gmm.notification.interactive.api;

public interface InteractiveAction {
    void run();
}
