/*
 * Turns touch events into drag calls on the native swipe object and, when a drag ends on a new
 * view, into a photo load. Each event builds a new TouchGesture from the handler's shared objects,
 * including the one pendingCallbacks list made in the constructor. ACTION_DOWN hit-tests and
 * starts a drag, and ACTION_MOVE sets the segment point held by the gesture's loadState. ACTION_UP
 * ends the drag, may start a throw animation, and calls TouchGesture.start when the end state
 * differs from the gesture's startState. Any event that is not consumed resets the gesture,
 * removes it from the list and returns false.
 */
package com.google.maps.gmm.render.photo.listener;

import android.animation.ObjectAnimator;
import android.view.MotionEvent;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.ds;
import com.google.maps.geo.GeoPoint;
import com.google.maps.geo.GeoPointBuilder;
import com.google.maps.geo.SegmentInfo;
import com.google.maps.gmm.render.photo.api.IntersectType;
import com.google.maps.gmm.render.photo.api.Renderer;
import com.google.maps.gmm.render.photo.api.RendererSwigJNI;
import com.google.maps.gmm.render.photo.api.SwipeHandle;
import com.google.maps.gmm.render.photo.api.SwipeResult;
import com.google.maps.gmm.render.photo.api.SwipeSwigJNI;
import com.google.maps.gmm.render.photo.api.ViewState;
import com.google.maps.gmm.render.photo.state.Dispatcher;
import com.google.maps.gmm.render.photo.state.PhotoLoadState;
import com.google.maps.gmm.render.photo.state.PhotoRequestHelper;
import com.google.maps.gmm.render.photo.state.PhotoRequestState;
import com.google.maps.gmm.render.photo.state.SwipeState;
import com.google.maps.gmm.render.photo.transition.PhotoRenderer;
import com.google.maps.gmm.render.photo.transition.ThrowAnimationListener;
import com.google.maps.gmm.render.photo.transition.TransitionAnimator;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles touch events for the photo renderer.
 */
public final class TouchHandler {
    public final PhotoRequestHelper photoInfoCache;
    public final TransitionAnimator animator;
    public final Dispatcher dispatcher;
    public final PhotoLoadState loadState;
    /**
     * Created once here and handed to every TouchGesture, so all gestures share one list; code
     * that touches it synchronizes on the list itself.
     */
    public final List<PhotoCallback> pendingCallbacks;
    @f.a.a_2
    public final PhotoListener listener;
    @f.a.a_2
    public Renderer renderer;
    public final PhotoRequestState swipeState;
    public final PhotoRenderer transitionState;
    private final SwipeState swipeStateHolder;

    public TouchHandler(@f.a.a_2 Renderer renderer, PhotoRequestState swipeState,
                        PhotoRequestHelper photoInfoCache, PhotoRenderer transitionState, TransitionAnimator animator,
                        PhotoLoadState loadState, SwipeState swipeStateHolder, Dispatcher dispatcher,
                        @f.a.a_2 PhotoListener listener) {
        this.renderer = renderer;
        this.swipeState = swipeState;
        this.photoInfoCache = photoInfoCache;
        this.transitionState = transitionState;
        this.loadState = loadState;
        this.swipeStateHolder = swipeStateHolder;
        this.dispatcher = dispatcher;
        this.pendingCallbacks = new ArrayList<>();
        this.animator = animator;
        this.listener = listener;
    }

