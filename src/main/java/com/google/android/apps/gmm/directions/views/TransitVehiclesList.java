/*
 * Provides an EllipsizedList of transit items that can draw a separator drawable between the
 * displayed items. It splits the available width among TransitVehicleItem children whose
 * primaryText is non-empty spanned text. measureItems gives each such item a share through
 * layoutSpans, measures it, and hands any unused width to the items still to come. layoutItems
 * later resets every item with resetLayout. The accessibility description joins the displayed
 * items' descriptions behind an optional prefix and is rebuilt on each draw and on each query.
 */
package com.google.android.apps.gmm.directions.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.apps.gmm.base.views.listview.EllipsizedList;
import com.google.android.apps.gmm.shared.util.time.AccessibleTextBuilder;
import com.google.android.apps.maps.R;

import java.util.List;

public class TransitVehiclesList extends EllipsizedList {
  /**
   * When null, no separators are drawn and the list height is not affected by them.
   */
  @f.a.a_2 public Drawable separatorDrawable = null;
  /**
   * Spoken before the items' descriptions when non-empty.
   */
  @f.a.a_2 public CharSequence contentPrefix;

  public TransitVehiclesList(Context context) {
    this(context, null);
  }

  public TransitVehiclesList(Context context, @f.a.a_2 AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public TransitVehiclesList(
      Context context, @f.a.a_2 AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public final int getListWidth() {
    int width = super.getListWidth();
    Drawable sepDrawable = separatorDrawable;
    if (sepDrawable != null) {
      width += width + sepDrawable.getIntrinsicWidth();
    }

    return width;
  }

  @Override
  protected final void layoutItems() {
    super.layoutItems();

    Drawable separatorDrawable = this.separatorDrawable;
    if (separatorDrawable != null) {
      DrawableCompat.b(
          separatorDrawable,
          android.support.v4.view.ac.h(this));
    }

    // Every TransitVehicleItem child gets its spans restored to full size and visibility after the
    // base layout runs.
    for (int i = 0; i < getChildCount(); ++i) {
      View child = getChildAt(i);
      if (child instanceof TransitVehicleItem) {
        TransitVehicleItem item = (TransitVehicleItem) child;
        item.resetLayout();
      }
    }
  }

  @Override
  protected final int measureItems(
      int widthMeasureSpec, int heightMeasureSpec, int maxWidth, int usedWidth) {
    // The spec is UNSPECIFIED, so TransitVehicleItem.onMeasure leaves sizeLimit null, and the cap
    // comes only from layoutSpans.
    int availableWidthSpec =
        View.MeasureSpec.makeMeasureSpec(
            View.MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.UNSPECIFIED);
    int countedSpannables = 0;
    int totalNaturalWidth = 0;
    // Sums the widths from the previous measure pass for the items that will share the space,
    // walking from the last child to the first.
    for (int i = getChildCount() - 1; i >= 0; --i) {
      View child = getChildAt(i);
      if ((child instanceof TransitVehicleItem)) {
        TransitVehicleItem transitItem = (TransitVehicleItem) child;
        if ((!TextUtils.isEmpty(transitItem.primaryText)) && (transitItem.primaryText instanceof Spanned)) {
          countedSpannables++;
          totalNaturalWidth += child.getMeasuredWidth();
        }
      }
    }

    // With no spanned items, the width used by the base measurement is returned unchanged.
    if (countedSpannables == 0) {
      return usedWidth;
    }

    // Example: maxWidth 600 and usedWidth 500, where the spanned items' total is 300, leave 400
    // for the spanned items, or 200 each for two of them.
    int availableWidth =
        (maxWidth - (usedWidth - totalNaturalWidth)) / countedSpannables;
    int remainingWidth = 0;
    for (int i = getChildCount() - 1; i >= 0; --i) {
      View child = getChildAt(i);
      if ((child instanceof TransitVehicleItem)) {
        TransitVehicleItem transitItem = (TransitVehicleItem) child;
        if ((!TextUtils.isEmpty(transitItem.primaryText)) && (transitItem.primaryText instanceof Spanned)) {
          countedSpannables--;
          transitItem.layoutSpans(availableWidth);
          measureChild(child, availableWidthSpec, heightMeasureSpec);

          int naturalWidth = child.getMeasuredWidth();
          // The last spanned item ends the pass. Example: a share of 250 measured at 230 leaves
          // 20, so the method returns 580.
          if (countedSpannables <= 0) {
            remainingWidth = availableWidth - naturalWidth;
            break;
          }
          // Leftover width goes to the remaining items. Example: a share of 200 measured at 150
          // with one item left gives that item 50 + 200 = 250. An item wider than its share
          // shrinks the next share instead.
          availableWidth = (availableWidth - naturalWidth) / countedSpannables + availableWidth;
        }
      }
    }
    return maxWidth - remainingWidth;
  }

  @Override
  protected final int getListHeight() {
    // The list is at least as tall as the separator so the separator is never clipped vertically.
    int height = super.getListHeight();
    return separatorDrawable != null
        ? Math.max(height, separatorDrawable.getIntrinsicHeight())
        : height;
  }

  @Override
  public final void dispatchDraw(Canvas canvas) {
    super.dispatchDraw(canvas);
    Drawable sepDrawable = separatorDrawable;
    if (sepDrawable != null) {
      List<View> items = displayedItems;
      // Separators go only between items, so the last displayed item has none after it.
      for (int i = 0; i < items.size() - 1; ++i) {
        View child = items.get(i);

        int width = sepDrawable.getIntrinsicWidth();
        int height = sepDrawable.getIntrinsicHeight();

        int spareVerticalSpace = getHeight() - getPaddingBottom() - getPaddingTop() - height;
        // Example: height 48, top and bottom padding 4 each, separator 16 leave 24 spare, so the
        // separator's top is at 16.
        int top = getPaddingTop() + spareVerticalSpace / 2;

        int left;
        // Right-to-left layout direction.
        if ((getContext().getResources().getConfiguration().screenLayout & 0xc0) == 128) {
          // In right-to-left layout the separator sits to the left of the child, offset by the
          // base list width.
          left = child.getLeft() - super.getListWidth() - width;
        } else {
          left = child.getRight() + super.getListWidth();
        }
        sepDrawable.setBounds(left, top, left + width, top + height);
        sepDrawable.draw(canvas);
      }
    }

    // Refreshing on every draw keeps the description in step with whichever items are currently
    // displayed.
    setContentDescription(buildContentDescription());
  }

  private final CharSequence buildContentDescription() {
    StringBuilder stringBuilder = new StringBuilder();
    // Example: item descriptions "A" and "B" become "A", then the TRANSIT_STEP_SEPARATOR string,
    // then "B".
    String wayPointSeparator = getResources().getString(R.string.TRANSIT_STEP_SEPARATOR);
    boolean separatorNeeded = false;
    for (View child : displayedItems) {
      if (separatorNeeded) {
        stringBuilder.append(wayPointSeparator);
      }
      stringBuilder.append(child.getContentDescription());
      separatorNeeded = true;
    }

    AccessibleTextBuilder descriptionBuilder =
        new AccessibleTextBuilder(getContext());
    if (contentPrefix != null && contentPrefix.length() != 0) {
      descriptionBuilder.append(contentPrefix);
      descriptionBuilder.useLongPause = true;
    }
    if (stringBuilder.length() != 0) {
      descriptionBuilder.append(stringBuilder);
      descriptionBuilder.useLongPause = true;
    }
    return descriptionBuilder.toString();
  }

  @Override
  public final CharSequence getContentDescription() {
    // Always rebuilds from the displayed items, so any description stored with
    // setContentDescription is not what this returns.
    return buildContentDescription();
  }
}
