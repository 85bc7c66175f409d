package com.google.android.libraries.aplos.chart.bar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.google.android.libraries.aplos.AplosAttributes;
import com.google.android.libraries.aplos.chart.common.ScaleFactors;

/**
 * Styleable holder for rendering information specific to bars.
 */
public final class BarStyle {
  /** Whether bars should be rounded. */
  public boolean rounded = false;
  /** Mapper for the initial measure coordinate of each bar. */
  public BarValueMapper scale;
  /** Corner radius. */
  public float cornerRadius = 0;

  /** Default color. */
  public final int defaultColor = Color.parseColor("#C0C0C0");
  /** Whether this is enabled. */
  public boolean enabled = true;
  /** Size in pixels of one density-independent pixel. */
  public final float pixelSize;
  /** Whether bars should be animated. */
  public boolean animated;

  /**
   * Constructs a new BarStyle object.
   *
   * @param context Context for reading resources.
   */
  public BarStyle(Context context) {
    // A null context keeps the shared density left by earlier code. A non-null context overwrites
    // it for every later reader. Example: a display density of 2.0 gives 2.0 pixels per dp.
    if (context != null) {
      ScaleFactors.density = TypedValue.applyDimension(
          TypedValue.COMPLEX_UNIT_DIP, 1.0F, context.getResources().getDisplayMetrics());
    }
    this.pixelSize = ScaleFactors.density;
  }

  /**
   * Copy constructor, constructs a BarStyle with the attributes of the given BarStyle.
   *
   * @param that A BarStyle to pull attributes from.
   */
  public BarStyle(BarStyle that) {
    // defaultColor is final and set again by its initializer. The scale mapper is shared with the
    // source, not copied.
    this.rounded = that.rounded;
    this.scale = that.scale;
    this.enabled = that.enabled;
    this.pixelSize = that.pixelSize;
    this.animated = that.animated;
    this.cornerRadius = that.cornerRadius;
  }

  public static BarStyle fromAttributes(Context context, AttributeSet attrs, int defStyle) {
    BarStyle style = new BarStyle(context);

    // Only rounded is read from attributes; other fields keep their defaults. The array must be
    // recycled after the last read and not used after that.
    TypedArray a = context.obtainStyledAttributes(attrs, AplosAttributes.BAR_STYLE, defStyle, 0);
    style.rounded = a.getBoolean(AplosAttributes.BAR_STYLE_ROUNDED, false);
    a.recycle();

    return style;
  }
}
