/*
 * Paired start and stop calls that control location recording.
 */
package com.google.android.apps.gmm.location.storage.api;

public interface RecordingControl {
    void start();

    void stop();
}
