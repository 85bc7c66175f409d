/*
 * Runnable that makes one onPhotoLoaded call with a captured result and progress value;
 * PhotoCallback.loadPhoto builds it with progress 0 and passes it to TransitionAnimator.showPhoto.
 */
package com.google.maps.gmm.render.photo.listener;

import com.google.maps.gmm.render.photo.state.PhotoResult;

/**
 * Notifies a {@link PhotoListener} that a photo was loaded.
 */
final class ListenerNotifier implements Runnable {

    private final PhotoListener listener;
    private final PhotoResult result;
    private final float progress;

    ListenerNotifier(PhotoListener listener, PhotoResult result, float progress) {
        this.listener = listener;
        this.result = result;
        this.progress = progress;
    }

    @Override
    public final void run() {
        // With a null listener, run does nothing.
        if (listener != null) {
            listener.onPhotoLoaded(result, progress);
        }
    }
}
