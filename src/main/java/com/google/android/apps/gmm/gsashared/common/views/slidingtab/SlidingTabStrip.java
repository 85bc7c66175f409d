package com.google.android.apps.gmm.gsashared.common.views.slidingtab;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import javax.annotation.Nullable;

/**
 * Row of tabs that draws an indicator below the selected tab and a border along the bottom edge.
 */
public final class SlidingTabStrip extends LinearLayout {
  private final int bottomBorderThickness;
  private final Paint bottomBorderPaint;

  public int indicatorHeight; // height of the selected item indicator
  private final Paint indicatorPaint;
  public final CyclicIntSource colorizer;
  @Nullable public Drawable indicatorDrawable;
  public boolean fullWidth;

  private final Rect indicatorRect;
  private final int dividerColor;
  public final boolean isLargeScreen;

  public int indicatorMinWidth;
  public int indicatorPaddingStart;
  public int indicatorPaddingEnd;

  /** The position of the currently selected tab. */
  public int selectedPosition;

  /** Fraction of the way from the selected tab towards the next tab. */
  public float selectionOffset;

  SlidingTabStrip(Context context) {
    super(context, null);
    setWillNotDraw(false); // so that onDraw gets called

    float density = getResources().getDisplayMetrics().density;
    TypedValue outValue = new TypedValue();
    context.getTheme().resolveAttribute(android.R.attr.colorForeground, outValue, true);
    final int theme = outValue.data;

    // Alpha 38 of 255 gives the theme foreground at about 15% opacity. It is used for the bottom
    // border paint.
    dividerColor = Color.argb(38, Color.red(theme), Color.green(theme), Color.blue(theme));

    colorizer = new CyclicIntSource();
    colorizer.colors = new int[] {0xFF33B5E5};
    // Divider colors are computed but never used.
    int[] dividerColors = new int[] {Color.argb(32, Color.red(theme), Color.green(theme), Color.blue(theme))};

    bottomBorderThickness = (int) (0 * density);
    bottomBorderPaint = new Paint();
    bottomBorderPaint.setColor(dividerColor);

    // This is 8 dp converted to pixels; with density 2.0 it is 16 px.
    indicatorHeight = (int) (8 * density);
    indicatorPaint = new Paint();
    fullWidth = true;
    indicatorRect = new Rect();

    // Set when the configuration's layout direction is right-to-left.
    isLargeScreen =
        (getContext().getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_LAYOUTDIR_MASK)
            == Configuration.SCREENLAYOUT_LAYOUTDIR_RTL;
  }

  @Override
  protected final void onDraw(Canvas canvas) {
    int height = getHeight();
    int childCount = getChildCount();

    float bottomBorderY = height - bottomBorderThickness;
    IndexedIntSource colorizer = this.colorizer;

    // draw indicator line
    if (childCount > 0) {
      // updateSelection keeps selectedPosition within the child range. An out-of-range index would
      // yield a null child here.
      View selectedTitle = getChildAt(selectedPosition);
      int selectedLeft = getTabLeft(selectedTitle, fullWidth);
      int selectedRight = getTabRight(selectedTitle, fullWidth);
      int color = colorizer.getValue(selectedPosition);

      // Applies only while moving toward an existing next tab. On the last tab the offset is
      // ignored.
      if (selectionOffset > 0f && selectedPosition < getChildCount() - 1) {
        int nextColor = colorizer.getValue(selectedPosition + 1);
        // blendColors weights its first argument by the ratio, so the next tab's color counts for
        // selectionOffset.
        if (color != nextColor) {
          color =
              blendColors(
                  nextColor, color, selectionOffset);
        }

        // draw the selection partway between the tabs
        View nextTitle = getChildAt(selectedPosition + 1);
        // Both edges are interpolated linearly. For example, offset 0.25 between left edges 0 and
        // 200 gives 50.
        selectedLeft = (int) (selectionOffset * getTabLeft(nextTitle, fullWidth) + (1.0f - selectionOffset) *
            selectedLeft);
        selectedRight =
            (int) (selectionOffset * getTabRight(nextTitle, fullWidth)
                + (1.0f - selectionOffset) * selectedRight);
      }

      // Padding is applied after interpolation, so it shrinks the moving indicator by the same
      // amount at every offset.
      selectedLeft = selectedLeft + indicatorPaddingStart;
      selectedRight = selectedRight - indicatorPaddingEnd;

      // If the indicator's width is less than the minimum width, use minimum width
      if (selectedRight - selectedLeft < indicatorMinWidth) {
        int center = (selectedRight + selectedLeft)/2;
        selectedLeft = center - indicatorMinWidth/2;
        selectedRight = center + indicatorMinWidth/2;
      }

      indicatorPaint.setColor(color);
      // Anchored to the bottom edge and indicatorHeight tall.
      indicatorRect.set(
          selectedLeft,
          height - indicatorHeight,
          selectedRight,
          height);

      if (indicatorDrawable == null) {
        canvas.drawRect(indicatorRect, indicatorPaint);
      } else {
        Drawable indicator = android.support.v4.graphics.drawable.a_2.b(indicatorDrawable);
        indicator.setBounds(indicatorRect);
        // Drawable.setTint exists from API 21. Below that, only an e_2 instance is tinted, and
        // other drawables draw untinted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
          indicator.setTint(color);
        } else if (indicator instanceof android.support.v4.graphics.drawable.e_2) {
          ((android.support.v4.graphics.drawable.e_2) indicator).setTint(color);
        }
        indicator.draw(canvas);
      }
    }

