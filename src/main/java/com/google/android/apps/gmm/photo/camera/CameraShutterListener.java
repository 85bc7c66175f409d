/*
 * Turns shutter gestures into camera actions on LiveCameraController: a tap takes a photo, a long
 * press starts a video, and release stops it. Long press and release read and write the
 * controller's shared capturingPhoto and recordingVideo flags, so a capture in progress blocks a
 * new one.
 */
package com.google.android.apps.gmm.photo.camera;

import com.google.android.apps.gmm.photo.touch.ShutterTouchListener;
import com.google.android.libraries.curvular.CurvularViews;

final class CameraShutterListener implements ShutterTouchListener {

    private final LiveCameraController controller;

    CameraShutterListener(LiveCameraController liveCameraController) {
        this.controller = liveCameraController;
    }

    /**
     * A tap always reports the gesture handled; startRecording itself ignores the tap while a
     * photo or video is in progress.
     */
    @Override
    public final boolean onShutterTapped() {
        this.controller.startRecording();
        return true;
    }

    /**
     * The checks run in order: without video support a long press takes a photo; if
     * videoTutorialShown is false, only the tutorial is shown and nothing records; otherwise a
     * video starts only when the camera is idle.
     */
    @Override
    public final void onShutterLongPressed() {
        LiveCameraController liveCameraController = this.controller;
        if (!liveCameraController.canUseVideoMode()) {
            liveCameraController.startRecording();
        } else if (!liveCameraController.videoTutorialShown) {
            liveCameraController.tutorialPresenter.show(liveCameraController.context);
        } else if (!liveCameraController.capturingPhoto && !liveCameraController.recordingVideo) {
            // Set the flag before starting so that later taps and long presses fall through the
            // guards above and in startRecording.
            liveCameraController.recordingVideo = true;
            liveCameraController.videoStartTime = liveCameraController.clock.now();
            liveCameraController.cameraController.startVideoRecording();
            liveCameraController.fragment.setControlsVisible(false);
            CurvularViews.unbind(liveCameraController);
        }
    }

    /**
     * Release calls stopRecording only in video mode; stopRecording does nothing unless
     * recordingVideo is set.
     */
    @Override
    public final void onShutterReleased() {
        LiveCameraController liveCameraController = this.controller;
        if (liveCameraController.canUseVideoMode()) {
            liveCameraController.stopRecording();
        }
    }
}
