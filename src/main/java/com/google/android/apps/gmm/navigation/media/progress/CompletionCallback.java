package com.google.android.apps.gmm.navigation.media.progress;

/** A callback object that responds to completion and failure. */
public interface CompletionCallback {
    /** Invoked when an operation completes successfully. */
    void onSuccess();

    /** Invoked when an operation fails. */
    void onFailure();
}
