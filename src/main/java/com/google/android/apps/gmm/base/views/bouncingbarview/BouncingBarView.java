/*
 * FrameLayout that draws a horizontal bar whose left and right edges are animated as fractions of
 * the clip width. An AnimatorSet drives setBarLeft and setBarRight through ObjectAnimator property
 * names, and each setter invalidates the view. onDraw turns the fractions into a rectangle painted
 * with paint. The set restarts on attach and is cancelled on detach.
 */
package com.google.android.apps.gmm.base.views.bouncingbarview;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.view.b.f_2;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.apps.common.proguard.UsedByReflection;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

public class BouncingBarView extends FrameLayout {
    private float barLeftFraction;
    private float barRightFraction;
    public final Paint paint = new Paint();
    @f.a.a_2
    private AnimatorSet barAnimator = null;
    public float barOffset = 0.0f;
    /**
     * Field initializers run before the constructor bodies call createBarAnimator, so this
     * listener already exists when it is added to the set.
     */
    private Animator.AnimatorListener animatorListener = new BarAnimationListener(this);
    public int lastPosition = -1;
    public int animationPosition = 0;
    private Rect barBounds = new Rect();

    public BouncingBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.barAnimator = createBarAnimator();
    }

    public BouncingBarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.barAnimator = createBarAnimator();
    }

    private final AnimatorSet createBarAnimator() {
        // ObjectAnimator resolves barRight and barLeft to setBarRight and setBarLeft by
        // reflection, so those setters must keep their names.
        ObjectAnimator barRightFractionAnimator = ObjectAnimator.ofFloat(this, "barRight", new float[]{0.0f, 1.0f});
        ObjectAnimator barLeftFractionAnimator = ObjectAnimator.ofFloat(this, "barLeft", new float[]{0.0f, 1.0f});
        ObjectAnimator barLeftFractionAnimator2 = ObjectAnimator.ofFloat(this, "barLeft", new float[]{1.0f, 0.0f});
        ObjectAnimator barRightFractionAnimator2 = ObjectAnimator.ofFloat(this, "barRight", new float[]{1.0f, 0.0f});
        barRightFractionAnimator.setInterpolator(f_2.a(0.4f, 0.0f, 0.6f, 1.0f));
        barLeftFractionAnimator.setInterpolator(f_2.a(0.0f, 0.0f, 0.0f, 1.0f));
        barLeftFractionAnimator2.setInterpolator(f_2.a(0.4f, 0.0f, 0.6f, 1.0f));
        barRightFractionAnimator2.setInterpolator(f_2.a(0.0f, 0.0f, 0.0f, 1.0f));
        barRightFractionAnimator.setStartDelay(0);
        barRightFractionAnimator.setDuration(667);
        barLeftFractionAnimator.setStartDelay(467);
        barLeftFractionAnimator.setDuration(833);
        barLeftFractionAnimator2.setDuration(667);
        barLeftFractionAnimator2.setStartDelay(2467);
        barRightFractionAnimator2.setStartDelay(2933);
        barRightFractionAnimator2.setDuration(833);
        AnimatorSet result = new AnimatorSet();
        // Timeline after the 1167 ms set delay: the right edge goes 0 to 1 over 0 to 667 ms and
        // the left edge goes 0 to 1 over 467 to 1300 ms. Then the left edge returns to 0 over 2467
        // to 3134 ms and the right edge over 2933 to 3766 ms, so the bar sweeps right and then
        // back.
        result.setStartDelay(1167);
        result.playTogether(barRightFractionAnimator, barLeftFractionAnimator, barLeftFractionAnimator2, barRightFractionAnimator2);
        result.addListener(this.animatorListener);
        return result;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.getClipBounds(this.barBounds);
        // The bar's edges move across the clip width left after the fixed offset.
        int left = this.barBounds.left;
        // Example: a clip of 0 to 100 with barOffset 20 gives a width of 80. Fractions 0.5 and 1
        // then draw from 40 to 100, and equal fractions always leave the bar barOffset wide.
        float width = ((float) (this.barBounds.right - this.barBounds.left)) - this.barOffset;
        this.barBounds.left = (int) ((this.barLeftFraction * width) + ((float) left));
        this.barBounds.right = (int) ((((float) left) + this.barOffset) + (width * this.barRightFraction));
        canvas.drawRect(this.barBounds, this.paint);
    }

    @UsedByReflection
    public void setBarLeft(float left) {
        this.barLeftFraction = left;
        invalidate();
    }

    @UsedByReflection
    public void setBarRight(float right) {
        this.barRightFraction = right;
        invalidate();
    }

    @Override
    protected final void onAttachedToWindow() {
        ThreadType.UI_THREAD.checkThread(true);
        ThreadType.UI_THREAD.checkThread(true);
        if (this.barAnimator != null) {
            this.barAnimator.cancel();
        }
        // FrameLayout normally skips onDraw, so drawing must be enabled for the bar to appear.
        setWillNotDraw(false);
        if (this.barAnimator != null) {
            // On every attach the set is cancelled and then restarted with animationPosition back
            // at 0.
            this.animationPosition = 0;
            this.barAnimator.start();
        }
    }

    @Override
    protected final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ThreadType.UI_THREAD.checkThread(true);
        if (this.barAnimator != null) {
            // Cancelling on detach stops the setters from invalidating a view that is no longer
            // shown.
            this.barAnimator.cancel();
        }
    }
}
