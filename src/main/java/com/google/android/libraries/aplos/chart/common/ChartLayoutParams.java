/*
 * Extends linear layout params with a bit set choosing where BaseChartLayout puts a child, a z
 * order value, and two flags that let the child be laid out across a larger frame. Instances come
 * from XML attributes, from explicit sizes and flags, or from copying other params.
 */
package com.google.android.libraries.aplos.chart.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.libraries.aplos.AplosAttributes;

/**
 * Layout parameters used by {@link BaseChartLayout} and {@link BaseRenderer}.
 */
public class ChartLayoutParams extends LinearLayout.LayoutParams {
  // Values of layoutFlags.
  static final byte POSITION_ALL = -1;
  /**
   * Each position is one bit, and POSITION_HORIZONTAL can be added to stretch a stack child across
   * the full inner width or height; 0x28 puts a child in the top stack spanning the whole width.
   * POSITION_ALL sets every bit and is matched only by equality.
   */
  static final byte POSITION_LEFT = 1;
  static final byte POSITION_CENTER = 2;
  static final byte POSITION_RIGHT = 4;
  static final byte POSITION_TOP = 8;
  static final byte POSITION_BOTTOM = 16;
  static final byte POSITION_HORIZONTAL = 0x20;

  /**
   * Flags of 0 match no region in BaseChartLayout, so such a child is neither measured nor laid
   * out there.
   */
  public byte layoutFlags;
  public int zOrder;
  /**
   * fillParent lays the child across the whole inner area, and fillPadding across a smaller frame
   * chosen per stack; in stacks fillParent wins when both are set.
   */
  public boolean fillParent;
  public boolean fillPadding;

  public ChartLayoutParams(Context c, AttributeSet attrs) {
    super(c, attrs);

    TypedArray ta = c.obtainStyledAttributes(attrs, AplosAttributes.ChartLayoutParams);

    // The XML value is cast to byte, keeping only its low eight bits; without the attribute the
    // child goes to the center.
    layoutFlags = (byte) ta.getInt(AplosAttributes.ChartLayoutParams_layoutFlags,
        ChartLayoutParams.POSITION_CENTER);
    zOrder = ta.getInt(AplosAttributes.ChartLayoutParams_zOrder, 0);
    fillParent = ta.getBoolean(AplosAttributes.ChartLayoutParams_fillParent, false);
    fillPadding = ta.getBoolean(AplosAttributes.ChartLayoutParams_fillPadding, false);

    ta.recycle();
  }

  /**
   * The width is always MATCH_PARENT; w sets the height and zOrder is zero.
   */
  public ChartLayoutParams(int w, byte layoutFlags) {
    this(MATCH_PARENT,
        w,
        layoutFlags,
        0);
  }

  public ChartLayoutParams(int width, int height, byte layoutFlags, int zOrder) {
    super(width, height);
    this.layoutFlags = layoutFlags;
    this.zOrder = zOrder;
  }

  public ChartLayoutParams(ViewGroup.LayoutParams source) {
    // Starts from zero sizes and copies fields only as far as the source's class defines them,
    // leaving the rest at defaults such as flags 0 and both fill flags false.
    super(0, 0);

    this.width = source.width;
    this.height = source.height;
    if (source instanceof ViewGroup.MarginLayoutParams) {
      ViewGroup.MarginLayoutParams src = (ViewGroup.MarginLayoutParams) source;
      this.leftMargin = src.leftMargin;
      this.topMargin = src.topMargin;
      this.rightMargin = src.rightMargin;
      this.bottomMargin = src.bottomMargin;
    }
    if (source instanceof LinearLayout.LayoutParams) {
      LinearLayout.LayoutParams src = (LinearLayout.LayoutParams) source;
      this.weight = src.weight;
      this.gravity = src.gravity;
    }
    if (source instanceof ChartLayoutParams) {
      ChartLayoutParams src = (ChartLayoutParams) source;
      this.layoutFlags = src.layoutFlags;
      this.zOrder = src.zOrder;
      this.fillParent = src.fillParent;
      this.fillPadding = src.fillPadding;
    }
  }

  @Override
  protected final void setBaseAttributes(TypedArray a, int widthAttr, int heightAttr) {
    // A missing layout_width or layout_height falls back to WRAP_CONTENT instead of being
    // required.
    this.width = a.getLayoutDimension(widthAttr, ViewGroup.LayoutParams.WRAP_CONTENT);
    this.height = a.getLayoutDimension(heightAttr, ViewGroup.LayoutParams.WRAP_CONTENT);
  }
}
