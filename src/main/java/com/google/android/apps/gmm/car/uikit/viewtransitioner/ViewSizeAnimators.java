/*
 * Animates a view from one set of margin layout params to another. Four int animators drive width,
 * height, start margin and top margin; on each frame their listeners write the size into the
 * layout params, while the margins are shown only through translation. applyMargins sets the
 * ranges and moves the view to the old values, so it must run before the animators start. The fade
 * helpers build alpha animators, keep the last ones in fields and return them without starting
 * them.
 */
package com.google.android.apps.gmm.car.uikit.viewtransitioner;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;
import java.util.Objects;
import javax.annotation.Nullable;

/**
 * Handles the size animation for the view based on the margin layouts of the old and new views.
 */
@TargetApi(21)
public final class ViewSizeAnimators {
  private final View targetView;
  public final ValueAnimator widthAnimator;
  public final ValueAnimator heightAnimator;
  public final ValueAnimator marginStartAnimator;
  public final ValueAnimator topMarginAnimator;

  //Fade animators
  @Nullable
  public ValueAnimator fadeInAnimator;
  @Nullable
  public ValueAnimator fadeOutAnimator;

  /**
   * The animators start with a 0 to 0 range, which applyMargins replaces.
   */
  ViewSizeAnimators(View targetView) {
    this(
        Objects.requireNonNull(targetView),
        ValueAnimator.ofInt(0, 0),
        ValueAnimator.ofInt(0, 0),
        ValueAnimator.ofInt(0, 0),
        ValueAnimator.ofInt(0, 0));
  }

  private ViewSizeAnimators(
      View view,
      ValueAnimator widthAnimator,
      ValueAnimator heightAnimator,
      ValueAnimator marginStartAnimator,
      ValueAnimator topMarginAnimator) {
    this.targetView = view;
    this.widthAnimator = widthAnimator;
    this.heightAnimator = heightAnimator;
    this.marginStartAnimator = marginStartAnimator;
    this.topMarginAnimator = topMarginAnimator;

    widthAnimator.addUpdateListener(new WidthUpdateListener(view));
    heightAnimator.addUpdateListener(new HeightUpdateListener(view));
    marginStartAnimator.addUpdateListener(new TranslationXUpdateListener(view));
    topMarginAnimator.addUpdateListener(new TranslationYUpdateListener(view));
  }

  void applyMargins(
      ViewGroup.MarginLayoutParams oldLayoutParams,
      ViewGroup.MarginLayoutParams newLayoutParams) {
    widthAnimator.setIntValues(oldLayoutParams.width, newLayoutParams.width);
    heightAnimator.setIntValues(oldLayoutParams.height, newLayoutParams.height);
    marginStartAnimator.setIntValues(
        oldLayoutParams.getMarginStart(), newLayoutParams.getMarginStart());
    topMarginAnimator.setIntValues(oldLayoutParams.topMargin, newLayoutParams.topMargin);
    // Start from the old width.
    View view = this.targetView;
    // The view starts from the old width and height, which are the first values the animators will
    // produce.
    int width = oldLayoutParams.width;
    {
      ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)
          view.getLayoutParams();
      layoutParams.width = width;
      view.setLayoutParams(layoutParams);
    }
    // Start from the old height.
    view = this.targetView;
    int height = oldLayoutParams.height;
    {
      ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)
          view.getLayoutParams();
      layoutParams.height = height;
      view.setLayoutParams(layoutParams);
    }
    // Translate the view to account for the margin.
    translateByMargin(this.targetView, oldLayoutParams.getMarginStart());
    // Translate the view to account for the top margin.
    view = this.targetView;
    // Works like translateByMargin on the vertical axis: an old top margin of 10 with a current
    // margin of 50 gives -40, and the translation reaches zero at the end only if the view's own
    // margin equals the new value.
    float translationY =
        oldLayoutParams.topMargin
        - ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).topMargin;
    view.setTranslationY(translationY);
  }

  @Nullable
  public ValueAnimator fadeOut(@Nullable View view) {
    if (view != null) {
      this.fadeOutAnimator = ObjectAnimator.ofFloat(view, View.ALPHA, 0);
    } else {
      this.fadeOutAnimator = null;
    }
    return this.fadeOutAnimator;
  }

  /**
   * Fades out a list of views at the same time by updating the alpha values of all the view and
   * redrawing.
   */
  @Nullable
  public ValueAnimator fadeOutViews(List<View> views) {
    // An empty list returns null and also clears fadeOutAnimator.
    if (views.isEmpty()) {
      fadeOutAnimator = null;
    } else {
      // All views follow the first view's alpha: with alphas 0.5 and 1, the second view jumps to
      // 0.5 on the first frame.
      fadeOutAnimator = ValueAnimator.ofFloat(views.get(0).getAlpha(), 0);
      fadeOutAnimator.addUpdateListener(new ListAlphaUpdateListener(views));
    }
    return fadeOutAnimator;
  }
  @Nullable
  public ValueAnimator fadeIn(@Nullable View view) {
    if (view != null) {
      // The alpha is set to 0 first because a one-value ObjectAnimator starts from the property's
      // current value.
      view.setAlpha(0);
      this.fadeInAnimator = ObjectAnimator.ofFloat(view, View.ALPHA, 1);
    } else {
      this.fadeInAnimator = null;
    }
    return this.fadeInAnimator;
  }

  /**
   * Turns a start-margin value into translationX relative to the view's own start margin. In LTR,
   * an own margin of 40 and a value of 10 give -30; in RTL they give +30, since the start side is
   * on the right.
   */
  static void translateByMargin(View view, int translation) {
    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)
        view.getLayoutParams();
    if (view.getLayoutDirection() == View.LAYOUT_DIRECTION_LTR) {
      view.setTranslationX(translation - layoutParams.getMarginStart());
    } else {
      view.setTranslationX(layoutParams.getMarginStart() - translation);
    }
  }

  /**
   * Unlike fadeIn, this static helper does not store the animator; it sets every view's alpha to 0
   * first and returns null for an empty list.
   */
  @Nullable
  public static ValueAnimator fadeInViews(List<View> views) {
    if (!views.isEmpty()) {
      for (View view : views) {
        view.setAlpha(0);
      }
      ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 1);
      valueAnimator.addUpdateListener(new ListAlphaFadeListener(views));
      return valueAnimator;
    } else {
      return null;
    }
  }
}
