package com.google.android.apps.gmm.directions.commute.setup.layout;

import android.content.Context;
import android.support.v4.graphics.ColorUtils;
import android.support.v7.widget.ChildHelper;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.apps.gmm.base.views.carousel2.CarouselLayoutManager;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue;

/**
 * A {@link android.support.v7.widget.RecyclerView.LayoutManager} that scales child views based on
 * how close they are to the center point of the {@link android.support.v7.widget.RecyclerView}.
 */
public final class CenterScalingLayoutManager extends CarouselLayoutManager {

  /** Scale of the child views furthest away from the center point, between 0.0f and 1.0f. */
  private final float minScale;
  /**
   * Both colors are resolved to ARGB ints once, in the constructor.
   */
  private final int focusedColor;
  private final int unfocusedColor;

  /** Used to calculate how much to scale each child view. */
  public float centerPosition;

  /** Used to animate scroll events triggered by calls to {@link #a(RecyclerView, int)}. */
  private final LinearSmoothScroller scroller;

  /**
   * @deprecated Use {@link #CenterScalingLayoutManager(Context, ColorValue, ColorValue, float)}
   *     and pass the color values explicitly.
   */
  @Deprecated
  public CenterScalingLayoutManager(Context context) {
    // Defaults are a blue focused color, a black 30%-alpha unfocused color and a minimum scale of
    // 0.6.
    this(
        context,
        AndroidResource.cachedColor(R.color.qu_google_blue_500),
        AndroidResource.cachedColor(R.color.qu_black_alpha_30),
        0.6f);
  }

  public CenterScalingLayoutManager(
      Context context, ColorValue focusedColor, ColorValue unfocusedColor, float minScale) {
    this.focusedColor = focusedColor.resolve(context);
    this.unfocusedColor = unfocusedColor.resolve(context);
    this.minScale = minScale;
    this.scroller = new CenterSmoothScroller(this, context);
  }

  @Override
  public final void a(RecyclerView.State state) {
    // Recompute the center from the current width.
    this.centerPosition = v / 2f;

    // Children are rescaled before the superclass handles the state.
    updateTextScales();

    super.a(state);
  }

  /** Scales the child views based on how close they are to center of the {@link RecyclerView}. */
  private void updateTextScales() {
    // A center of 0 is treated as not yet computed.
    if (this.centerPosition == 0f) {
      this.centerPosition = v / 2f;
    }

    int i = 0;
    while (true) {
      // The child count excludes hidden views.
      ChildHelper countHelper = this.i;
      // With no ChildHelper the count is 0, so the loop returns without touching any view.
      if (i >= (countHelper != null ? countHelper.b.a() - countHelper.c.size() : 0)) {
        return;
      }
      ChildHelper childHelper = this.i;
      View child;
      if (childHelper != null) {
        int offset = childHelper.a(i);
        child = childHelper.b.b(offset);
      } else {
        child = null;
      }
      // Every child must be a TextView, or this cast throws.
      TextView textView = (TextView) child;
      // Sum of the decorated left and right edges, i.e. twice the child's center.
      int childCenter =
          textView.getRight()
              + ((RecyclerView.LayoutParams) textView.getLayoutParams()).c.right
              + textView.getLeft()
              - ((RecyclerView.LayoutParams) textView.getLayoutParams()).c.left;
      // Because childCenter is twice the real center, it is halved here. For example, a center of
      // 500 and edges summing to 1200 give 500 - 600 = -100.
      float distanceFromCenter = this.centerPosition - childCenter / 2f;
      // Children scale from 1.0f at the center down to minScale at a quarter of the width away or
      // more.
      float scaleFactor =
          1
              - Math.min(0.5f, Math.abs(distanceFromCenter) / centerPosition) / 0.5f;
      // The scale is linear between minScale and 1. With center 500, distance 100 and minScale
      // 0.6: factor 1 - 0.2 / 0.5 = 0.6, so scale 0.6 + 0.4 × 0.6 = 0.84.
      float scale = minScale + (1.0f - minScale) * scaleFactor;
      textView.setScaleX(scale);
      textView.setScaleY(scale);

      // Text colors are blended from the unfocused to the focused color.
      int color = ColorUtils.blendARGB(unfocusedColor, focusedColor, scaleFactor);
      // A factor of 1 gives exactly the focused color, and 0 gives the unfocused one.
      textView.setTextColor(color);
      i++;
    }
  }

  @Override
  public final int a(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
    int scrolled = super.a(dx, recycler, state);
    // Rescale the children after scrolling.
    updateTextScales();
    return scrolled;
  }

  @Override
  public final void c(RecyclerView.Recycler recycler, RecyclerView.State state) {
    super.c(recycler, state);

    // Rescale the children once they have been laid out.
    updateTextScales();
  }

  @Override
  public final void c(RecyclerView view) {
    // The center is reset before the superclass handles the attach.
    this.centerPosition = v / 2f;
    super.c(view);
  }

  @Override
  public final void a(
      RecyclerView.Recycler recycler,
      int widthSpec,
      int heightSpec) {
    // The height is taken from the child at the pending position, so that position must be valid
    // first.
    super.validatePendingPosition();

    // A deadline of Long.MAX_VALUE puts no time limit on getting the view.
    View view = recycler.tryGetViewHolderForPositionByDeadline(pendingPosition, false, Long.MAX_VALUE).c;
    RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();

    int horizontalPadding =
        getPaddingLeft() + getPaddingRight();
    // An unspecified width lets the child measure at its preferred size.
    int widthMeasureSpec =
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
    view.measure(
        ViewGroup.getChildMeasureSpec(
            widthMeasureSpec, horizontalPadding, layoutParams.width),
        ViewGroup.getChildMeasureSpec(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            getPaddingTop() + getPaddingBottom(),
            layoutParams.height));

    // The height is fixed to the measured child plus its vertical margins.
    int measuredHeight = view.getMeasuredHeight();
    // For example, a measured height of 40 with margins of 8 and 8 gives an exact height of 56.
    int exactHeightSpec = View.MeasureSpec.makeMeasureSpec(
        layoutParams.topMargin + (measuredHeight + layoutParams.bottomMargin),
        View.MeasureSpec.EXACTLY);
    // The incoming width spec is passed through unchanged; only the height is fixed.
    RecyclerView.a(r, widthSpec, exactHeightSpec);
  }

  @Override
  public final void a(
      RecyclerView recyclerView, int position) {
    // The target is set before starting, so the scroll ends with that child centered rather than
    // just visible.
    scroller.g = position;
    a(scroller);
  }
}
