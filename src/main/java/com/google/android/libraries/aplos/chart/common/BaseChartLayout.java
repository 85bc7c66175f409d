/*
 * Arranges child views into four edge stacks around a center region, sizing the stacks during
 * measurement and placing children from those sizes during layout. onMeasure runs measureStacks
 * twice. Each pass measures the top and bottom stacks against the width left by the side stacks,
 * then the side stacks against the height left by the new top and bottom; only the second pass
 * measures center and whole-area children. The four size fields carry the results to onLayout,
 * which places each stack, then the center and whole-area children, and finally calls
 * onLayoutComplete. Each child's ChartLayoutParams flags choose its region, while fillParent or
 * fillPadding let it cover a larger frame with padding that keeps its content in its slot.
 */
package com.google.android.libraries.aplos.chart.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.libraries.aplos.AplosAttributes;
import com.google.android.libraries.aplos.chart.common.layer.Border;

/**
 * A ViewGroup that has 4 layout modes. There are two vertical stacks and two horizontal stacks.
 * Vertical stacks stack child views along the vertical axis and extend from side to side.
 * The two vertical stacks are aligned at the top and bottom of this ViewGroup. Horizontal stacks
 * extend between the vertical stacks and child views are stacked along the horizontal axis.
 * Center children fill the space left between the four stacks.
 *
 * The sizes of the four stacks are computed in onMeasure(int, int) and reused in
 * onLayout(boolean, int, int, int, int).
 */
public class BaseChartLayout extends ViewGroup {
  /**
   * Stack thicknesses in pixels from the latest measure pass: heights for top and bottom, widths
   * for left and right. onLayout reads them, and the next measure's first pass starts from them,
   * so they are zero before any measure.
   */
  private int topSize = 0;
  private int rightSize = 0;
  private int bottomSize = 0;
  private int leftSize = 0;
  /**
   * Padding and margin values read from XML in the constructor; measureStacks passes each through
   * apply with the available width or height to get the int bounds given to the stacks.
   */
  public ChartPadding chartPadding;
  /**
   * Scratch rectangles reused for every child during layout instead of allocating; each is
   * overwritten for the next child, so layoutChild must not keep a reference to them.
   */
  private Rect childBounds = new Rect();
  private Rect gravityBounds = new Rect();
  private Rect paddingBounds = new Rect();

