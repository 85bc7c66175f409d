/*
 * Moves a view between two screen rectangles by setting its translation, scale and alpha from the
 * animator's fraction; the animated int value itself is never read. Start and end bounds both
 * default to the initial screen bounds until callers replace them. When a parent animator is set,
 * each frame expresses the child's target relative to the parent's current interpolated bounds.
 * The view is reset to identity transforms at start and at end.
 */
package com.google.android.apps.gmm.localstream.header;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

import com.google.android.apps.gmm.base.components.MotionInterpolators;

import javax.annotation.Nullable;

public final class SharedElementAnimator extends ValueAnimator implements Animator.AnimatorListener, ValueAnimator.AnimatorUpdateListener {
    @Nullable
    public SharedElementAnimator parent;

    private final float minAlpha;

    /**
     * The view's alpha runs from minAlpha at fraction 0 to this value at fraction 1. Example:
     * alpha 0 gives 0.75 at fraction 0.25.
     */
    public float alpha;

    private final RectF startBoundsTmp;

    private final RectF endBoundsTmp;

    private final Matrix startMatrix;

    private final Matrix endMatrix;

    private final View view;

    public final RectF initialBounds;

    public RectF startBounds;

    public RectF endBounds;

    public SharedElementAnimator(View view) {
        this.minAlpha = 1.0f;
        this.alpha = 1.0f;
        this.startBoundsTmp = new RectF();
        this.endBoundsTmp = new RectF();
        this.startMatrix = new Matrix();
        this.endMatrix = new Matrix();
        this.setIntValues(0);
        this.view = view;
        // Resetting first keeps leftover translation or scale from shifting the measured
        // rectangle.
        resetView(view);
        RectF bounds = getScreenBounds(view);
        this.initialBounds = bounds;
        this.startBounds = this.initialBounds;
        this.endBounds = this.initialBounds;

        setDuration(375);
        setInterpolator(MotionInterpolators.STANDARD_INTERPOLATOR);

        addListener(this);
        addUpdateListener(this);
    }

    /**
     * Measures the given view after resetting it, then gives that rectangle this animator's view
     * size. The width is anchored at the right edge in right-to-left layouts and at the left
     * otherwise; the height is anchored at the top or the bottom according to alignTop. Example:
     * bounds (0,100,400,300), a 100x50 view, left-to-right and alignTop false give
     * (0,250,100,300).
     */
    final RectF computeTargetBounds(View view, float scale, boolean alignTop) {
        resetView(view);
        RectF bounds = getScreenBounds(view);
        // 0xc0 masks the layout direction bits of screenLayout; 128 means right-to-left
        int layoutDirection = view.getContext().getResources().getConfiguration().screenLayout & 192;
        if (layoutDirection == 128) {
            bounds.left = bounds.right - this.view.getWidth();
        } else {
            bounds.right = bounds.left + this.view.getWidth();
        }

        if (alignTop) {
            bounds.bottom = bounds.top + this.view.getHeight();
        } else {
            bounds.top = bounds.bottom - this.view.getHeight();
        }

        return bounds;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    /**
     * Interpolates each edge linearly between startBounds and endBounds at the current fraction; a
     * child animator also calls this on its parent.
     */
    private final void interpolateBounds(RectF out) {
        float fraction = this.getAnimatedFraction();
        float left = this.startBounds.left + (this.endBounds.left - this.startBounds.left) * fraction;
        float top = this.startBounds.top + (this.endBounds.top - this.startBounds.top) * fraction;
        float right = this.startBounds.right + (this.endBounds.right - this.startBounds.right) * fraction;
        float bottom = this.startBounds.bottom;
        out.set(left, top, right, fraction * (this.endBounds.bottom - this.startBounds.bottom) + bottom);
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        View view = this.view;
        resetView(view);
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        Matrix startMatrix = this.startMatrix;
        Matrix endMatrix = this.endMatrix;
        SharedElementAnimator parent = this.parent;
        if (parent == null) {
            startMatrix.reset();
            endMatrix.reset();
        } else {
            RectF initialBounds = parent.initialBounds;
            RectF tmpBounds = this.startBoundsTmp;
            // tmpBounds is this.startBoundsTmp, so both matrices must be built from it before it
            // is overwritten with initialBounds below.
            parent.interpolateBounds(tmpBounds);
            startMatrix.setTranslate(-initialBounds.left, -initialBounds.top);
            endMatrix.setTranslate(initialBounds.left - tmpBounds.left, initialBounds.top - tmpBounds.top);
            // Together the matrices map a point p to (p - parentCurrentOrigin) scaled by
            // parentInitialSize / parentCurrentSize, which undoes the parent's present translation
            // and scale.
            endMatrix.postScale(initialBounds.width() / tmpBounds.width(), initialBounds.height() / tmpBounds.height());
        }

        RectF current = this.startBoundsTmp;
        current.set(this.initialBounds);
        startMatrix.mapRect(current);
        RectF target = this.endBoundsTmp;
        this.interpolateBounds(target);
        startMatrix.mapRect(target);
        endMatrix.mapRect(target);
        // Translation is measured between top-left corners, and resetView sets the pivots to 0 so
        // scaling grows from that same corner. Example: with no parent, initial (100,200,300,400)
        // and target (50,100,350,600) give a translation of (-50,-100) and scales of 1.5 and 2.5.
        this.view.setTranslationX(target.left - current.left);
        this.view.setTranslationY(target.top - current.top);
        float scaleX = target.width() / current.width();
        // A zero width divided by a zero width gives NaN; that case is skipped, so the previous
        // scale stays.
        if (!Float.isNaN(scaleX)) {
            this.view.setScaleX(scaleX);
        }

        float scaleY = target.height() / current.height();
        if (!Float.isNaN(scaleY)) {
            this.view.setScaleY(scaleY);
        }

        View view = this.view;
        float minAlpha = this.minAlpha;
        view.setAlpha(minAlpha + (this.alpha - minAlpha) * this.getAnimatedFraction());
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        View view = this.view;
        resetView(view);
    }

    private static void resetView(View view) {
        view.setTranslationX(0.0F);
        view.setTranslationY(0.0F);
        view.setScaleX(1.0F);
        view.setScaleY(1.0F);
        view.setAlpha(1.0F);
        view.setPivotX(0.0F);
        view.setPivotY(0.0F);
    }

    private static RectF getScreenBounds(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return new RectF(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
    }
}