    /**
     * Called in response to a touch event.
     *
     * @param event the event to update with.
     * @return true if the event was consumed.
     */
    public final boolean onTouchEvent(MotionEvent event) {
        // A new gesture is built for every event, so whatever must last from DOWN to UP has to
        // live in the shared objects it receives.
        TouchGesture touchHandlerLogic = new TouchGesture(renderer, swipeState,
                photoInfoCache, transitionState, animator, loadState, swipeStateHolder,
                pendingCallbacks, dispatcher, listener);
        boolean handled;
        // With no renderer nothing is handled, and the gesture is reset and removed like any other
        // unconsumed event.
        if (touchHandlerLogic.renderer == null) {
            synchronized (touchHandlerLogic.pendingCallbacks) {
                touchHandlerLogic.reset();
                touchHandlerLogic.pendingCallbacks.remove(touchHandlerLogic);
                handled = false;
            }
        } else {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                // Only a hit whose result has bit 2 of bitField0 set starts a drag and consumes
                // the event; any other DOWN falls through to the reset at the end.
                if ((touchHandlerLogic.renderer.intersect(touchHandlerLogic.loadState.segment, event.getX(), event.getY(),
                        IntersectType.INTERSECT_RAIL_SWIPE.swigValue, touchHandlerLogic.photoLoadState.get()).bitField0 & 2) == 2) {
                    // Read before the cancel below so that dragStarted learns whether the touch
                    // interrupted a throw; read afterwards, it would be false.
                    boolean throwRunning = touchHandlerLogic.animator.throwAnimator.isRunning();
                    TransitionAnimator gestureAnimator = touchHandlerLogic.animator;
                    if (gestureAnimator.throwAnimator.isRunning()) {
                        gestureAnimator.throwAnimator.cancel();
                    }
                    SwipeState swipe = touchHandlerLogic.swipeStateHolder;
                    float x = event.getX();
                    float y = event.getY();
                    Renderer swipeRenderer = swipe.renderer;
                    // Without a swipe renderer the drag is not started, but the DOWN is still
                    // consumed and a render is requested.
                    if (swipeRenderer != null) {
                        long swipePtr = RendererSwigJNI.Renderer_getSwipe(swipeRenderer.swigCPtr, swipeRenderer);
                        SwipeHandle swipeHandle;
                        if (swipePtr != 0L) {
                            swipeHandle = new SwipeHandle(swipePtr);
                        } else {
                            swipeHandle = null;
                        }
                        double startX = x;
                        double startY = y;
                        // The current position and viewport are each passed as their G() output,
                        // or as null when the source yields nothing.
                        com.google.ag.a_2 position = swipe.positionSource.get();
                        com.google.ag.a_2 viewport = swipe.viewportSource.get();
                        SwipeSwigJNI.Swipe_dragStarted(swipeHandle.swigCPtr, swipeHandle, startX, startY, throwRunning,
                                position != null ? position.G() : null,
                                viewport != null ? viewport.G() : null);
                    }
                    touchHandlerLogic.transitionState.requestRender();
                    touchHandlerLogic.animator.refresh();
                    return true;
                }
            } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
                SwipeState swipe = touchHandlerLogic.swipeStateHolder;
                float x = event.getX();
                float y = event.getY();
                Renderer swipeRenderer = swipe.renderer;
                GeoPoint point;
                if (swipeRenderer != null) {
                    long swipePtr = RendererSwigJNI.Renderer_getSwipe(swipeRenderer.swigCPtr, swipeRenderer);
                    // drag returns a SwipeResult whose segment supplies the new point only when
                    // bit 1 of that segment's bitField0 is set. Otherwise
                    // GeoPoint.DEFAULT_INSTANCE is used, as it is when there is no swipe renderer.
                    SwipeResult result = (swipePtr != 0L ? new SwipeHandle(swipePtr) : null)
                            .drag(x, y, swipe.viewportSource.get());
                    SegmentInfo segment = result.segment;
                    if (((segment == null ? SegmentInfo.DEFAULT_INSTANCE : segment).bitField0 & 1) != 0) {
                        SegmentInfo resultSegment = result.segment;
                        point = (resultSegment == null ? SegmentInfo.DEFAULT_INSTANCE : resultSegment).point;
                        if (point == null) {
                            point = GeoPoint.DEFAULT_INSTANCE;
                        }
                    } else {
                        point = GeoPoint.DEFAULT_INSTANCE;
                    }
                } else {
                    point = GeoPoint.DEFAULT_INSTANCE;
                }
                int pointBits = point.flags;
                // The point is applied only when its flags have bits 1, 2 and 4 all set, as in
                // flags 7. Flags 3 lacks bit 4, so the event is not consumed and the gesture is
                // reset.
                if ((pointBits & 1) != 0 && (pointBits & 2) == 2 && (pointBits & 4) == 4) {
                    PhotoRenderer photoRenderer = touchHandlerLogic.loadState;
                    // Copy the point into a new builder.
                    bl builder = (bl) point.a(br.e, null);
                    builder.G();
                    bk instance = builder.b_3;
                    ds.a.a(instance.getClass()).b(instance, point);
                    GeoPointBuilder pointBuilder = (GeoPointBuilder) builder;
                    // Setting the point and rebuilding segment happen together under the builder's
                    // lock, so other code that locks segmentBuilder sees both change at once. This
                    // is the loadState.segment that the DOWN and UP branches also read.
                    synchronized (photoRenderer.segmentBuilder) {
                        photoRenderer.segmentBuilder.setPointFromBuilder(pointBuilder);
                        photoRenderer.segment = (SegmentInfo) (bk) photoRenderer.segmentBuilder.L();
                    }
                    touchHandlerLogic.transitionState.requestRender();
                    touchHandlerLogic.animator.refresh();
                    return true;
                }
            } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                SwipeState swipe = touchHandlerLogic.swipeStateHolder;
                Renderer swipeRenderer = swipe.renderer;
                ViewState endState;
                if (swipeRenderer != null) {
                    long swipePtr = RendererSwigJNI.Renderer_getSwipe(swipeRenderer.swigCPtr, swipeRenderer);
                    // The throwDuration from dragEnded is stored on the swipe state, and its
                    // viewState becomes the end state, or ViewState.DEFAULT_INSTANCE when it is
                    // absent or there is no swipe renderer.
                    SwipeResult result = (swipePtr != 0L ? new SwipeHandle(swipePtr) : null)
                            .dragEnded(swipe.positionSource.get(), swipe.viewportSource.get());
                    swipe.throwDuration = result.throwDuration;
                    endState = result.viewState;
                    if (endState == null) {
                        endState = ViewState.DEFAULT_INSTANCE;
                    }
                } else {
                    endState = ViewState.DEFAULT_INSTANCE;
                }
                int stateBits = endState.bitField0;
                // An end state needs bits 1 and 2 of bitField0 both set; otherwise no throw or
                // load happens and the gesture is reset.
                if ((stateBits & 2) == 2 && (stateBits & 1) != 0) {
                    TransitionAnimator gestureAnimator = touchHandlerLogic.animator;
                    // A throw starts only when the animator has a swipe state and no throw is
                    // already running.
                    if (gestureAnimator.swipeState != null && !gestureAnimator.throwAnimator.isRunning()) {
                        SwipeState animatorSwipe = gestureAnimator.swipeState;
                        int duration;
                        if (animatorSwipe.renderer != null) {
                            // Seconds to milliseconds.
                            duration = (int) Math.floor(animatorSwipe.throwDuration * 1000.0);
                        } else {
                            duration = 0;
                        }
                        // The duration is floored to whole milliseconds: a throwDuration of 0.35
                        // gives 350, while 0.0004 gives 0, and then no throw animation starts.
                        if (duration > 0) {
                            // A running photo animation is cancelled before a new throw animator
                            // replaces the old one.
                            if (gestureAnimator.photoAnimator.isRunning()) {
                                gestureAnimator.photoAnimator.cancel();
                            }
                            // ObjectAnimator drives the target's "throw" property from 0 to 1
                            // through a setter it finds by that name, with ThrowAnimationListener
                            // attached before start.
                            gestureAnimator.throwAnimator = ObjectAnimator.ofFloat(gestureAnimator.throwTarget, "throw",
                                    new float[]{0.0F, 1.0F});
                            gestureAnimator.throwAnimator.setDuration(duration);
                            gestureAnimator.throwAnimator.setInterpolator(TransitionAnimator.THROW_INTERPOLATOR);
                            gestureAnimator.throwAnimator.addListener(new ThrowAnimationListener(gestureAnimator));
                            gestureAnimator.throwAnimator.start();
                        }
                    }
                    // A load starts only when the end state differs from the gesture's startState;
                    // start's result becomes the return value, and the gesture is not reset here.
                    // An unchanged state falls through to the reset, though a throw that has
                    // already started keeps running.
                    if (!endState.equals(touchHandlerLogic.startState)) {
                        GeoPoint point = touchHandlerLogic.loadState.segment.point;
                        return touchHandlerLogic.start(endState, point == null ? GeoPoint.DEFAULT_INSTANCE : point);
                    }
                }
            }
            // Shared exit for every unconsumed event, including actions other than DOWN, MOVE and
            // UP: the gesture is reset, taken out of pendingCallbacks, and false is returned.
            synchronized (touchHandlerLogic.pendingCallbacks) {
                touchHandlerLogic.reset();
                touchHandlerLogic.pendingCallbacks.remove(touchHandlerLogic);
                handled = false;
            }
        }
        return handled;
    }
}
