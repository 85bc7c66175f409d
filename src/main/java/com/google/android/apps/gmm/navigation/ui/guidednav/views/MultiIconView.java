/*
 * Draws a list of icon entries, each placed by an origin and anchor, and sizes itself to their
 * joint bounding box plus padding. onMeasure stores offsetX and offsetY, which onDraw applies as a
 * translation, so drawing relies on a measure pass for the current icons.
 */
package com.google.android.apps.gmm.navigation.ui.guidednav.views;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import f.meta.RuntimeMarker;

import java.util.List;

/**
 * A view that shows a group of icons.
 */
public class MultiIconView extends View {

  private int offsetX;
  private int offsetY;

  public MultiIconView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  // Resolves a measure spec against the preferred size; a spec smaller than the preferred
  // size is returned with the "too small" state bit set.
  private static int measureDimension(int measureSpec, int preferredSize) {
    int specSize = MeasureSpec.getSize(measureSpec);
    int specMode = MeasureSpec.getMode(measureSpec);

    // An unspecified spec acts as a huge available size, so the preferred size wins.
    if (specMode == MeasureSpec.UNSPECIFIED) {
      specSize = 0x00FFFFFF;
    }

    int result = preferredSize;
    // Examples: at most 100 with preferred 80 gives 80; exactly 120 gives 120; at most 60 with
    // preferred 80 gives 60 with the too-small bit.
    if (specSize <= preferredSize || specMode == MeasureSpec.EXACTLY) {
      if (specSize < preferredSize) {
        result = specSize | (1 << 24);
      } else {
        result = specSize;
      }
    }

    return result;
  }

  @Override
  protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    List<IconEntry> icons = this.icons;

    if (icons == null || icons.isEmpty()) {
      int w = measureDimension(widthMeasureSpec, 0);
      int h = measureDimension(heightMeasureSpec, 0);
      setMeasuredDimension(w, h);
    } else {
      int cx1 = Integer.MAX_VALUE;
      int cx2 = Integer.MIN_VALUE;
      int cy1 = Integer.MAX_VALUE;
      int cy2 = Integer.MIN_VALUE;

      // Each icon's bottom sits at originY; its anchor lies anchorX from its left edge, or from
      // its right edge when mirrored, matching the transforms in onDraw.
      for (IconEntry icon : icons) {
        int w = icon.drawable.getIntrinsicWidth();
        int h = icon.drawable.getIntrinsicHeight();

        int x1;
        int x2;
        if (icon.mirrored) {
          x2 = icon.originX + icon.anchorX;
          x1 = x2 - w;
        } else {
          x1 = icon.originX - icon.anchorX;
          x2 = x1 + w;
        }

        if (cx1 > x1) {
          cx1 = x1;
        }

        if (cx2 < x2) {
          cx2 = x2;
        }

        int y2 = icon.originY;
        int y1 = y2 - h;

        if (cy1 > y1) {
          cy1 = y1;
        }

        if (cy2 < y2) {
          cy2 = y2;
        }
      }

      cx1 -= getPaddingLeft();
      cx2 += getPaddingRight();
      cy1 -= getPaddingTop();
      cy2 += getPaddingBottom();

      int w = measureDimension(widthMeasureSpec, cx2 - cx1);
      // Masking strips the state bit; the box is then centered horizontally, e.g. cx1 -10, box
      // width 60 and measured width 100 give offsetX 10 + 20 = 30.
      offsetX = -cx1 + Math.round(((w & 0x00FFFFFF) - (cx2 - cx1)) * 0.5f);

      int h = measureDimension(heightMeasureSpec, cy2 - cy1);
      // Aligns the box's bottom with the view's bottom: cy2 5 and height 40 give offsetY 35.
      offsetY = -cy2 + (h & 0x00FFFFFF);

      setMeasuredDimension(w, h);
    }
  }

  @Override
  protected final void onDraw(Canvas canvas) {
    List<IconEntry> icons = this.icons;
    if (icons != null) {
      canvas.translate(offsetX, offsetY);
      // Iterating backwards draws the first entry last, so it sits on top.
      for (int i = icons.size() - 1; i >= 0; --i) {
        canvas.save();
        IconEntry icon = icons.get(i);
        canvas.translate(icon.originX, icon.originY);
        if (icon.mirrored) {
          canvas.scale(-1.0f, 1.0f);
        }
        canvas.translate(-icon.anchorX, -icon.drawable.getIntrinsicHeight());
        icon.drawable.setColorFilter(icon.tint);
        icon.drawable.draw(canvas);
        canvas.restore();
      }
    }
  }

  @RuntimeMarker public List<IconEntry> icons;
}
