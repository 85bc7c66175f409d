/*
 * Callback pair: one notification for readiness and one for completion.
 */
package com.google.android.apps.gmm.localstream.header;

public interface StateListener {
    void onReady();

    void onDone();
}
