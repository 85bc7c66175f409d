/*
 * Contract for recording start and stop calls and reporting a foreground flag derived from them.
 */
package com.google.android.apps.gmm.base.app.api;

public interface ActivityStateTracker {
    boolean isInForeground();

    void onStart();

    void onStop();
}
