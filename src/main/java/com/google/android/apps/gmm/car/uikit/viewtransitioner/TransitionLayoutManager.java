/*
 * Sets layout params on a root view and on its title, subtitle and scroll bar children for each
 * layout state a transition passes through. Each apply method first sets the root to wrap content.
 * It then places the three children by width, height, start margin and top margin through
 * setLayout, converting CarSizes dimensions to pixels with the car context. Where the subtitle
 * sits under the title, the title is measured unconstrained first so its height can be added to
 * the subtitle's top margin. Most apply methods end by zeroing translations so earlier offsets
 * don't shift the new positions; applyHeightNavLayout and applyFadeOutLayout leave translations as
 * they are.
 */
package com.google.android.apps.gmm.car.uikit.viewtransitioner;

import android.annotation.TargetApi;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.gmm.car.binding.CarSizes;
import com.google.android.apps.gmm.car.directions.CarContext;
import com.google.android.libraries.curvular.drawable.DifferenceFloatSpec;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.ScaledFloatSpec;

/**
 * Provides methods for setting up the layout params of the transitioning views.
 */
@TargetApi(21)
public final class TransitionLayoutManager {
  private final CarContext carContext;
  /**
   * When true, content top margins use iconPadding16Dp; otherwise they use defaultStateTint.
   */
  private final boolean useStandardLayout;

  private final View rootView;
  private final View titleView;
  private final View subtitleView;
  private final View scrollBarView;

  /**
   * Every argument except the flag is required; a null one throws NullPointerException at
   * construction.
   */
  TransitionLayoutManager(CarContext carContext, View rootView, View titleView, View subtitleView,
      View scrollBarView, boolean useStandardLayout) {
    if (carContext == null) {
      throw new NullPointerException();
    }
    this.carContext = carContext;
    if (rootView == null) {
      throw new NullPointerException();
    }
    this.rootView = rootView;
    if (titleView == null) {
      throw new NullPointerException();
    }
    this.titleView = titleView;
    if (subtitleView == null) {
      throw new NullPointerException();
    }
    this.subtitleView = subtitleView;
    if (scrollBarView == null) {
      throw new NullPointerException();
    }
    this.scrollBarView = scrollBarView;
    this.useStandardLayout = useStandardLayout;
  }

  /**
   * Scales compactCardStyle by 2 and returns the result in pixels. The horizontal and vertical
   * layouts pass it to setLayout in the subtitle's height position.
   */
  private int computeTitleWidth() {
    Dimension cardSize = CarSizes.compactCardStyle;
    Float scale = 2.0f;
    return new ScaledFloatSpec(new Object[] {cardSize, scale}, cardSize, scale)
        .getPixelSize(carContext.context);
  }

  /**
   * Combines iconPadding16Dp and iconSize96DpFocus through DifferenceFloatSpec into a pixel
   * offset, which is used as the scroll bar's start margin.
   */
  private int computeScrollBarMargin() {
    DimensionValue padding = CarSizes.iconPadding16Dp;
    DimensionValue iconSize = CarSizes.iconSize96DpFocus;
    return new DifferenceFloatSpec(new Object[] {padding, iconSize}, padding, iconSize)
        .getPixelOffset(carContext.context);
  }

  /**
   * Top offset below the nav card, made of three parts: the same padding choice as
   * computeContentTopMargin, one more 16dp padding, and the iconSize96DpAlt pixel size.
   */
  private int computeNavCardHeight() {
    return (useStandardLayout ? CarSizes.iconPadding16Dp : CarSizes.defaultStateTint)
            .getPixelOffset(carContext.context)
        + CarSizes.iconPadding16Dp.getPixelOffset(carContext.context)
        + CarSizes.iconSize96DpAlt.getPixelSize(carContext.context);
  }

  private int computeContentTopMargin() {
    return (useStandardLayout ? CarSizes.iconPadding16Dp : CarSizes.defaultStateTint)
        .getPixelOffset(carContext.context);
  }

  /**
   * Title and subtitle share the 16dp start inset, and the subtitle sits directly under the title.
   * The scroll bar shares the subtitle's top margin but starts at computeScrollBarMargin.
   */
  public final void applyNavCardLayout() {
    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) rootView.getLayoutParams();
    params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    rootView.setLayoutParams(params);

    setLayout(
        titleView,
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT,
        CarSizes.iconPadding16Dp.getPixelOffset(carContext.context),
        computeContentTopMargin());
    // Measuring with UNSPECIFIED makes the title report its natural height before the subtitle is
    // placed. For example, a 16 px top margin plus a 40 px title puts the subtitle at 56 px.
    titleView.measure(
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

    int subtitleMargin = computeContentTopMargin() + titleView.getMeasuredHeight();
    setLayout(
        subtitleView,
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT,
        CarSizes.iconPadding16Dp.getPixelOffset(carContext.context),
        subtitleMargin);

    setLayout(
        scrollBarView,
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT,
        computeScrollBarMargin(),
        subtitleMargin);

    resetTranslations();
  }

  /**
   * The title starts at the iconSize96DpFocus inset. The subtitle gets a fixed
   * tallCompactCardStyle width and the computeTitleWidth value as its height. The scroll bar has
   * no start margin.
   */
  public final void applyHorizontalLayout() {
    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) rootView.getLayoutParams();
    params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    rootView.setLayoutParams(params);

