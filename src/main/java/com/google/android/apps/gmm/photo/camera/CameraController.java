/*
 * Contract for a camera screen: open and close acquire and release the camera, attachPreview shows
 * it in a TextureView, and the other methods cover focus, flash, photos and video.
 */
package com.google.android.apps.gmm.photo.camera;

import android.view.TextureView;

import java.util.List;

import javax.annotation.Nullable;

public interface CameraController {
    void attachPreview(TextureView textureView);

    void close();

    /**
     * In CameraControllerImpl, x and y are expected in -1..1, the range the focus area is clamped
     * to.
     */
    void focusAt(float f, float f2);

    @Nullable
    String getFlashMode();

    List<String> getSupportedFlashModes();

    boolean isRecording();

    void open();

    void setFlashMode(String str);

    void setOrientationListener(OrientationCallback callback);

    void startVideoRecording();

    void stopPreview();

    void stopVideoRecording(CaptureListener callback);

    boolean supportsVideo();

    void takePicture(CaptureListener callback);
}
