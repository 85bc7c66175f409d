/*
 * Single-method callback that delivers an int result.
 */
package com.google.android.apps.gmm.ugc.tasks.factory;

public interface ResultCallback {
    void onResult(int i);
}
