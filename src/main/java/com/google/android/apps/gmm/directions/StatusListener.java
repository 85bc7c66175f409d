/*
 * Callback interface that reports a changed int status or the clearing of a status.
 */
package com.google.android.apps.gmm.directions;

public interface StatusListener {
    void onStatusChanged(int status);

    void onStatusCleared();
}
