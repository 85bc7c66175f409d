/*
 * Displays an integer that, when it changes, slides out of the view while the new value slides in
 * from the opposite side and the view's width animates to fit. setCount decides between an
 * immediate update and an animation. An animation runs as two 112 ms halves chained through
 * SwapCountRunnable and PendingCountRunnable, with WidthUpdateListener feeding textWidth to
 * onMeasure. The public fields are shared state that those helpers and the binder write directly,
 * and a count that arrives mid-animation waits in one pending slot until the animation ends.
 */
package com.google.android.apps.gmm.base.views.animatedcounttextview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.google.android.apps.gmm.base.components.MotionInterpolators;
import com.google.android.libraries.curvular.EventHandler;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.Property2;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;

import java.util.Locale;

public class AnimatedCountTextView extends TextView {

  /**
   * One shared binder; the attribute factories hand it to each expression so bound values reach
   * setCount or the view's fields.
   */
  private static final EventHandler BINDER = new AnimatedCountTextViewBinder();

  public int displayedCount = 0;
  /**
   * Pixel width of the number's text, which onMeasure uses. Zero means nothing has been measured
   * since creation or the last detach, and then setCount skips the animation.
   */
  public int textWidth = 0;
  public boolean skipAnimationWhenNotVisible = true;
  public Locale locale = Locale.getDefault();

  /**
   * While true, new counts go to pendingCount and only one is kept, so setCount(5) then
   * setCount(6) during an animation replays just 6.
   */
  public boolean animating = false;
  public int pendingCount = 0;
  public boolean hasPendingCount = false;

  public AnimatedCountTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // The width is measured from the text laid out on one line, so the text must not wrap.
    setSingleLine(true);
  }

  public static PropertyNode createBinding(Node... children) {
    return new ViewTypeNode(AnimatedCountTextView.class, children).addAll(children);
  }

  /**
   * Creates a view property that represents the count to be displayed as an integer.
   */
  public static <T extends ViewModel> Property2<T> countAttribute(Integer count) {
    return Evaluators.createExpression(
        AnimatedCountAttribute.COUNT, count, BINDER);
  }

  /**
   * Creates a view property that represents whether the animation should be skipped if this view is
   * not visible, as a Boolean.
   */
  public static <T extends ViewModel> Property2<T> skipAnimationWhenNotVisibleAttribute(
      Boolean skip) {
    return Evaluators.createExpression(
        AnimatedCountAttribute.SKIP_ANIMATION_WHEN_NOT_VISIBLE, skip, BINDER);
  }

  /**
   * Sets the displayed numeric count. If an animation is already running, the request is queued
   * until the current animation completes.
   */
  public final void setCount(int count) {
    // The count is shown at once when no width is known yet, or when the view is hidden and
    // skipping is on; this check comes before the animating check.
    if (textWidth == 0 || (skipAnimationWhenNotVisible && !isShown())) {
      showCount(count);
      return;
    }
    if (animating) {
      pendingCount = count;
      hasPendingCount = true;
      return;
    }
    // An unchanged count starts no animation.
    if (displayedCount == count) {
      return;
    }
    // Example: going from 3 to 5 in a 40 px tall view gives +40, so the old number slides down and
    // SwapCountRunnable brings the new one in from -40, above. A decrease slides up instead.
    int translationY = displayedCount >= count ? -getHeight() : getHeight();
    animating = true;
    // Starts from rest with the old number and its width, so the width animation below begins at
    // the old text's size.
    setTranslationY(0.0f);
    showCount(displayedCount);
    animate()
        .translationY(translationY)
        .setInterpolator(MotionInterpolators.STANDARD_INTERPOLATOR)
        .setDuration(112L)
        .withEndAction(new SwapCountRunnable(this, translationY, count))
        .start();
    // Runs alongside the slide-out half for the same 112 ms and moves textWidth from the old
    // text's width to the new one's, e.g. from "9" to the wider "10".
    ValueAnimator widthAnimator =
        ValueAnimator.ofInt(textWidth, (int) getPaint()
            .measureText(String.format(locale, "%d", count)));
    widthAnimator.setInterpolator(MotionInterpolators.STANDARD_INTERPOLATOR);
    widthAnimator.setDuration(112L);
    widthAnimator.addUpdateListener(new WidthUpdateListener(this));
    widthAnimator.start();
  }

  /** Shows a count without animation. */
  private final void showCount(int count) {
    // Keeps the text, displayedCount and textWidth in step. requestLayout is needed because the
    // view's width comes from textWidth, not from the text.
    displayedCount = count;
    textWidth = (int) getPaint().measureText(String.format(locale, "%d", count));
    setText(String.format(locale, "%d", count));
    requestLayout();
  }

  @Override
  protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // The width is forced to exactly textWidth plus padding, e.g. 30 + 8 + 8 = 46 px, whatever the
    // parent's width spec; the height is measured normally.
    int width = textWidth + getPaddingRight() + getPaddingLeft();
    super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
  }

  @Override
  protected final void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // Makes the next setCount after reattaching show the count without animation and measure the
    // text again.
    textWidth = 0;
  }
}
