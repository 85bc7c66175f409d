package com.google.android.apps.gmm.localstream.model;

/** Single action callback. */
public interface LocalStreamCallback {
    /** Performs the action. */
    void onAction();
}
