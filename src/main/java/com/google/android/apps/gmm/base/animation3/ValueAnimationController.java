/*
 * Drives a sheet height value with a linear ValueAnimator that always runs from a start value up
 * to 1000, and reports it through MutableSheetModel. open, toggle and setDuration all go through
 * startAnimation, which cancels any running animator, installs a new one and sets state. Each
 * frame flows through AnimationUpdateHandler into updateAnimatedValue, which updates currentValue
 * and calls onResized; when the run ends, AnimationEndHandler calls finishClose to settle state
 * and clear the animator. open, close, toggle, setDuration and setExpanded check that they run on
 * the UI thread.
 */
package com.google.android.apps.gmm.base.animation3;

import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.viewmodel.sheet.MutableSheetModel;
import com.google.android.apps.gmm.base.viewmodel.sheet.SheetListener;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

import javax.annotation.Nullable;

public class ValueAnimationController implements MutableSheetModel {
    /**
     * One of the AnimationStates codes; starts CLOSED and is changed only by startAnimation and
     * finishClose.
     */
    public int state;

    private final DimensionValue peekState;

    /**
     * Set only while a run is in flight; nulled by the cancel handler and by finishClose, and
     * replaced by startAnimation.
     */
    @Nullable
    public ValueAnimator animator;

    @Nullable
    private final Ue3LoggingParams eventParams;

    /**
     * Latest height, between the current run's start value and 1000; starts at 0, so a first open
     * animates 0 to 1000.
     */
    public int currentValue;

    @Nullable
    public SheetListener listener = null;

    private final int duration;

    public boolean expanded;

    public static AnimationConfig createConfig() {
        return new AnimationConfig();
    }

    public ValueAnimationController(
            int durationMs, int peekState,
            @Nullable Ue3LoggingParams eventParams, @Nullable SheetListener listener) {
        duration = durationMs;
        this.eventParams = eventParams;
        // peekState is an int, so the whole-number branch is always taken: a peek of 16 packs as
        // (16 << 8) | 1 = 4097.
        double value = peekState;
        // Given value in dp, packed as a complex dimension value
        this.peekState = new DimensionValue(!DoubleMath.isMathematicalInteger(value)
                ? (DoubleMath.roundToInt(value * 128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : ((int) value & 0xffffff) << 8 | 1);
        state = AnimationStates.STATE_CLOSED;
        expanded = true;
    }

    @Override
    public final Integer getMinHeight() {
        return currentValue;
    }

    @Override
    public final Integer getMaxHeight() {
        // 1000 is also the end value of every run, so a finished animation reaches this maximum.
        return 1000;
    }

    @Override
    public final Boolean isDraggable() {
        return expanded;
    }

    @Override
    public final void open() {
        // Starts from the current height, so opening mid-run continues from where the cancelled
        // animator stopped instead of jumping back.
        startAnimation(duration, currentValue, AnimationStates.STATE_OPENING);
    }

    @Override
    public final void close() {
        ThreadType.UI_THREAD.verifyIsCurrentThread(true);
        // Jumps straight to 1000 without animating and tells the listener before finishClose,
        // which acts only if an animator is still referenced.
        currentValue = 1000;
        SheetListener listener = this.listener;
        if (listener != null) {
            listener.onResized(currentValue, 1000);
        }
        finishClose();
    }

    @Override
    public void setDuration(long duration) {
        // Starts a new run from 0 to 1000 lasting the given duration and sets STATE_OPEN, the only
        // state isAnimating reports as true.
        startAnimation(duration, 0, AnimationStates.STATE_OPEN);
    }

    @Override
    public final void toggle() {
        ThreadType.UI_THREAD.verifyIsCurrentThread(true);
        ValueAnimator animator = this.animator;
        // Does nothing when no run is active; otherwise the cancel clears the old run, and a
        // closing run starts from the current height.
        if (animator != null) {
            animator.cancel();
            // With STATE_CLOSING, finishClose at the end of this run keeps that state and sends no
            // onExpanded.
            startAnimation(duration, currentValue, AnimationStates.STATE_CLOSING);
            SheetListener listener = this.listener;
            if (listener != null) {
                listener.onCollapsed();
            }
            CurvularViews.unbind(this);
        }
    }

    @Override
    public final Boolean isDismissible() {
        // Stays true after a closing run ends, since finishClose leaves CLOSING in place.
        return state == AnimationStates.STATE_CLOSING;
    }

    @Override
    @Nullable
    public final Ue3LoggingParams getSheetIcon() {
        return eventParams;
    }

    @Override
    public final Boolean isAnimating() {
        // True from setDuration until a later run or finishClose replaces the state.
        return state == AnimationStates.STATE_OPEN;
    }

    @Override
    public final void setExpanded(boolean expanded) {
        ThreadType.UI_THREAD.verifyIsCurrentThread(true);
        this.expanded = expanded;
        CurvularViews.unbind(this);
    }

    @Override
    public final void setListener(@Nullable SheetListener listener) {
        this.listener = listener;
    }

    /**
     * Skips frames whose integer matches the last one, so onResized and the unbind run only on
     * actual changes.
     */
    public final void updateAnimatedValue() {
        ValueAnimator animator = this.animator;
        if (animator != null) {
            // The animator is built with ofInt, so the animated value is an Integer.
            int animatedValue = (Integer) animator.getAnimatedValue();
            if (animatedValue != currentValue) {
                currentValue = animatedValue;
                SheetListener listener = this.listener;
                if (listener != null) {
                    listener.onResized(animatedValue, 1000);
                }
                CurvularViews.unbind(this);
            }
        }
    }

    /**
     * A closing run keeps STATE_CLOSING silently, while any other run becomes STATE_CLOSED and
     * calls onExpanded.
     */
    public final void finishClose() {
        ValueAnimator animator = this.animator;
        if (animator != null) {
            if (state != AnimationStates.STATE_CLOSING) {
                state = AnimationStates.STATE_CLOSED;
                SheetListener listener = this.listener;
                if (listener != null) {
                    listener.onExpanded();
                }
            }
            this.animator = null;
            CurvularViews.unbind(this);
        }
    }

    @Override
    public final Sizeable getPeekState() {
        return peekState;
    }

    /**
     * Example: startAnimation(300, 400, STATE_OPENING) moves currentValue linearly from 400 to
     * 1000 over 300 ms.
     */
    private final void startAnimation(long duration, int startValue, int newState) {
        ThreadType.UI_THREAD.verifyIsCurrentThread(true);
        ValueAnimator prior = animator;
        if (prior != null) {
            // Cancelling makes the old end handler null the animator field, so it must happen
            // before the new animator is assigned or it would wipe that one out.
            prior.cancel();
        }
        currentValue = startValue;
        animator = ValueAnimator.ofInt(startValue, 1000);
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new AnimationUpdateHandler(this));
        animator.addListener(new AnimationEndHandler(this));
        // state is set before start so every update and the end callback see the new state.
        state = newState;
        animator.start();
        CurvularViews.unbind(this);
    }
}
