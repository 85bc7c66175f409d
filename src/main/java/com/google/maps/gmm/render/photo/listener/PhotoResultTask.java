/*
 * Second step of a photo load: under the owner's lock it either drops a stale request or asks the
 * native renderer to create the photo for the stored result. It then requests a render.
 */
package com.google.maps.gmm.render.photo.listener;

import com.google.maps.gmm.render.photo.api.Callback;
import com.google.maps.gmm.render.photo.api.Renderer;
import com.google.maps.gmm.render.photo.api.RendererSwigJNI;
import com.google.maps.gmm.render.photo.state.PhotoResult;

/**
 * Creates the photo of a {@link PhotoCallback} on its renderer, unless the requested state has changed.
 */
final class PhotoResultTask implements Runnable {

    private final PhotoResultCallback owner;

    PhotoResultTask(PhotoResultCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        synchronized (owner.owner.lock) {
            // If the renderer is missing or the state has changed since the request, for example
            // after a later start, the owner is reset and removed from pendingCallbacks.
            if (owner.owner.renderer == null || !owner.requestedState.equals(owner.owner.state)) {
                synchronized (owner.owner.pendingCallbacks) {
                    owner.owner.reset();
                    owner.owner.pendingCallbacks.remove(owner.owner);
                }
                return;
            }
            PhotoResult<?> result = owner.owner.pendingResult;
            // reset may have cleared pendingResult; if so, no photo is created, but a render is
            // still requested.
            if (result != null) {
                Renderer renderer = owner.owner.renderer;
                com.google.ag.a_2 photo = result.photo;
                RendererSwigJNI.Renderer_createPhoto(
                        renderer.swigCPtr,
                        renderer,
                        photo != null ? photo.G() : null,
                        Callback.getCPtr(owner.owner),
                        owner.owner);
            }
            owner.owner.transitionState.requestRender();
        }
    }
}