  public BaseChartLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);

    // The styled attribute array is recycled at the end of the constructor and must not be read
    // after that.
    TypedArray ta = context.obtainStyledAttributes(attrs,
        AplosAttributes.BaseChartLayout,
        defStyle, 0);

    float basePadding = getBasePadding();
    if (context != null) {
      // Sets the shared density ratio to the pixel size of one dp on this display, for example 2.0
      // on a display with twice the baseline density.
      DisplayDensity.densityRatio = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.0F,
          context.getResources().getDisplayMetrics());
    }
    // getBasePadding is in dp: with the default 10 and a ratio of 2.0 the default top and bottom
    // padding and margins come to 20 pixels.
    float defaultPadding = basePadding * DisplayDensity.densityRatio;

    if (context != null) {
      DisplayDensity.densityRatio = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.0F,
          context.getResources().getDisplayMetrics());
    }
    // Always zero, so the left and right values fall back to no space.
    float defaultMargin = DisplayDensity.densityRatio * 0.0f;

    // Load chart properties from XML...
    ChartPadding tempChartPadding = new ChartPadding();
    // Top and bottom fields fall back to defaultPadding and left and right fields to
    // defaultMargin; createMargin gets each attribute index with that fallback.
    tempChartPadding.bottomPadding = ChartPadding.createMargin(ta,
        AplosAttributes.BaseChartLayout_bottomPadding, defaultPadding);
    tempChartPadding.rightPadding = ChartPadding.createMargin(ta,
        AplosAttributes.BaseChartLayout_rightPadding, defaultMargin);
    tempChartPadding.topPadding = ChartPadding.createMargin(ta,
        AplosAttributes.BaseChartLayout_topPadding, defaultPadding);
    tempChartPadding.leftPadding = ChartPadding.createMargin(ta,
        AplosAttributes.BaseChartLayout_leftPadding, defaultMargin);

    tempChartPadding.topMargin = ChartPadding.createMargin(ta,
        AplosAttributes.BaseChartLayout_topMargin, defaultPadding);
    tempChartPadding.leftMargin = ChartPadding.createMargin(ta,
        AplosAttributes.BaseChartLayout_leftMargin, defaultMargin);
    tempChartPadding.bottomMargin = ChartPadding.createMargin(ta,
        AplosAttributes.BaseChartLayout_bottomMargin, defaultPadding);
    tempChartPadding.rightMargin = ChartPadding.createMargin(ta,
        AplosAttributes.BaseChartLayout_rightMargin, defaultMargin);
    this.chartPadding = tempChartPadding;

    // With showDebugBorders set, two Border views are added: one flagged POSITION_ALL, laid out
    // over the whole padded area, and one in the center region between the stacks.
    boolean showDebugBorders = ta.getBoolean(AplosAttributes.BaseChartLayout_showDebugBorders, false);
    if (showDebugBorders) {
      addView(new Border(context),
          new ChartLayoutParams(ChartLayoutParams.MATCH_PARENT, ChartLayoutParams.POSITION_ALL));
      addView(new Border(context),
          new ChartLayoutParams(ChartLayoutParams.MATCH_PARENT, ChartLayoutParams.POSITION_CENTER));
    }

    ta.recycle();
  }

  /**
   * Measures children only and never calls setMeasuredDimension itself, so with AT_MOST or EXACTLY
   * specs this layout takes the full spec size from super.onMeasure rather than wrapping its
   * children.
   */
  @Override
  protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    // Space available inside the padding.
    int width, availableWidth, availableHeight;
    // Width inside this view's own padding, clamped to zero; a measured width of 300 with 10
    // pixels of padding on each side gives 280.
    int height = availableWidth = availableHeight = width =
        Math.max(0, getMeasuredWidth() - getPaddingRight() - getPaddingLeft());
    height =
        availableHeight = Math.max(0, getMeasuredHeight() - getPaddingTop() - getPaddingBottom());
    // Children may take at most the inner size on each axis; measureChild then subtracts margins
    // and space taken by other stacks from these specs.
    int widthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST);
    int heightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST);

    // First pass sizes the stacks.
    measureStacks(widthSpec, heightSpec, availableWidth, availableHeight, false);
    // Second pass sizes the stacks again and measures the remaining children.
    measureStacks(widthSpec, heightSpec, availableWidth, availableHeight, true);
  }

  /**
   * The order is fixed: top and bottom get the width left after the current side sizes, then right
   * and left get the height left after the new top and bottom sizes. On the first pass leftSize
   * and rightSize still hold the previous measure's values, or zero the first time, which is why
   * onMeasure runs this twice. The top and bottom calls pass apply results on availableHeight, and
   * the side calls on availableWidth, as each stack's size bounds.
   */
  private final void measureStacks(int widthSpec, int heightSpec, int availableWidth,
      int availableHeight, boolean measureWeights) {
    // Measure top and bottom stacks.
    topSize = measureVerticalStack(Math.max(availableWidth - leftSize - rightSize, 0), widthSpec,
        heightSpec,
        chartPadding.bottomPadding.apply(availableHeight), chartPadding.rightPadding
            .apply(availableHeight), ChartLayoutParams.POSITION_TOP);
    bottomSize = measureVerticalStack(Math.max(availableWidth - leftSize - rightSize, 0),
        widthSpec, heightSpec,
        chartPadding.topMargin.apply(availableHeight),
        chartPadding.leftMargin.apply(availableHeight),
        ChartLayoutParams.POSITION_BOTTOM);

    // Measure left and right stacks.
    rightSize = measureHorizontalStack(Math.max(availableHeight - topSize - bottomSize, 0),
        widthSpec, heightSpec,
        chartPadding.topPadding.apply(availableWidth),
        chartPadding.leftPadding.apply(availableWidth),
        ChartLayoutParams.POSITION_RIGHT);
    leftSize = measureHorizontalStack(Math.max(availableHeight - topSize - bottomSize, 0),
        widthSpec, heightSpec,
        chartPadding.bottomMargin.apply(availableWidth),
        chartPadding.rightMargin.apply(availableWidth),
        ChartLayoutParams.POSITION_LEFT);

    // On the second pass, measure the center children and the children spanning everything.
    if (measureWeights) {
      int count = getChildCount();
      for (int i = 0; i < count; i++) {
        View child = getChildAt(i);
        ChartLayoutParams lp = (ChartLayoutParams) child.getLayoutParams();
        // Example: flags 0x22 pass the center test, while a POSITION_ALL child (-1) fails because
        // it carries every other bit.
        int flags = lp.layoutFlags;
        // Center children have POSITION_CENTER set and no other flag than
        // POSITION_HORIZONTAL.
        if ((flags & ChartLayoutParams.POSITION_CENTER)
            == ChartLayoutParams.POSITION_CENTER && (flags
            & ~(ChartLayoutParams.POSITION_CENTER
            | ChartLayoutParams.POSITION_HORIZONTAL)) == 0) {
          // Center children get the inner specs minus all four stacks: a 280 by 200 inner area
          // with side stacks of 40 and 20 and top and bottom stacks of 30 and 10 leaves at most
          // 220 by 160 before margins.
          measureChild(child, widthSpec, leftSize + rightSize, heightSpec, topSize + bottomSize);
        }
      }

      for (int i = 0; i < count; i++) {
        View child = getChildAt(i);
        ChartLayoutParams lp = (ChartLayoutParams) child.getLayoutParams();
        // Only flags exactly equal to POSITION_ALL match; these children get the whole inner specs
        // with nothing subtracted.
        if (lp.layoutFlags == ChartLayoutParams.POSITION_ALL) {
          measureChild(child, widthSpec, 0, heightSpec, 0);
        }
      }
    }
  }

  /**
   * Builds each axis spec with getChildMeasureSpec, counting the child's margins plus usedSize1
   * horizontally and usedSize2 vertically as already taken. The MarginLayoutParams cast holds
   * because checkLayoutParams admits only ChartLayoutParams, which extends it.
   */
  private static void measureChild(View child,
      int widthSpec, int usedSize1, int heightSpec, int usedSize2) {
    MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
    int childWidthSpec = getChildMeasureSpec(widthSpec,
        lp.leftMargin + lp.rightMargin + usedSize1, lp.width);
    int childHeightSpec = getChildMeasureSpec(heightSpec,
        lp.topMargin + lp.bottomMargin + usedSize2, lp.height);
    child.measure(childWidthSpec, childHeightSpec);
  }

  /**
   * Measures views that are assigned the passed in position and returns the height of the stack.
   *
   * @param widthSpec MeasureSpec from the parent's widthMeasureSpec, used for children that set
   *                  POSITION_HORIZONTAL.
   * @param heightSpec MeasureSpec from the parent's heightMeasureSpec. It also limits the
   *                   returned height.
   * @param maxHeight lower bound for the height of the stack
   * @param maxWidth upper bound for the height of the stack, used only when positive
   */
  private final int measureVerticalStack(int width, int widthSpec, int heightSpec,
      int maxHeight, int maxWidth, byte position) {
    int count = getChildCount();
    // Children without POSITION_HORIZONTAL are limited to this width between the side stacks;
    // children with it get widthSpec, the full inner width.
    int childHeightSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST);
    int height = 0;
    float linearWeight = 0.0F;

    // Determine the total height available and how many views should share that space.
    for (int i = 0; i < count; i++) {
      View child = getChildAt(i);
      ChartLayoutParams lp = (ChartLayoutParams) child.getLayoutParams();
      int axisSpec = (lp.layoutFlags & ChartLayoutParams.POSITION_HORIZONTAL) == 0 ? childHeightSpec
          : widthSpec;

      // A MATCH_PARENT width turns the spec EXACTLY at its size, so such a child fills the stack's
      // width.
      if (lp.width == LayoutParams.MATCH_PARENT) {
        axisSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(axisSpec), MeasureSpec.EXACTLY);
      }

      int flags = lp.layoutFlags;
      // Skips any child whose flags lack this position or carry a bit other than it and
      // POSITION_HORIZONTAL; for the top stack 0x08 and 0x28 pass but 0x0A does not.
      if ((flags & position) != position || (flags &
                                             ~(ChartLayoutParams.POSITION_HORIZONTAL
                                               | position)) != 0) {
        continue;
      }

      // Passing the height stacked so far as used space shrinks what each later child may take, so
      // earlier children in child order get room first.
      measureChild(child, axisSpec, 0, heightSpec, height);
      // GONE children are still measured but add neither weight nor height.
      if (child.getVisibility() != View.GONE) {
        linearWeight += lp.weight;
        int margins = lp.topMargin + lp.bottomMargin;
        // The clamp keeps a child with negative margins from lowering the running height.
        margins = Math.max(0, margins + child.getMeasuredHeight());
        height += margins;
      }
    }

    // Example: with a lower bound of 20 and no upper bound, 50 pixels of children give a stack of
    // 50; an upper bound of 40 caps that at 40; 10 pixels of children are raised to 20.
    int stackHeight = Math.max(maxHeight, maxWidth > 0 ? Math.min(maxWidth, height) : height);
    // Positive when the stack was raised to its lower bound and negative when capped, so weighted
    // children either grow or shrink.
    int heightToFill = stackHeight - height;
    // Skipped when nothing needs distributing or when no visible child in this stack has weight.
    if (heightToFill != 0 && linearWeight > 0) {
      for (int i = 0; i < count; i++) {
        View child = getChildAt(i);
        ChartLayoutParams lp = (ChartLayoutParams) child.getLayoutParams();
        float weight = lp.weight;
        int axisSpec = (lp.layoutFlags & ChartLayoutParams.POSITION_HORIZONTAL) == 0 ?
            childHeightSpec : widthSpec;

        if (lp.width == LayoutParams.MATCH_PARENT) {
          axisSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(axisSpec), MeasureSpec.EXACTLY);
        }

        // Width spec for the re-measure, taken from the same axis spec with the child's top and
        // bottom margins counted as used.
        int childSpec = getChildMeasureSpec(axisSpec,
            lp.topMargin + lp.bottomMargin, lp.width);

        int flags = lp.layoutFlags;
        if ((flags & position) != position || (flags &
                                               ~(ChartLayoutParams.POSITION_HORIZONTAL
                                                 | position)) != 0 ||
            weight == 0.0F || child.getVisibility() == View.GONE) {
          continue;
        }

        // Each weighted child gets its share of heightToFill: with 10 pixels and weights 1 and 3
        // the shares are 2.5 and 7.5, truncated to 2 and 7, so the remainder is left unassigned.
        float split = (heightToFill * weight) / linearWeight;
        // Clamped at zero when a negative share is larger than the child's measured height.
        int newHeight = Math.max(0, (int) split + child.getMeasuredHeight());

        int childWidthSpec = MeasureSpec.makeMeasureSpec(newHeight, MeasureSpec.EXACTLY);
        // The second argument is the height spec, fixing the child at its new height.
        child.measure(childSpec, childWidthSpec);
      }
    }

    // The result never exceeds the size in heightSpec, even when the lower bound is larger.
    return Math.min(stackHeight, MeasureSpec.getSize(heightSpec));
  }

  /**
   * Mirror of measureVerticalStack along the width: children sit side by side, POSITION_HORIZONTAL
   * children get heightSpec, and maxWidth acts as the lower bound while minWidth, when positive,
   * caps the width. It returns the stack width, at most the size in widthSpec.
   */
  private final int measureHorizontalStack(int height, int widthSpec, int heightSpec,
      int maxWidth, int minWidth, byte position) {
    int count = getChildCount();
    int childWidthSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST);
    int width = 0;
    float linearWeight = 0.0F;

    // Determine the total width available and how many views should share that space.
    for (int i = 0; i < count; i++) {
      View child = getChildAt(i);
      ChartLayoutParams lp = (ChartLayoutParams) child.getLayoutParams();
      // Children without POSITION_HORIZONTAL are limited to the height between the top and bottom
      // stacks; those with it get the full inner height.
      int axisSpec = (lp.layoutFlags & ChartLayoutParams.POSITION_HORIZONTAL) == 0 ?
          childWidthSpec : heightSpec;

      if (lp.height == LayoutParams.MATCH_PARENT) {
        axisSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(axisSpec), MeasureSpec.EXACTLY);
      }

      int flags = lp.layoutFlags;
      if ((flags & position) != position || (flags &
                                             ~(ChartLayoutParams.POSITION_HORIZONTAL
                                               | position)) != 0) {
        continue;
      }

      // The width stacked so far counts as used, so later children get less room.
      measureChild(child, widthSpec, width, axisSpec, 0);
      if (child.getVisibility() != View.GONE) {
        linearWeight += lp.weight;
        int margins = lp.leftMargin + lp.rightMargin;
        margins = Math.max(0, margins + child.getMeasuredWidth());
        width += margins;
      }
    }

    // Example: with maxWidth 30 and minWidth 0, children totalling 12 give a width of 30 and leave
    // 18 pixels to distribute by weight.
    int stackWidth = Math.max(maxWidth, minWidth > 0 ? Math.min(minWidth, width) : width);
    int widthToFill = stackWidth - width;
    if (widthToFill != 0 && linearWeight > 0) {
      for (int i = 0; i < count; i++) {
        View child = getChildAt(i);
        ChartLayoutParams lp = (ChartLayoutParams) child.getLayoutParams();
        float weight = lp.weight;
        int axisSpec = (lp.layoutFlags & ChartLayoutParams.POSITION_HORIZONTAL) == 0 ?
            childWidthSpec : heightSpec;

        if (lp.height == LayoutParams.MATCH_PARENT) {
          axisSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(axisSpec), MeasureSpec.EXACTLY);
        }

        int childSpec = getChildMeasureSpec(axisSpec,
            lp.leftMargin + lp.rightMargin, lp.height);

        int flags = lp.layoutFlags;
        if ((flags & position) != position || (flags &
                                               ~(ChartLayoutParams.POSITION_HORIZONTAL
                                                 | position)) != 0 ||
            weight == 0.0F || child.getVisibility() == View.GONE) {
          continue;
        }

        // Shares follow the same truncated proportional split as the vertical stack.
        float split = (widthToFill * weight) / linearWeight;
        int newWidth = Math.max(0, (int) split + child.getMeasuredWidth());

        int childHeightSpec = MeasureSpec.makeMeasureSpec(newWidth, MeasureSpec.EXACTLY);
        // The first argument fixes the new width exactly; the second is the height spec built
        // above.
        child.measure(childHeightSpec, childSpec);
      }
    }

    return Math.min(stackWidth, MeasureSpec.getSize(widthSpec));
  }

  /**
   * Places children using the sizes left by the last measure, so it must follow onMeasure; changed
   * is not consulted and every child is laid out again on each call.
   */
  @Override
  public final void onLayout(boolean changed, int l, int t, int r, int b) {
    // All coordinates are relative to this view: paddingRight and paddingBottom are the inner
    // right and bottom edges, for example 290 for a 300 pixel wide view with 10 pixels of right
    // padding.
    int paddingLeft = getPaddingLeft();
    int paddingTop = getPaddingTop();
    int paddingRight = r - l - getPaddingRight();
    int paddingBottom = b - t - getPaddingBottom();

    // Compute layout...
    // Layout top and bottom stacks.
    layoutVerticalStack(paddingLeft + leftSize, paddingTop,
        paddingRight - rightSize, paddingTop + topSize,
        paddingLeft, paddingTop, paddingRight, paddingBottom, // bounds for fillParent
        paddingLeft, paddingTop, paddingRight, paddingBottom - bottomSize, // bounds for fillPadding
        ChartLayoutParams.POSITION_TOP, false);

    // The top stack fills the band above the center between the side stacks and grows upward from
    // its lower edge. The bottom stack grows downward from its upper edge. The fillPadding frame
    // of each is the padded area minus the opposite stack, so in both stacks the first child in
    // drawing order sits next to the center.
    layoutVerticalStack(paddingLeft + leftSize, paddingBottom - bottomSize,
        paddingRight - rightSize, paddingBottom,
        paddingLeft, paddingTop, paddingRight, paddingBottom,
        paddingLeft, paddingTop + topSize, paddingRight, paddingBottom,
        ChartLayoutParams.POSITION_BOTTOM, true);

    // Layout left and right stacks.
    layoutHorizontalStack(paddingLeft, paddingTop + topSize,
        paddingLeft + leftSize, paddingBottom - bottomSize,
        paddingLeft, paddingTop, paddingRight, paddingBottom,
        paddingLeft, paddingTop, paddingRight - rightSize, paddingBottom,
        ChartLayoutParams.POSITION_LEFT, false);

    // The left stack grows leftward from its right edge and the right stack rightward from its
    // left edge; their fillPadding frames leave out the opposite side stack.
    layoutHorizontalStack(paddingRight - rightSize, paddingTop + topSize,
        paddingRight, paddingBottom - bottomSize,
        paddingLeft, paddingTop, paddingRight, paddingBottom,
        paddingLeft + leftSize, paddingTop, paddingRight, paddingBottom,
        ChartLayoutParams.POSITION_RIGHT, true);

    // Layout the center children, then the children spanning the whole layout.
    int count = getChildCount();
    // Children are placed in the order given by getChildDrawingOrder, all center children before
    // any POSITION_ALL child.
    for (int i = 0; i < count; i += 1) {
      int drawingIdx = getChildDrawingOrder(count, i);
      View child = getChildAt(drawingIdx);
      ChartLayoutParams lp = (ChartLayoutParams) child.getLayoutParams();
      int flags = lp.layoutFlags;

      // Center children have POSITION_CENTER set and no other flag than POSITION_HORIZONTAL.
      if ((flags & ChartLayoutParams.POSITION_CENTER)
          == ChartLayoutParams.POSITION_CENTER && (flags
          & ~(ChartLayoutParams.POSITION_CENTER | ChartLayoutParams.POSITION_HORIZONTAL)) == 0) {
        // Center bounds are the area left inside all four stacks, while a fillParent or
        // fillPadding child is laid out across the whole inner area.
        Rect bounds = childBounds;
        bounds.set(paddingLeft + leftSize, paddingTop + topSize,
            paddingRight - rightSize, paddingBottom - bottomSize);

        Rect padding = null;
        if (lp.fillParent || lp.fillPadding) {
          padding = paddingBounds;
          padding.set(paddingLeft, paddingTop, paddingRight, paddingBottom);
        }

        layoutChild(child, bounds, padding);
      }
    }

    for (int i = 0; i < count; i += 1) {
      int drawingIdx = getChildDrawingOrder(count, i);
      View child = getChildAt(drawingIdx);
      ChartLayoutParams lp = (ChartLayoutParams) child.getLayoutParams();
      if (lp.layoutFlags == ChartLayoutParams.POSITION_ALL) {
        Rect bounds = childBounds;
        // POSITION_ALL children get the whole inner area as their bounds.
        bounds.set(paddingLeft, paddingTop, paddingRight, paddingBottom);

        Rect padding = null;
        if (lp.fillParent || lp.fillPadding) {
          padding = paddingBounds;
          padding.set(paddingLeft, paddingTop, paddingRight, paddingBottom);
        }

        layoutChild(child, bounds, padding);
      }
    }

    // Runs only after every child has been laid out.
    onLayoutComplete();
  }

  /**
   * Fits the child into bounds first, then lays it out either in that slot or, when padding is
   * given, across the padding frame with view padding that puts its content on the slot.
   */
  private final void layoutChild(View child, Rect bounds, Rect padding) {
    ChartLayoutParams lp = (ChartLayoutParams) child.getLayoutParams();

    int measuredWidth, measuredHeight;
    // Non-MATCH_PARENT sizes include the margins; a MATCH_PARENT axis takes the full bounds size.
    if (lp.width != LayoutParams.MATCH_PARENT) {
      measuredWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
    } else {
      measuredWidth = bounds.width();
    }

    if (lp.height != LayoutParams.MATCH_PARENT) {
      measuredHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
    } else {
      measuredHeight = bounds.height();
    }

    Rect out = gravityBounds;
    // -1 means no gravity was set.
    if (lp.gravity != -1) {
      Gravity
          .apply(lp.gravity, measuredWidth, measuredHeight, bounds, out);
    } else {
      out.set(bounds.left, bounds.top,
          Math.min(bounds.right, measuredWidth + bounds.left),
          Math.min(bounds.bottom, measuredHeight + bounds.top));
    }

    if (padding != null) {
      // The child's padding is the gap between frame and slot plus its margin: a frame starting at
      // 0, a slot at 30 and a left margin of 5 give a left padding of 35.
      int paddingLeft = out.left - padding.left + lp.leftMargin;
      int paddingTop = out.top - padding.top + lp.topMargin;
      int paddingRight = padding.right - out.right + lp.rightMargin;
      int paddingBottom = padding.bottom - out.bottom + lp.bottomMargin;

      child.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
      // RelativeLayout children are measured again at exactly the frame size before being laid out
      // over it; other children keep their earlier measurement.
      if (child instanceof RelativeLayout) {
        child
            .measure(MeasureSpec.makeMeasureSpec(padding.right - padding.left, MeasureSpec.EXACTLY),
                MeasureSpec
                    .makeMeasureSpec(padding.bottom - padding.top, MeasureSpec.EXACTLY));
      }
      child.layout(padding.left, padding.top,
          padding.right, padding.bottom);
    } else {
      // Without a frame, the child occupies the slot inset by its margins.
      child.layout(out.left + lp.leftMargin, out.top + lp.topMargin,
          out.right - lp.rightMargin, out.bottom - lp.bottomMargin);
    }
  }

  /**
   * Lays out one top or bottom stack inside the band given by left, top, right and bottom. The vt
   * rectangle is both the fillParent frame and the horizontal extent of POSITION_HORIZONTAL
   * children, and the yb rectangle is the fillPadding frame. With shiftUp each child goes below
   * the previous one from the band's top; otherwise each goes above the previous one from the
   * band's bottom.
   */
  private final void layoutVerticalStack(int left, int top, int right, int bottom, int vtl, int vtt,
      int vtr, int vtb, int ybl, int ybt, int ybr, int ybb, byte position, boolean shiftUp) {
    int count = getChildCount();
    int currentSize = 0;
    for (int i = 0; i < count; i++) {
      int drawingIdx = getChildDrawingOrder(count, i);
      View child = getChildAt(drawingIdx);
      ChartLayoutParams lp = (ChartLayoutParams) child.getLayoutParams();
      int flags = lp.layoutFlags;
      // Same flag filter as measureVerticalStack, so exactly the children measured for this stack
      // are placed.
      if ((flags & position) != position || (flags & ~(ChartLayoutParams.POSITION_HORIZONTAL
                                                       | position)) != 0) {
        continue;
      }

      int measuredHeight = child.getMeasuredHeight();
      int marginTop = lp.topMargin;
      int marginBottom = lp.bottomMargin;
      // GONE children take no height and no margins, so they do not push the children after them.
      if (child.getVisibility() == View.GONE) {
        measuredHeight = marginTop = marginBottom = 0;
      }

      int yTop, yBottom;
      int currentLeft = (lp.layoutFlags
                         & ChartLayoutParams.POSITION_HORIZONTAL) == 0 ? left : vtl;
      int currentRight = (lp.layoutFlags
                          & ChartLayoutParams.POSITION_HORIZONTAL) == 0
                         ? right : vtr;
      if (shiftUp) {
        yTop = top + currentSize;
        yBottom = yTop + measuredHeight + marginTop + marginBottom;
        // Children that overrun the band are clipped at its edge: in a top band from 10 to 60
        // holding children of 30 and 40 pixels, the second gets yBottom 30 and yTop -10, clamped
        // to 10.
        if (yBottom > bottom) {
          yBottom = bottom;
        }
      } else {
        yBottom = bottom - currentSize;
        yTop = yBottom - measuredHeight - marginTop - marginBottom;
        if (yTop < top) {
          yTop = top;
        }
      }

      Rect bounds = childBounds;
      bounds.set(currentLeft, yTop, currentRight, yBottom);

      Rect padding = null;
      // fillParent takes precedence over fillPadding when both are set.
      if (lp.fillParent) {
        padding = paddingBounds;
        padding.set(vtl, vtt, vtr, vtb);
      } else if (lp.fillPadding) {
        padding = paddingBounds;
        padding.set(ybl, ybt, ybr, ybb);
      }

      layoutChild(child, bounds, padding);
      // Advances by the full unclipped size, not the clipped one.
      currentSize += measuredHeight + marginTop + marginBottom;
    }
  }

  /**
   * Horizontal counterpart of layoutVerticalStack for the left and right stacks:
   * POSITION_HORIZONTAL children span the vt rectangle's full height, and with shiftLeft children
   * run rightward from the band's left edge, otherwise leftward from its right edge.
   */
  private final void layoutHorizontalStack(int left, int top, int right, int bottom,
      int vtl, int vtt, int vtr, int vtb, int ybl, int ybt, int ybr, int ybb,
      byte position, boolean shiftLeft) {
    int count = getChildCount();
    int currentSize = 0;
    for (int i = 0; i < count; i++) {
      int drawingIdx = getChildDrawingOrder(count, i);
      View child = getChildAt(drawingIdx);
      ChartLayoutParams lp = (ChartLayoutParams) child.getLayoutParams();
      int flags = lp.layoutFlags;
      if ((flags & position) != position || (flags & ~(ChartLayoutParams.POSITION_HORIZONTAL
                                                       | position)) != 0) {
        continue;
      }

      int measuredWidth = child.getMeasuredWidth();
      int marginLeft = lp.leftMargin;
      int marginRight = lp.rightMargin;
      // GONE children take no width and no margins.
      if (child.getVisibility() == View.GONE) {
        measuredWidth = marginLeft = marginRight = 0;
      }

      int xLeft, xRight;
      int currentBottom = (lp.layoutFlags & ChartLayoutParams.POSITION_HORIZONTAL) == 0
                          ? bottom : vtb;
      int currentTop = (lp.layoutFlags & ChartLayoutParams.POSITION_HORIZONTAL) == 0
                       ? top : vtt;
      if (shiftLeft) {
        xLeft = left + currentSize;
        xRight = xLeft + measuredWidth + marginLeft + marginRight;
        // Overruns are clipped at the band edge, as in the vertical stack.
        if (xRight > right) {
          xRight = right;
        }
      } else {
        xRight = right - currentSize;
        xLeft = xRight - measuredWidth - marginLeft - marginRight;
        if (xLeft < left) {
          xLeft = left;
        }
      }

      Rect bounds = childBounds;
      bounds.set(xLeft, currentTop, xRight, currentBottom);

      Rect padding = null;
      if (lp.fillParent) {
        padding = paddingBounds;
        padding.set(vtl, vtt, vtr, vtb);
      } else if (lp.fillPadding) {
        padding = paddingBounds;
        padding.set(ybl, ybt, ybr, ybb);
      }

      layoutChild(child, bounds, padding);
      currentSize += measuredWidth + marginLeft + marginRight;
    }
  }

  @Override
  public final LayoutParams generateLayoutParams(AttributeSet attrs) {
    // Children declared in XML get ChartLayoutParams read from their attributes.
    return new ChartLayoutParams(getContext(), attrs);
  }

  @Override
  public final LayoutParams generateDefaultLayoutParams() {
    // Defaults to a center child matching the parent on both axes, since the two-argument
    // constructor uses MATCH_PARENT for the width and its first argument for the height.
    return new ChartLayoutParams(ChartLayoutParams.MATCH_PARENT,
        ChartLayoutParams.POSITION_CENTER);
  }

  @Override
  protected final LayoutParams generateLayoutParams(LayoutParams p) {
    // Converts other params, keeping whatever fields their class shares with ChartLayoutParams.
    return new ChartLayoutParams(p);
  }

  @Override
  protected final boolean checkLayoutParams(LayoutParams p) {
    // Returning false for other params makes ViewGroup convert them through generateLayoutParams
    // when a child is added, so the casts in the measure and layout code hold.
    return p instanceof ChartLayoutParams;
  }

  /**
   * A hook method that is called at the end of onLayout(boolean, int, int, int, int). No drawing
   * operations have been performed at this point. Subclasses may override it to adjust their own
   * content to the new layout.
   */
  public void onLayoutComplete() {
  }

  /**
   * Base padding in dp, read once by the constructor and scaled by density into the default top
   * and bottom padding and margins; subclasses may override it.
   */
  public int getBasePadding() {
    return 10;
  }
}
