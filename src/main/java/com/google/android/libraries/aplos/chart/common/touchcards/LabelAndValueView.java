/*
 * Draws an optional title followed by label and value lines, each label left-aligned in grey and
 * each value right-aligned in its entry's color. onMeasure adds up line heights and spacing and
 * takes the widest line, and onDraw walks the same sequence, so the two must stay in step.
 * measureText writes into the shared measureBox and returns it, so each result must be read before
 * the next call. Nothing is drawn while entries is empty, even when a title is set.
 */
package com.google.android.libraries.aplos.chart.common.touchcards;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.aplos.chart.common.DisplayDensity;
import com.google.android.libraries.aplos.chart.common.IntPoint;
import com.google.android.libraries.aplos.chart.text.Placement;
import com.google.android.libraries.aplos.chart.text.RotatedTextRenderer;
import com.google.android.libraries.aplos.chart.text.TextMetrics;
import com.google.android.libraries.aplos.chart.text.TextRenderer;

import java.util.ArrayList;
import java.util.List;

final class LabelAndValueView extends View {
  private final int bottomPadding;
  /**
   * Grey 12 sp paint for the title and labels.
   */
  private final TextPaint dummyValuePaint;
  /**
   * Paint for values; onDraw sets its color to each entry's color.
   */
  private final TextPaint dummyValuePaintHighlighted;
  /**
   * Drawn top to bottom in list order.
   */
  public final List<LabelValueEntry> entries;
  private final int entrySpacing;
  private final int labelSpacing;
  private final int leftPadding;
  /**
   * Scratch box overwritten by each measureText call and by onMeasure.
   */
  private final IntPoint measureBox;
  private final int rightPadding;
  /**
   * May be null, in which case no title line or title gap is laid out.
   */
  public String title;
  private final int topPadding;
  private final TextRenderer textRenderer = new RotatedTextRenderer();

  LabelAndValueView(Context context) {
    super(context);
    this.measureBox = new IntPoint();
    this.entries = new ArrayList();
    setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
    this.dummyValuePaint = createTextPaint(context);
    this.dummyValuePaintHighlighted = createTextPaint(context);
    // Each padding reads the dp ratio again into the shared static; 8 dp at ratio 2.0 rounds to 16
    // px.
    if (context != null) {
      DisplayDensity.densityRatio =
          TypedValue.applyDimension(1, 1.0f, context.getResources().getDisplayMetrics());
    }
    this.leftPadding = Math.round(DisplayDensity.densityRatio * 8.0f);
    if (context != null) {
      DisplayDensity.densityRatio =
          TypedValue.applyDimension(1, 1.0f, context.getResources().getDisplayMetrics());
    }
    this.rightPadding = Math.round(DisplayDensity.densityRatio * 8.0f);
    if (context != null) {
      DisplayDensity.densityRatio =
          TypedValue.applyDimension(1, 1.0f, context.getResources().getDisplayMetrics());
    }
    this.topPadding = Math.round(DisplayDensity.densityRatio * 8.0f);
    if (context != null) {
      DisplayDensity.densityRatio =
          TypedValue.applyDimension(1, 1.0f, context.getResources().getDisplayMetrics());
    }
    this.bottomPadding = Math.round(DisplayDensity.densityRatio * 8.0f);
    if (context != null) {
      DisplayDensity.densityRatio =
          TypedValue.applyDimension(1, 1.0f, context.getResources().getDisplayMetrics());
    }
    // Horizontal gap between a label and its value, added to a line's width.
    this.labelSpacing = Math.round(DisplayDensity.densityRatio * 12.0f);
    if (context != null) {
      DisplayDensity.densityRatio =
          TypedValue.applyDimension(1, 1.0f, context.getResources().getDisplayMetrics());
    }
    // Vertical gap between lines, and between the title and the first line.
    this.entrySpacing = Math.round(DisplayDensity.densityRatio * 8.0f);
  }

  private static TextPaint createTextPaint(Context context) {
    // Unit 2 is sp, so the shared static briefly holds the text scale ratio; the constructor reads
    // the dp ratio again before computing padding.
    if (context != null) {
      DisplayDensity.densityRatio =
          TypedValue.applyDimension(2, 1.0f, context.getResources().getDisplayMetrics());
    }
    float scaleRatio = DisplayDensity.densityRatio;
    TextPaint paint = new TextPaint();
    paint.setAntiAlias(true);
    paint.setColor(Color.parseColor("#808080"));
    paint.setTextSize(scaleRatio * 12.0f);
    return paint;
  }

