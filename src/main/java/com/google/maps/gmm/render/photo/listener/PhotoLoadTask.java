package com.google.maps.gmm.render.photo.listener;

import com.google.maps.gmm.render.photo.api.PhotoHandle;

/**
 * Loads the photo of a {@link PhotoCallback}, then resets it and removes it from the pending list.
 */
final class PhotoLoadTask implements Runnable {

    private final PhotoCallback callback;
    private final PhotoHandle handle;

    PhotoLoadTask(PhotoCallback callback, PhotoHandle handle) {
        this.callback = callback;
        this.handle = handle;
    }

    @Override
    public final void run() {
        callback.loadPhoto(handle, callback.listener);
        callback.transitionState.requestRender();
        synchronized (callback.pendingCallbacks) {
            callback.reset();
            callback.pendingCallbacks.remove(callback);
        }
    }
}
