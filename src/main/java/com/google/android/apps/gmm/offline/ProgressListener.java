/*
 * Callback interface receiving a single progress value as a double.
 */
package com.google.android.apps.gmm.offline;

public interface ProgressListener {
    void onProgress(double progress);
}