    setLayout(
        titleView,
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT,
        CarSizes.iconSize96DpFocus.getPixelOffset(carContext.context),
        CarSizes.iconPadding16Dp.getPixelOffset(carContext.context));
    setLayout(
        subtitleView,
        CarSizes.tallCompactCardStyle.getPixelSize(carContext.context),
        computeTitleWidth(),
        CarSizes.iconSize96DpFocus.getPixelOffset(carContext.context),
        CarSizes.defaultStateTint.getPixelOffset(carContext.context));

    setLayout(
        scrollBarView,
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT,
        0,
        CarSizes.defaultStateTint.getPixelOffset(carContext.context));

    resetTranslations();
  }

  /**
   * Works like the horizontal layout, but uses 16dp start insets and pushes the subtitle and
   * scroll bar down to computeNavCardHeight.
   */
  public final void applyVerticalLayout() {
    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) rootView.getLayoutParams();
    params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    rootView.setLayoutParams(params);

    setLayout(
        titleView,
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT,
        CarSizes.iconPadding16Dp.getPixelOffset(carContext.context),
        computeContentTopMargin());
    setLayout(
        subtitleView,
        CarSizes.tallCompactCardStyle.getPixelSize(carContext.context),
        computeTitleWidth(),
        CarSizes.iconPadding16Dp.getPixelOffset(carContext.context),
        computeNavCardHeight());

    setLayout(
        scrollBarView,
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT,
        computeScrollBarMargin(),
        computeNavCardHeight());

    resetTranslations();
  }

  /**
   * Title and subtitle are placed as in applyNavCardLayout. The scroll bar gets a fixed
   * tallCompactCardStyle by smallCardStyle box aligned with the content top margin.
   */
  public final void applyHeightNavLayout() {
    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) rootView.getLayoutParams();
    params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    rootView.setLayoutParams(params);

    setLayout(
        titleView,
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT,
        CarSizes.iconPadding16Dp.getPixelOffset(carContext.context),
        computeContentTopMargin());

    titleView.measure(
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
    int subtitleTop = computeContentTopMargin() + titleView.getMeasuredHeight();
    setLayout(
        subtitleView,
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT,
        CarSizes.iconPadding16Dp.getPixelOffset(carContext.context),
        subtitleTop);

    // The negative start margin moves the view left of its parent's start edge.
    setLayout(
        scrollBarView,
        CarSizes.tallCompactCardStyle.getPixelSize(carContext.context),
        CarSizes.smallCardStyle.getPixelSize(carContext.context),
        -CarSizes.tallCompactCardStyle.getPixelSize(carContext.context),
        computeContentTopMargin());
  }

  /**
   * Title and subtitle start to the right of one card width. For example, with 16 px padding and a
   * 300 px card, the start margin is 16 + 300 + (16 + 16) = 348 px.
   */
  public final void applyFadeOutLayout() {
    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) rootView.getLayoutParams();
    params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    rootView.setLayoutParams(params);

    int startPadding = CarSizes.iconPadding16Dp.getPixelOffset(carContext.context);
    int cardWidth = CarSizes.tallCompactCardStyle.getPixelSize(carContext.context);
    int padding = CarSizes.iconPadding16Dp.getPixelOffset(carContext.context);
    final int titleMargin = startPadding + cardWidth + (padding + padding);

    setLayout(
        titleView,
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT,
        titleMargin,
        CarSizes.iconPadding16Dp.getPixelOffset(carContext.context));

    titleView.measure(
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
    // This subtitle top uses the fixed 16dp padding instead of computeContentTopMargin, so it does
    // not depend on useStandardLayout.
    int subtitleTop =
        CarSizes.iconPadding16Dp.getPixelOffset(carContext.context)
            + titleView.getMeasuredHeight();
    // A zero height keeps the subtitle at its width and position while it takes no vertical space.
    setLayout(
        subtitleView,
        CarSizes.tallCompactCardStyle.getPixelSize(carContext.context),
        0,
        titleMargin,
        subtitleTop);
    // Puts the scroll bar back at its parent's top-start corner at wrap-content size.
    setLayout(
        scrollBarView,
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT,
        0,
        0);
  }

  /**
   * Zeroes X and Y translation on all three children, so only their layout params decide where
   * they are drawn.
   */
  private void resetTranslations() {
    titleView.setTranslationX(0.0f);
    titleView.setTranslationY(0.0f);
    subtitleView.setTranslationX(0.0f);
    subtitleView.setTranslationY(0.0f);
    scrollBarView.setTranslationX(0.0f);
    scrollBarView.setTranslationY(0.0f);
  }

  /**
   * Overwrites width, height, start margin and top margin in place and keeps the other margins.
   * The view's params must already be MarginLayoutParams, or the cast throws ClassCastException.
   * The setLayoutParams call is what requests the new layout.
   */
  private static void setLayout(
      View view, int width, int height, int marginStart, int marginTop) {
    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
    params.width = width;
    params.height = height;
    params.setMarginStart(marginStart);
    params.topMargin = marginTop;
    view.setLayoutParams(params);
  }
}
