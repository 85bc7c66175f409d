/*
 * Receives the result of one PhotoCallback.start and passes it on through
 * dispatcher.postToRenderer as a PhotoResultTask. It keeps the ViewState that was requested so the
 * task can tell whether a newer request has replaced it.
 */
package com.google.maps.gmm.render.photo.listener;

import com.google.maps.gmm.render.photo.api.ViewState;
import com.google.maps.gmm.render.photo.state.PhotoResult;
import com.google.maps.gmm.render.photo.state.ResultListener;

/**
 * A wrapper for {@link PhotoCallback} that triggers {@link PhotoResultTask}.
 */
final class PhotoResultCallback implements ResultListener {
    public final ViewState requestedState;
    public final PhotoCallback owner;

    public PhotoResultCallback(ViewState requestedState, PhotoCallback owner) {
        this.requestedState = requestedState;
        this.owner = owner;
    }

    @Override
    public final void onResult(@f.a.a_2 PhotoResult<?> result) {
        // A missing result or photo only reports onError; pendingResult is left as it was, and the
        // owner is not reset or removed here.
        if (result == null || result.photo == null) {
            if (owner.listener != null) {
                owner.listener.onError();
            }
            return;
        }
        owner.pendingResult = result;
        owner.dispatcher.postToRenderer(new PhotoResultTask(this));
    }
}
