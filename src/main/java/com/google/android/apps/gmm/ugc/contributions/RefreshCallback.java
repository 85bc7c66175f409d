/*
 * Single-method callback that PostRefreshRunnable invokes, when one is set, after a refresh
 * completes.
 */
package com.google.android.apps.gmm.ugc.contributions;

public interface RefreshCallback {
    void onComplete();
}
