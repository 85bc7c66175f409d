package com.google.android.apps.gmm.ugc.photo;

import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

import com.google.android.apps.gmm.base.style.Interpolators;
import com.google.android.libraries.curvular.CurvularProperties;
import com.google.android.libraries.curvular.EventHandler;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.Property2;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;

import java.util.Locale;

/**
 * A TextView which will show an animation between different display values.
 */
public class AnimatedDigitView extends TextView {
  /**
   * One shared factory serves all four bindable properties below.
   */
  private static final EventHandler BINDING_FACTORY = new ChartPadding();

  public int currentValue;
  public int textWidth;
  public int targetValue;
  public boolean skipAnimationWhenNotVisible;
  public Locale locale;

  // Whether the animation is currently running.
  public boolean animationRunning;

  // Whether the animation should use a quick fade in/out instead of a replace.
  public boolean useFade;

  public AnimatedDigitView(Context context, AttributeSet attrs) {
    super(context, attrs);
    currentValue = 0;
    useFade = false;
    textWidth = 0;
    skipAnimationWhenNotVisible = true;

    locale = Locale.getDefault();
    animationRunning = false;
    targetValue = 0;

    setSingleLine(true);
  }

  public static <T extends ViewModel> Property2<T> count(Integer value) {
    return CurvularProperties.createPropertyKey(
        AnimatedDigitViewProperty.COUNT, value, BINDING_FACTORY);
  }

  public static <T extends ViewModel> Property2<T> skipAnimationWhenNotVisible(Boolean value) {
    return CurvularProperties.createPropertyKey(
        AnimatedDigitViewProperty.SKIP_ANIMATION_WHEN_NOT_VISIBLE, value, BINDING_FACTORY);
  }

  public static <T extends ViewModel> Property2<T> locale(Locale value) {
    return CurvularProperties.createPropertyKey(
        AnimatedDigitViewProperty.LOCALE, value, BINDING_FACTORY);
  }

  public static <T extends ViewModel> Property2<T> indeterminate(Boolean value) {
    return CurvularProperties.createPropertyKey(
        AnimatedDigitViewProperty.INDETERMINATE, value, BINDING_FACTORY);
  }

  public static PropertyNode createBinding(Node... nodes) {
    return new ViewTypeNode(AnimatedDigitView.class, nodes).addProperties(nodes);
  }

  /**
   * Based on current state, animate to the desired {@link #targetValue}, if feasible.
   *
   * Once the current transition has completed, the state update machine will kick off the next
   * transition.
   */
  final void animateToTarget() {
    // Before attach, after detach (textWidth is 0 then) or while hidden, jump straight to the
    // target without animating.
    if (textWidth == 0 || (skipAnimationWhenNotVisible && !isShown())) {
      setDisplayedValue(targetValue);
      return;
    }

    // A running animation calls back into this method when it ends and reads the latest
    // targetValue then, so nothing is lost by returning.
    if (animationRunning) {
      return;
    }

    Runnable startNextAnimation = new AnimationEndCallback(this);

    if (useFade) {
      // Fade the current text out before continuing.

      animationRunning = true;
      setAlpha(1.0f);
      animate()
          .alpha(0.0f)
          .setInterpolator(Interpolators.STANDARD_INTERPOLATOR)
          .setDuration(250L)
          .withEndAction(new FadeInRunnable(this, startNextAnimation))
          .start();
    } else if (currentValue != targetValue) {
      // No animation is in progress and the target value is different from the current value.

      animationRunning = true;

      // Text slides up or down depending on what direction we're going.
      int destY;
      // Equal values never reach here. Counting down slides up and counting up slides down. For
      // example, with height 40, going from 5 to 3 gives destY -40.
      if (currentValue >= targetValue) {
        destY = -getHeight();
      } else {
        destY = getHeight();
      }

      // Reset container to current state.
      setTranslationY(0.0f);
      setDisplayedValue(currentValue);

      // Move to desired location.
      animate()
          .translationY(destY)
          .setInterpolator(Interpolators.STANDARD_INTERPOLATOR)
          .setDuration(112L)
          .withEndAction(new SeriesPoint(this, destY, startNextAnimation))
          .start();

      // Also tween the text width from the current size to the desired new size.
      int animationDuration = 112;
      // Width tweens over the same 112 ms as the slide, from the current textWidth to the measured
      // width of the target.
      ValueAnimator scaleAnim =
          ValueAnimator.ofInt(
              textWidth,
              (int) getPaint().measureText(String.format(locale, "%d", targetValue)));
      scaleAnim.setInterpolator(Interpolators.STANDARD_INTERPOLATOR);
      scaleAnim.setDuration(animationDuration);
      scaleAnim.addUpdateListener(new ChartCache(this));
      scaleAnim.start();
    }
  }

  /**
   * Change the displayed value of this digit.
   *
   * @param newValue the new value to display.
   */
  private void setDisplayedValue(int newValue) {
    currentValue = newValue;

    // update dimensions
    TextPaint paint = getPaint();
    // Width is measured from the same locale-formatted string that is displayed, so onMeasure
    // matches the visible digits.
    textWidth = (int) paint.measureText(String.format(locale, "%d", newValue));

    // update text
    setText(String.format(locale, "%d", newValue));

    // A new layout pass is needed because onMeasure derives the width from textWidth.
    requestLayout();
  }

  @Override
  protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Width is forced to exactly the text plus horizontal padding, ignoring the incoming width
    // spec. For example, textWidth 30 with padding 4 and 4 gives 38.
    int width = textWidth + getPaddingRight() + getPaddingLeft();
    super.onMeasure(
        MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
  }

  @Override
  protected final void onAttachedToWindow() {
    super.onAttachedToWindow();

    // start animation if not already running
    setDisplayedValue(targetValue);
    // currentValue already equals targetValue here, so only the fade path or a later target change
    // starts an animation.
    animateToTarget();
  }

  @Override
  protected final void onDetachedFromWindow() {
    // With textWidth reset to 0, animateToTarget sets values directly until the view is attached
    // again.
    super.onDetachedFromWindow();

    // clear dimension
    textWidth = 0;
  }
}