    // draw bottom border
    canvas.drawRect(0, bottomBorderY, getWidth(), height, bottomBorderPaint);
  }

  /** Blends two colors based on the given ratio. */
  private int blendColors(int color1, int color2, float ratio) {
    // Mixes each channel linearly and drops alpha, so the result is always opaque. For example,
    // ratio 0.25 of red 200 and red 0 gives 50.
    float inverseRatio = 1f - ratio;
    float r = (Color.red(color1) * ratio) + (Color.red(color2) * inverseRatio);
    float g = (Color.green(color1) * ratio) + (Color.green(color2) * inverseRatio);
    float b = (Color.blue(color1) * ratio) + (Color.blue(color2) * inverseRatio);
    return Color.rgb((int) r, (int) g, (int) b);
  }

  /**
   * Returns the left edge of the child. If the child is a group, then returns the minimum left
   * edge of all children.
   *
   * @param view The view to query
   * @param forceFullWidth if true the full extent of the view will be returned
   */
  private static int getTabLeft(View view, boolean forceFullWidth) {
    // Needs a laid-out tab. The result is in strip coordinates.
    int viewLeft = view.getLeft();
    if (forceFullWidth || !(view instanceof ViewGroup)) {
      return viewLeft;
    }
    ViewGroup group = (ViewGroup) view;
    boolean foundVisibleChild = false;
    // Child lefts are relative to the tab, so the tab's own left is added. With no visible child,
    // the tab's own left is used.
    int lowestLeftBound = Integer.MAX_VALUE;

    for (int i = 0; i < group.getChildCount(); ++i) {
      View child = group.getChildAt(i);
      if (child != null && child.getVisibility() == View.VISIBLE) {
        foundVisibleChild = true;
        int childLeft = viewLeft + child.getLeft();
        lowestLeftBound = Math.min(lowestLeftBound, childLeft);
      }
    }
    if (!foundVisibleChild) {
      lowestLeftBound = viewLeft;
    }

    return lowestLeftBound;
  }

  /**
   * Returns the right edge of the child. If the child is a group, then returns the maximum right
   * edge of all children.
   *
   * @param view The view to query
   * @param forceFullWidth if true the full extent of the view will be returned
   */
  private static int getTabRight(View view, boolean forceFullWidth) {
    int viewRight = view.getRight();
    if (forceFullWidth || !(view instanceof ViewGroup)) {
      return viewRight;
    }
    ViewGroup group = (ViewGroup) view;
    boolean foundVisibleChild = false;
    // Child rights are also measured from the tab's left edge, so view.getLeft() is the base here,
    // not viewRight.
    int highestRightBound = Integer.MIN_VALUE;

    for (int i = 0; i < group.getChildCount(); ++i) {
      View child = group.getChildAt(i);
      if (child != null && child.getVisibility() == View.VISIBLE) {
        foundVisibleChild = true;
        int childRight = view.getLeft() + child.getRight();
        highestRightBound = Math.max(highestRightBound, childRight);
      }
    }
    if (!foundVisibleChild) {
      highestRightBound = viewRight;
    }

    return highestRightBound;
  }
}
