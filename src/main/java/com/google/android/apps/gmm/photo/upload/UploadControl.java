/*
 * A selection controller that can be started, stopped and asked whether it is running.
 */
package com.google.android.apps.gmm.photo.upload;

public interface UploadControl extends SelectionController {
    boolean isRunning();

    void start();

    void stop();
}
