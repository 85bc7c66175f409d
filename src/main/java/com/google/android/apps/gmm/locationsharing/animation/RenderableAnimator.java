/*
 * Drives one location-sharing marker on the map: it owns the marker's overlay, a mutable copy of
 * its MarkerState and a linked chain of AnimationSegment tweens. animateToWithOptions appends or
 * replaces segments under lock, builds each one with buildTween, and installs an
 * AnimatedRenderableProvider as the overlay's style resolver once a chain exists.
 * buildRenderableProto turns the current state into the LabelStyle2 the overlay draws, after
 * notifying helper layers. Construction registers the click and tick listeners and attaches the
 * helpers; cancel undoes these steps and marks the animator destroyed, after which new targets are
 * ignored.
 */
package com.google.android.apps.gmm.locationsharing.animation;

import android.animation.TimeInterpolator;
import android.view.animation.LinearInterpolator;

import com.google.ag.br;
import com.google.android.apps.gmm.base.animation2.ExponentialInterpolator;
import com.google.android.apps.gmm.base.components.MotionInterpolators;
import com.google.android.apps.gmm.map.camera.AnchorMode;
import com.google.android.apps.gmm.map.camera.LabelManager;
import com.google.android.apps.gmm.map.camera.LabelOffset;
import com.google.android.apps.gmm.map.camera.LabelOffsetBuilder;
import com.google.android.apps.gmm.map.camera.LabelStyle2;
import com.google.android.apps.gmm.map.camera.LabelStyleBuilder2;
import com.google.android.apps.gmm.map.camera.Listener;
import com.google.android.apps.gmm.map.camera.Overlay;
import com.google.android.apps.gmm.map.camera.Polyline;
import com.google.android.apps.gmm.map.camera.RenderContext;
import com.google.android.apps.gmm.map.camera.StyleResolver;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.libraries.clock.Clock;
import com.google.common.c.bf;
import com.google.common.c.en;
import com.google.maps.geo.GeoPoint;
import com.google.maps.geo.GeoPointBuilder;
import com.google.maps.rendering.FeatureProto;
import com.google.maps.rendering.WorldEncoding;

