/*
 * Receives load notifications: an error with its Throwable, loaded, and finished.
 */
package com.google.android.apps.gmm.localstream.model;

public interface LoadCallback {
    void onError(Throwable error);

    void onFinished();

    void onLoaded();
}
