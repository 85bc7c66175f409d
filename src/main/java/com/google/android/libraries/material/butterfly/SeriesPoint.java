package com.google.android.libraries.material.butterfly;

import android.graphics.Typeface;
import android.view.Gravity;

import com.google.android.libraries.material.butterfly.model.FloatPair;

/**
 * The styles of a butterfly item, in model units: background color (0 keeps the view's own),
 * size, translation, pivot (as a fraction of the size), scale, rotation, alpha, and for text
 * items the text color, typeface, text size and gravity.
 */
public final class SeriesPoint {
  /** A width and a height. */
  public static final class Size {
    public final float width;
    public final float height;

    public Size(float width, float height) {
      this.width = width;
      this.height = height;
    }
  }

  public int color;
  public Size size = new Size(0, 0);
  public FloatPair translation = new FloatPair(0, 0);
  public FloatPair pivot = new FloatPair(0.5f, 0.5f);
  public FloatPair scale = new FloatPair(1, 1);
  public float rotation;
  public float alpha = 1;
  public int textColor = 0xff000000;
  public Typeface typeface = Typeface.DEFAULT;
  public float textSizeScale;
  public int gravity = Gravity.START | Gravity.TOP;
}
