package com.google.android.libraries.material.featurehighlight;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;

/**
 * Points the user at one view (the target): a large circle around it holding a card of text, and
 * a pulsing ring over it. Tapping the target clicks it, tapping outside the circle or swiping the
 * circle away dismisses the highlight; {@link #callbacks} hears each of these.
 */
public class FeatureHighlightView extends FrameLayout {
    /** Space between the target and the pulse ring, and around the card in the circle, in dp. */
    private static final float PADDING_DP = 16f;

    @f.a.a_2 public Animator animator;
    public boolean animating;
    public final HighlightCircle circle;
    public final PulseRing pulseRing;
    public HighlightContent homePlacesCardProvider;
    @f.a.a_2 public View targetView;
    public final Rect targetBounds = new Rect();
    public final Rect outerBounds = new Rect();
    public final Rect dismissLabelBounds = new Rect();
    public HighlightCallbacks callbacks = new HighlightAnimationController(this);
    public final AccessibilityManager accessibilityManager;
    public final TouchState touchState = new TouchState();
    public boolean swipeEnabled = true;
    public boolean scrollStarted;
    public float swipeDistance;
    public float swipeProgress;
    public boolean contentVisible = true;
    public boolean pulsePaused;
    /** Non-zero when the target's text color was changed for the highlight; textColor is its own. */
    public int textColorChanged;
    public int textColor;
    private final GestureDetector highlightGestures;
    private final GestureDetector targetGestures;
    private boolean touchOnTarget;
    private final int[] location = new int[2];
    private final int[] targetLocation = new int[2];

    public FeatureHighlightView(Context context, int circleColor, int pulseColor) {
        super(context);
        setWillNotDraw(false);
        circle = new HighlightCircle(circleColor);
        circle.setCallback(this);
        pulseRing = new PulseRing(pulseColor);
        pulseRing.setCallback(this);
        accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        highlightGestures = new GestureDetector(context, new HighlightGestureListener(this));
        targetGestures = new GestureDetector(context, new TargetTapListener(this));
    }

    /**
     * Shows the highlight on the target with the given card, once this view (added to a parent
     * over the target) is laid out: growing out of the target when animate is set, else pulsing at
     * once.
     */
    public void show(View targetView, View content, boolean animate) {
        this.targetView = targetView;
        homePlacesCardProvider = new HighlightContent(content);
        removeAllViews();
        addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setVisibility(INVISIBLE);
        addOnLayoutChangeListener(animate ? new ShowOnLayoutListener(this, null) : new PulseStartOnLayoutListener(this, null));
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (targetView == null || homePlacesCardProvider == null) {
            return;
        }
        float padding = PADDING_DP * getResources().getDisplayMetrics().density;
        getLocationInWindow(location);
        targetView.getLocationInWindow(targetLocation);
        int targetLeft = targetLocation[0] - location[0];
        int targetTop = targetLocation[1] - location[1];
        targetBounds.set(targetLeft, targetTop, targetLeft + targetView.getWidth(), targetTop + targetView.getHeight());
        pulseRing.centerX = targetBounds.exactCenterX();
        pulseRing.centerY = targetBounds.exactCenterY();
        pulseRing.radius = Math.max(targetBounds.width(), targetBounds.height()) / 2f + padding / 2;

        // The card sits below a target in the top half of the view, above one in the bottom half.
        View content = homePlacesCardProvider.getView();
        int width = content.getMeasuredWidth();
        int height = content.getMeasuredHeight();
        int contentLeft = Math.max(0, Math.min(right - left - width, targetBounds.centerX() - width / 2));
        int contentTop = targetBounds.centerY() < (bottom - top) / 2
            ? (int) (targetBounds.bottom + padding) : (int) (targetBounds.top - padding - height);
        content.layout(contentLeft, contentTop, contentLeft + width, contentTop + height);
        dismissLabelBounds.set(contentLeft, contentTop, contentLeft + width, contentTop + height);

        // The circle is centered on the target and reaches past the card's farthest corner.
        circle.centerX = targetBounds.exactCenterX();
        circle.centerY = targetBounds.exactCenterY();
        float reachX = Math.max(Math.abs(dismissLabelBounds.left - circle.centerX), Math.abs(dismissLabelBounds.right - circle.centerX));
        float reachY = Math.max(Math.abs(dismissLabelBounds.top - circle.centerY), Math.abs(dismissLabelBounds.bottom - circle.centerY));
        circle.radius = (float) Math.hypot(reachX, reachY) + padding;
        outerBounds.set((int) (circle.centerX - circle.radius), (int) (circle.centerY - circle.radius),
            (int) (circle.centerX + circle.radius), (int) (circle.centerY + circle.radius));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        circle.draw(canvas);
        pulseRing.draw(canvas);
    }

    @Override
    protected boolean verifyDrawable(Drawable drawable) {
        return drawable == circle || drawable == pulseRing || super.verifyDrawable(drawable);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            touchOnTarget = targetBounds.contains(Math.round(event.getX()), Math.round(event.getY()));
        }
        if (touchOnTarget) {
            targetGestures.onTouchEvent(event);
        } else {
            highlightGestures.onTouchEvent(event);
        }
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && scrollStarted) {
            scrollStarted = false;
            endSwipe();
        }
        // Touches never reach what lies under the highlight.
        return true;
    }

    @Override
    public boolean onHoverEvent(MotionEvent event) {
        int x = Math.round(event.getX());
        int y = Math.round(event.getY());
        if (!homePlacesCardProvider.isHidden() && dismissLabelBounds.contains(x, y)) {
            touchState.state = 1;
        } else if (targetBounds.contains(x, y)) {
            touchState.state = 2;
        } else if (outerBounds.contains(x, y)
            && Math.hypot(circle.centerX - x, circle.centerY - y) < circle.radius) {
            touchState.state = -1;
        } else {
            touchState.state = 3;
        }
        return super.onHoverEvent(event);
    }

    /** A swipe that reached its full distance dismisses; a shorter one springs back and pulses on. */
    private void endSwipe() {
        if (swipeProgress >= 1f) {
            callbacks.onOutsideTapped();
            return;
        }
        swipeProgress = 0f;
        swipeDistance = 0f;
        if (!contentVisible) {
            homePlacesCardProvider.getView().animate().alpha(1f).setDuration(200).start();
            contentVisible = true;
        }
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
            ObjectAnimator.ofPropertyValuesHolder(circle,
                PropertyValuesHolder.ofFloat("scale", circle.getScale(), 1f),
                PropertyValuesHolder.ofFloat("translationX", circle.getTranslationX(), 0f),
                PropertyValuesHolder.ofFloat("translationY", circle.getTranslationY(), 0f),
                PropertyValuesHolder.ofInt("alpha", circle.getAlpha(), 255)),
            ObjectAnimator.ofPropertyValuesHolder(pulseRing,
                PropertyValuesHolder.ofFloat("scale", pulseRing.getScale(), 1f),
                PropertyValuesHolder.ofInt("alpha", pulseRing.getAlpha(), 255)));
        set.setDuration(200);
        set.addListener(new PulseResumeListener(this));
        if (animator != null) {
            animator.cancel();
        }
        animator = set;
        set.start();
    }
}
