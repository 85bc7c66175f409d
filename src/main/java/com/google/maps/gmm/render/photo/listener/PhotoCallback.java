/*
 * Follows one photo request from start to the renderer's outcome. start stores the requested
 * ViewState, asks swipeState for a photo through a PhotoResultCallback, and adds this object to
 * pendingCallbacks. The result is kept in pendingResult, and PhotoResultTask then calls
 * Renderer_createPhoto with this object as the callback. onComplete gets a result code: 0 posts a
 * PhotoLoadTask that shows the photo, and any other code resets this object and drops it from the
 * list. Writes to state happen under lock, while pendingCallbacks is locked on itself.
 */
package com.google.maps.gmm.render.photo.listener;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.maps.geo.GeoPoint;
import com.google.maps.geo.SegmentInfo;
import com.google.maps.geo.SegmentInfoBuilder;
import com.google.maps.gmm.render.photo.api.Callback;
import com.google.maps.gmm.render.photo.api.IntersectType;
import com.google.maps.gmm.render.photo.api.PhotoHandle;
import com.google.maps.gmm.render.photo.api.Renderer;
import com.google.maps.gmm.render.photo.api.ViewState;
import com.google.maps.gmm.render.photo.state.Dispatcher;
import com.google.maps.gmm.render.photo.state.PhotoRequestHelper;
import com.google.maps.gmm.render.photo.state.PhotoRequestState;
import com.google.maps.gmm.render.photo.state.PhotoResult;
import com.google.maps.gmm.render.photo.transition.PhotoRenderer;
import com.google.maps.gmm.render.photo.transition.TransitionAnimator;

import java.util.List;

public class PhotoCallback extends Callback {

    public final PhotoRenderer loadState;
    public final TransitionAnimator animator;
    @f.a.a_2
    public final PhotoListener listener;
    @f.a.a_2
    public final Renderer renderer;
    public final PhotoRequestHelper transitionState;
    public final Object lock = new Object();
    public final List<PhotoCallback> pendingCallbacks;
    public final Dispatcher dispatcher;
    private final PhotoRequestState swipeState;
    /**
     * Latest requested state. PhotoResultTask compares it with the state captured at request time
     * and discards results that no longer match.
     */
    public ViewState state = ViewState.DEFAULT_INSTANCE;
    @f.a.a_2
    public PhotoResult<?> pendingResult;

    public PhotoCallback(@f.a.a_2 Renderer renderer, PhotoRequestState swipeState,
                         PhotoRequestHelper transitionState, PhotoRenderer loadState, TransitionAnimator animator,
                         List<PhotoCallback> pendingCallbacks, Dispatcher dispatcher,
                         @f.a.a_2 PhotoListener listener) {
        this.renderer = renderer;
        this.swipeState = swipeState;
        this.transitionState = transitionState;
        this.loadState = loadState;
        this.animator = animator;
        this.pendingCallbacks = pendingCallbacks;
        this.dispatcher = dispatcher;
        this.listener = listener;
    }

    /**
     * Starts a photo load.
     *
     * @return true if the photo load was started.
     */
    public final boolean start(ViewState state, GeoPoint position) {
        // Without a renderer, nothing is requested, the listener is not reset and this object is
        // not listed, so the caller gets false.
        if (renderer == null) {
            return false;
        }
        if (listener != null) {
            listener.onReset();
        }
        // Set before the request goes out, so a result from an earlier start on this object no
        // longer matches state and PhotoResultTask discards it.
        synchronized (lock) {
            this.state = state;
        }
        swipeState.request(state, position, new PhotoResultCallback(state, this));
        synchronized (pendingCallbacks) {
            pendingCallbacks.add(this);
        }
        return true;
    }

    @Override
    public final void onComplete(int resultCode, PhotoHandle photoHandle) {
        // Code 0 hands loading to the dispatcher; code 1 resets quietly; any other code first
        // reports onError.
        switch (resultCode) {
            case 0: {
                dispatcher.post(new PhotoLoadTask(this, photoHandle));
                break;
            }
            case 1: {
                synchronized (pendingCallbacks) {
                    reset();
                    pendingCallbacks.remove(this);
                }
                break;
            }
            default: {
                if (listener != null) {
                    listener.onError();
                }
                synchronized (pendingCallbacks) {
                    reset();
                    pendingCallbacks.remove(this);
                }
                break;
            }
        }
    }

    protected void loadPhoto(PhotoHandle photoHandle, @f.a.a_2 PhotoListener listener) {
        // Null when reset has cleared it or no result has arrived; in that case nothing is shown
        // and the listener is not told.
        PhotoResult<?> result = pendingResult;
        if (result == null) {
            return;
        }
        if (listener != null) {
            listener.onHit(IntersectType.INTERSECT_NONE);
        }
        // Builds a SegmentInfo whose point is the photo's position, or GeoPoint.DEFAULT_INSTANCE
        // when the photo has none, for animator.showPhoto. A non-null listener is notified through
        // a ListenerNotifier.
        SegmentInfoBuilder builder = (SegmentInfoBuilder) (bl) SegmentInfo.DEFAULT_INSTANCE.a(br.e, null);
        GeoPoint position = result.photo.position;
        bl segment = builder.setPoint(position == null ? GeoPoint.DEFAULT_INSTANCE : position);
        animator.showPhoto(photoHandle,
                (SegmentInfo) (bk) segment.L(),
                false,
                listener != null ? new ListenerNotifier(listener, result, 0.f) : null);
    }

    /**
     * Callers remove this object from pendingCallbacks only after reset, because delete() runs
     * only while the object is still listed; removing it first would skip delete().
     */
    public void reset() {
        synchronized (lock) {
            state = ViewState.DEFAULT_INSTANCE;
            if (pendingCallbacks.contains(this)) {
                delete();
            }
            pendingResult = null;
        }
    }
}