import javax.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class RenderableAnimator implements RenderableAnimation {
    /**
     * Used for the position tween of STYLE_BOUNCE segments.
     */
    private static final ExponentialInterpolator bounceInterpolator = new ExponentialInterpolator(0.25d);
    private static final LinearInterpolator linearInterpolator = new LinearInterpolator();
    private final Listener<Overlay> clickListener = new ClickListener(this);
    @Nullable
    public AnimationSegment currentSegment;
    /**
     * Last state requested; a new request equal to it is ignored.
     */
    private MarkerState currentTarget;
    private final TimeTickListener frameListener = new FrameTickListener(this);
    /**
     * Guards currentSegment and the chain reached through it. Java monitors are reentrant, so the
     * nested synchronized blocks on this same object below do not block themselves.
     */
    public final Object lock = new Object();
    @Nullable
    private final AbstractRouteSnapshot listener;
    /**
     * Set only by cancel; once it is true, animateToWithOptions ignores new targets.
     */
    public boolean markedForDestruction;
    @Nullable
    public final Runnable onAnimationDone;
    public final Polyline overlay;
    private final LabelManager projector;
    /**
     * Mutable working copy of the marker state, seeded from the starting state and read by
     * buildRenderableProto.
     */
    public final MarkerStateBuilder renderable;
    private final TimeTickBroadcaster scheduler;
    public final List<SharingLayer> secondaryRenderables;
    private final StyleResolver styleBuilder = new AnimatedRenderableProvider(this);
    private final Clock timer;

    RenderableAnimator(TimeTickBroadcaster scheduler, Clock timer, LabelManager projector, FeatureProto routeStatus, MarkerState defaultRenderable, List<SharingLayer> secondaryRenderables, @Nullable AbstractRouteSnapshot listener, @Nullable Runnable onAnimationDone) {
        this.scheduler = scheduler;
        this.timer = timer;
        this.projector = projector;
        // Looks up the overlay for the given feature, with positions encoded as latitude and
        // longitude in E7.
        this.overlay = projector.findOverlay(routeStatus, WorldEncoding.WORLD_ENCODING_LAT_LNG_E7);
        this.secondaryRenderables = secondaryRenderables;
        this.renderable = defaultRenderable.toBuilder();
        this.currentTarget = defaultRenderable;
        this.markedForDestruction = false;
        this.listener = listener;
        this.onAnimationDone = onAnimationDone;
        // The overlay's record is removed from the label manager here and added back in cancel.
        projector.removeRecord(this.overlay);
        this.overlay.addListener(this.clickListener);
        // Draws the starting state immediately, which also gives every helper its first state
        // update.
        this.overlay.setStyle(buildRenderableProto());
        for (SharingLayer helper : secondaryRenderables) {
            helper.onAttach();
        }
        // Removed again in cancel; until then, the frame listener pushes the current state to the
        // helpers on every tick.
        scheduler.addListener(this.frameListener);
    }

    @Override
    public final MarkerState getSourceRenderable() {
        return this.renderable.build();
    }

    @Override
    public final void animateToWithOptions(MarkerState renderable, int animationStyle, int durationMillis, boolean cancelCurrent) {
        // The new state's style must equal the current one; only its other fields may be animated.
        if (!this.renderable.build().getStyle().equals(renderable.getStyle())) {
            throw new IllegalStateException(String.valueOf("Cannot change rotation mode of renderable."));
        } else if (!this.currentTarget.equals(renderable) && !this.markedForDestruction) {
            this.currentTarget = renderable;
            synchronized (this.lock) {
                // Remembered so that the style resolver is installed only when the chain was empty
                // before this call.
                AnimationSegment oldHead = this.currentSegment;
                // Style code 2 builds a pulsing sequence: shrink to half scale, then ten rounds of
                // growing to full scale and shrinking back, then settle on the target. Each step
                // lasts durationMillis, so 500 ms gives 22 segments lasting 11 seconds in all.
                if (animationStyle == 2) {
                    synchronized (this.lock) {
                        MarkerState inRenderable = renderable.toBuilder().setScale(0.5f).build();
                        MarkerState outRenderable = renderable.toBuilder().setScale(1.0f).build();
                        // Every pulse step uses style 1, which buildTween maps to the standard
                        // interpolator for both position and heading.
                        AnimationSegment tail = buildTween(this.renderable.build(), inRenderable, durationMillis, 1);
                        AnimationSegment currentHead = this.currentSegment;
                        if (currentHead == null) {
                            this.currentSegment = tail;
                        } else {
                            // Walks to the last segment whose successor has not started and links
                            // the new tween there, dropping any queued but unstarted segments
                            // after it.
                            while (!(currentHead.next == null || !currentHead.next.hasStarted())) {
                                currentHead = currentHead.next;
                            }
                            currentHead.next = tail;
                        }
                        AnimationSegment tail2 = tail;
                        for (int i = 0; i < 10; i++) {
                            AnimationSegment next = buildTween(inRenderable, outRenderable, durationMillis, 1);
                            // Freshly built tweens have no successor yet, so these walks stop at
                            // once and simply link the next step.
                            while (!(tail2.next == null || !tail2.next.hasStarted())) {
                                tail2 = tail2.next;
                            }
                            tail2.next = next;
                            tail2 = buildTween(outRenderable, inRenderable, durationMillis, 1);
                            while (!(next.next == null || !next.next.hasStarted())) {
                                next = next.next;
                            }
                            next.next = tail2;
                        }
                        AnimationSegment bounceOut = buildTween(inRenderable, renderable, durationMillis, 1);
                        while (true) {
                            boolean hasStarted = tail2.next != null && tail2.next.hasStarted();
                            if (!hasStarted) {
                                break;
                            }
                            tail2 = tail2.next;
                        }
                        tail2.next = bounceOut;
                    }
                } else {
                    synchronized (this.lock) {
                        AnimationSegment tail3 = this.currentSegment;
                        // With no chain, or with cancelCurrent set, the chain is replaced by one
                        // tween that starts from the state shown now and is started immediately.
                        if (tail3 == null || cancelCurrent) {
                            this.currentSegment = buildTween(this.renderable.build(), renderable, durationMillis, animationStyle);
                            this.currentSegment.startUnsetTimes();
                        } else {
                            while (true) {
                                boolean hasStarted2 = tail3.next != null && tail3.next.hasStarted();
                                if (!hasStarted2) {
                                    break;
                                }
                                tail3 = tail3.next;
                            }
                            // The new tween starts from the end state of the last started segment,
                            // or from the start state of an unstarted head, so it continues where
                            // the remaining queue leaves the marker.
                            AnimationSegment newTail = buildTween(tail3.hasStarted() ? tail3.to : tail3.from, renderable, durationMillis, animationStyle);
                            // Repeats the same walk from the head to find the link point,
                            // replacing whatever unstarted segments followed it.
                            AnimationSegment oldTail = this.currentSegment;
                            while (true) {
                                boolean hasStarted3 = oldTail.next != null && oldTail.next.hasStarted();
                                if (!hasStarted3) {
                                    break;
                                }
                                oldTail = oldTail.next;
                            }
                            oldTail.next = newTail;
                        }
                    }
                }
                if (oldHead == null) {
                    hashCode();
                    // Hands style resolution to the animator once segments exist.
                    this.overlay.setResolver(this.styleBuilder);
                }
            }
        }
    }

    @Override
    public final void animateToDefault(MarkerState renderable, int animationStyle) {
        // Uses a 1500 ms duration and appends to the current animation rather than cancelling it.
        animateToWithOptions(renderable, animationStyle, 1500, false);
    }

    @Override
    public final void animateToWithDuration(MarkerState renderable, int animationStyle, int durationMillis) {
        animateToWithOptions(renderable, animationStyle, 3000, false);
    }

    @Override
    public final MarkerState getTargetRenderable() {
        return this.currentTarget;
    }

    @Override
    public final void cancel() {
        synchronized (this.lock) {
            hashCode();
            // Set before the cleanup so that later animateToWithOptions calls return early.
            this.markedForDestruction = true;
            this.currentSegment = null;
            this.overlay.reset();
            // Hides the overlay's record, then adds it back to the label manager, reversing the
            // removal done in the constructor.
            this.projector.hideRecord(this.overlay);
            this.projector.addRecord(this.overlay);
            if (this.listener != null) {
                // Releases every render context held by the route snapshot back to that snapshot's
                // renderer.
                for (RenderContext context : this.listener.getRenderContexts()) {
                    this.listener.getRenderer().release(context);
                }
            }
            for (SharingLayer helper : this.secondaryRenderables) {
                helper.onDetach();
            }
            // Stops the per-tick helper updates started in the constructor.
            this.scheduler.removeListener(this.frameListener);
        }
    }

    final LabelStyle2 buildRenderableProto() {
        for (SharingLayer helper : this.secondaryRenderables) {
            // Helpers receive the current state on every call, before the proto is built.
            helper.onStateUpdated(this.renderable.build());
        }
        LabelStyleBuilder2 animationState = (LabelStyleBuilder2) LabelStyle2.DEFAULT_INSTANCE.a(br.e, null);
        GeoPointBuilder position = (GeoPointBuilder) GeoPoint.DEFAULT_INSTANCE.a(br.e, null);
        WorldPoint point = this.renderable.position;
        // The marker must have a position; a null position raises NullPointerException.
        if (point == null) {
            throw new NullPointerException();
        }
        // Inverse Mercator projection of the world y coordinate, giving half the latitude in radians.
        double halfLatitude = -0.7853981633974483 + Math.atan(Math.exp(point.y * 5.8516723170686385e-09));
        position.G();
        GeoPoint geoPoint = (GeoPoint) position.b_3;
        geoPoint.flags |= 2;
        // The half angle is doubled and multiplied by 180/π to give degrees. For example, y = 0
        // gives exp(0) = 1 and atan(1) = π/4, so both the half angle and the latitude are 0.
        geoPoint.latitude_ = (halfLatitude + halfLatitude) * 57.29577951308232;
        WorldPoint point2 = this.renderable.position;
        if (point2 == null) {
            throw new NullPointerException();
        }
        double longitude = WorldPoint.xToLongitude(point2.x);
        position.G();
        GeoPoint geoPoint2 = (GeoPoint) position.b_3;
        geoPoint2.flags |= 1;
        geoPoint2.longitude_ = longitude;
        animationState.G();
        LabelStyle2 style = (LabelStyle2) animationState.b_3;
        style.position = (GeoPoint) position.L();
        // Presence bits mark which fields are set: 1 for position, 2 for rotation, 4 for scale and
        // 8 for offset.
        style.presenceBits |= 1;
        float rotation = this.renderable.getRotation();
        animationState.G();
        LabelStyle2 offset = (LabelStyle2) animationState.b_3;
        offset.presenceBits |= 2;
        offset.rotation = rotation;
        float scale = this.renderable.getScale();
        animationState.G();
        LabelStyle2 offset2 = (LabelStyle2) animationState.b_3;
        offset2.presenceBits |= 4;
        offset2.scale = scale;
        LabelOffsetBuilder builder = (LabelOffsetBuilder) LabelOffset.DEFAULT_INSTANCE.a(br.e, null);
        float offsetX = this.renderable.getOffsetX();
        builder.G();
        LabelOffset mode = (LabelOffset) builder.b_3;
        // In the offset, bit 1 marks x and bit 2 marks y; y is filled from the anchor mode's
        // value, not from a numeric offset.
        mode.presenceBits |= 1;
        mode.x = offsetX;
        AnchorMode anchorMode = this.renderable.getAnchorMode();
        builder.G();
        LabelOffset offset3 = (LabelOffset) builder.b_3;
        if (anchorMode == null) {
            throw new NullPointerException();
        }
        offset3.presenceBits |= 2;
        offset3.y = anchorMode.value;
        animationState.G();
        LabelStyle2 offset4 = (LabelStyle2) animationState.b_3;
        offset4.offset = (LabelOffset) builder.L();
        offset4.presenceBits |= 8;
        return (LabelStyle2) animationState.L();
    }

    /**
     * Builds one segment from one state to another. Position runs for the whole duration, opacity
     * for a fifth of it, and size and heading for two thirds, so 1500 ms gives 1500, 300, 1000 and
     * 1000 ms.
     */
    private final AnimationSegment buildTween(MarkerState from, MarkerState to, int totalDurationMillis, int animationStyle) {
        TimeInterpolator timeInterpolator;
        TimeInterpolator timeInterpolator2;
        float duration = totalDurationMillis;
        long posDuration = (int) (0.6666667f * duration);
        // STYLE_LINEAR gives a linear position curve, STYLE_BOUNCE gives the exponential one, and
        // every other code gives the standard motion curve.
        if (animationStyle == AnimationStyles.STYLE_LINEAR) {
            timeInterpolator = linearInterpolator;
        } else if (animationStyle == AnimationStyles.STYLE_BOUNCE) {
            timeInterpolator = bounceInterpolator;
        } else {
            timeInterpolator = MotionInterpolators.STANDARD_INTERPOLATOR;
        }
        // Heading is linear only for STYLE_LINEAR; the bounce style does not change it.
        if (animationStyle == AnimationStyles.STYLE_LINEAR) {
            timeInterpolator2 = linearInterpolator;
        } else {
            timeInterpolator2 = MotionInterpolators.STANDARD_INTERPOLATOR;
        }
        TimedAnimator[] animators = new TimedAnimator[4];
        animators[0] = new LatLngAnimation((int) duration, timeInterpolator);
        animators[1] = new OpacityAnimation((int) (0.2f * duration), MotionInterpolators.STANDARD_INTERPOLATOR);
        animators[2] = new SizeAnimation(posDuration, MotionInterpolators.STANDARD_INTERPOLATOR);
        animators[3] = new HeadingAnimation(posDuration, timeInterpolator2);
        bf.a(4, "arraySize");
        List<TimedAnimator> list = new ArrayList<>(9);
        Collections.addAll(list, animators);
        // Each helper adds its own animators after the four built-in ones, and is given the full
        // duration.
        for (SharingLayer helper : this.secondaryRenderables) {
            list.addAll(helper.getItems(totalDurationMillis));
        }
        return new AnimationSegment(this.timer, from, to, en.a(list));
    }
}
