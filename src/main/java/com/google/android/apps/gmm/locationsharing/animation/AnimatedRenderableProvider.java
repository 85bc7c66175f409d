/*
 * Resolves a polyline's style from a RenderableAnimator and advances the animator's chain of
 * segments while holding its lock. A cancelled animator yields the default style without locking.
 * Otherwise the head segment's animators are started if needed and applied to the primary builder,
 * and the resulting style is built. Once every chained segment has finished, the head is cleared
 * and the polyline is reset and restyled. With no head segment, the current style is built and
 * applied directly.
 */
package com.google.android.apps.gmm.locationsharing.animation;

import com.google.android.apps.gmm.map.camera.LabelStyle2;
import com.google.android.apps.gmm.map.camera.Polyline;
import com.google.android.apps.gmm.map.camera.StyleResolver;
import com.google.common.base.Predicate;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

final class AnimatedRenderableProvider implements StyleResolver {
    private final RenderableAnimator animator;

    AnimatedRenderableProvider(RenderableAnimator animator) {
        this.animator = animator;
    }

    @Override
    public LabelStyle2 resolve(Polyline polyline) {
        LabelStyle2 build;
        RenderableAnimator renderableAnimator = this.animator;
        // cancelled is read outside the lock, so a cancelled animator returns the default style
        // and leaves the polyline untouched.
        if (renderableAnimator.cancelled) {
            build = LabelStyle2.DEFAULT_INSTANCE;
        } else {
            synchronized (renderableAnimator.lock) {
                renderableAnimator = this.animator;
                // The animator drives a single renderable, so resolving any other polyline is
                // rejected.
                if (polyline != renderableAnimator.renderable) {
                    throw new IllegalArgumentException(String.valueOf("Renderable should only animate itself."));
                } else if (renderableAnimator.headTween != null) {
                    // Only zero start times are filled in, so repeated resolves keep the times
                    // already set and do not restart the animation.
                    if (!renderableAnimator.headTween.hasStarted()) {
                        this.animator.headTween.startUnsetTimes();
                    }
                    renderableAnimator = this.animator;
                    AnimationSegment animationSegment = renderableAnimator.headTween;
                    MarkerStateBuilder markerStateBuilder = renderableAnimator.primaryRenderable;
                    // Each animator index is applied on its own, and applyAt may move to later
                    // segments for that index once its animator has ended.
                    for (int i = 0; i < animationSegment.animators.size(); i++) {
                        animationSegment.applyAt(markerStateBuilder, i);
                    }
                    build = this.animator.buildRenderableProto();
                    AnimationSegment animationSegment2 = this.animator.headTween;
                    if (animationSegment2 == null) {
                        throw new NullPointerException();
                    }
                    // Finished once every chained segment has started and all of its animators have ended.
                    boolean z = false;
                    while (true) {
                        long now = animationSegment2.clock.elapsedRealtime();
                        if (!animationSegment2.hasStarted()) {
                            break;
                        }
                        ImmutableList<TimedAnimator> animators = animationSegment2.animators;
                        Predicate elapsedPredicate = new ElapsedPredicate(now);
                        Iterator it = animators.iterator();
                        boolean allEnded = true;
                        while (it.hasNext()) {
                            if (!elapsedPredicate.apply(it.next())) {
                                allEnded = false;
                                break;
                            }
                        }
                        if (!allEnded) {
                            break;
                        }
                        animationSegment2 = animationSegment2.next;
                        if (animationSegment2 == null) {
                            z = true;
                            break;
                        }
                    }
                    // The head is dropped and the final style pushed to the polyline only when the
                    // whole chain is done; before that, the built style is only returned.
                    if (z) {
                        renderableAnimator.hashCode();
                        this.animator.headTween = null;
                        polyline.reset();
                        polyline.setStyle(build);
                    }
                } else {
                    build = renderableAnimator.buildRenderableProto();
                    polyline.reset();
                    polyline.setStyle(build);
                }
            }
        }
        return build;
    }
}