  @Override
  public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    IntPoint content;
    // With no entries the content size is 0 by 0, leaving only the padding.
    if (this.entries.isEmpty()) {
      content = this.measureBox;
      content.x = 0;
      content.y = 0;
    } else {
      int maxLabelLength = 0;
      int maxLabelHeight = 0;
      if (this.title != null) {
        content = measureText(this.title, this.dummyValuePaint, null, null);
        maxLabelLength = Math.max(0, content.x);
        maxLabelHeight = content.y;
        if (!this.entries.isEmpty()) {
          maxLabelHeight += this.entrySpacing;
        }
      }
      for (LabelValueEntry labelAndValueEntry : this.entries) {
        // A line is as wide as label plus value plus labelSpacing and as tall as the taller of the
        // two.
        content = measureText(labelAndValueEntry.label, this.dummyValuePaint, labelAndValueEntry.value, this.dummyValuePaintHighlighted);
        maxLabelLength = Math.max(maxLabelLength, content.x);
        maxLabelHeight += content.y;
      }
      // n lines need n - 1 gaps; e.g. a 20 px title and two 18 px lines with 16 px spacing give 20
      // + 16 + 18 + 16 + 18 = 88.
      if (this.entries.size() > 1) {
        maxLabelHeight += (this.entries.size() - 1) * this.entrySpacing;
      }
      content = this.measureBox;
      content.x = maxLabelLength;
      content.y = maxLabelHeight;
    }
    int finalWidth;
    int widthSize = MeasureSpec.getSize(widthMeasureSpec);
    int widthMode = MeasureSpec.getMode(widthMeasureSpec);
    // EXACTLY takes the given size; otherwise the content plus padding is used, clamped to the
    // spec size under AT_MOST, while mode 0 (UNSPECIFIED) is never clamped; e.g. 120 + 16 = 136
    // under AT_MOST 100 gives 100.
    if (widthMode == MeasureSpec.EXACTLY) {
      finalWidth = widthSize;
    } else {
      finalWidth = content.x + this.leftPadding +
          this.rightPadding;
      if (widthMode != 0 && widthSize <= finalWidth) {
        finalWidth = widthSize;
      }
    }
    int finalHeight;
    int heightSize = MeasureSpec.getSize(heightMeasureSpec);
    int heightMode = MeasureSpec.getMode(heightMeasureSpec);
    if (heightMode == MeasureSpec.EXACTLY) {
      finalHeight = heightSize;
    } else {
      finalHeight = content.y +
          this.topPadding + this.bottomPadding;
      if (heightMode != 0 && heightSize <= finalHeight) {
        finalHeight = heightSize;
      }
    }
    setMeasuredDimension(finalWidth, finalHeight);
  }

  @Override
  public final void onDraw(Canvas canvas) {
    if (!this.entries.isEmpty()) {
      // Lines start below the top padding.
      int yPos = this.topPadding;
      int start;
      if (this.title != null) {
        start = yPos;
        yPos += measureText(this.title, this.dummyValuePaint, null, null).y;
        // The title is drawn centered vertically in its slot, at its top plus half its height.
        drawLabelAndValue(canvas, start + (yPos - start) / 2,
            this.title, this.dummyValuePaint, null, null);
        yPos += this.entrySpacing;
      }
      for (LabelValueEntry labelAndValueEntry : this.entries) {
        int y;
        // The color is set before measuring and drawing the value.
        this.dummyValuePaintHighlighted.setColor(labelAndValueEntry.color);
        start = yPos;
        yPos += measureText(labelAndValueEntry.label, this.dummyValuePaint, labelAndValueEntry.value, this.dummyValuePaintHighlighted).y;
        y = start;
        // Integer midpoint of the line's slot, matching the vertical centering passed to the
        // renderer.
        drawLabelAndValue(canvas, ((y + yPos) / 2),
            labelAndValueEntry.label, this.dummyValuePaint, labelAndValueEntry.value, this.dummyValuePaintHighlighted);
        yPos += this.entrySpacing;
      }
    }
  }

  /**
   * Lays out each non-null text unrotated and centered, summing the widths and taking the larger
   * height.
   */
  private final IntPoint measureText(String leftText, TextPaint leftPaint,
      String rightText, TextPaint rightPaint) {
    TextMetrics metrics;
    int width = 0;
    int height = 0;
    if (leftText != null) {
      metrics = this.textRenderer
          .layout(leftText, leftPaint, Paint.Align.CENTER, Placement.CENTER, 0.0f);
      width = metrics.getWidth();
      height = Math.max(0, metrics.getHeight());
    }
    if (rightText != null) {
      metrics = this.textRenderer
          .layout(rightText, rightPaint, Paint.Align.CENTER, Placement.CENTER, 0.0f);
      width += metrics.getWidth();
      height = Math.max(height, metrics.getHeight());
    }
    // The spacing is added whenever any text was measured, so a title alone also gets it.
    if (width > 0) {
      width += this.labelSpacing;
    }
    this.measureBox.x = width;
    this.measureBox.y = height;
    return this.measureBox;
  }

  /**
   * The label starts at leftPadding and the value ends at rightPadding from the canvas width, so
   * they sit at opposite edges.
   */
  private final void drawLabelAndValue(Canvas canvas, float yMiddle, String leftText, TextPaint leftPaint,
      String rightText, TextPaint rightPaint) {
    if (leftText != null) {
      this.textRenderer.drawText(leftText, canvas,
          this.leftPadding, yMiddle, null, leftPaint, Paint.Align.LEFT, Placement.CENTER, 0.0f, false);
    }
    if (rightText != null) {
      this.textRenderer.drawText(rightText, canvas,
          canvas.getWidth() - this.rightPadding, yMiddle, null, rightPaint, Paint.Align.RIGHT,
          Placement.CENTER, 0.0f, false);
    }
  }
}
