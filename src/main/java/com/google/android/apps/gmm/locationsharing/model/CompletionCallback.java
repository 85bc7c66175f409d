/*
 * Callback invoked once, with no arguments, when an operation completes.
 */
package com.google.android.apps.gmm.locationsharing.model;

public interface CompletionCallback {
    void onCompleted();
}
