package com.google.android.libraries.aplos.chart.slope;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.aplos.chart.common.ChartLayoutParams;
import com.google.android.libraries.aplos.chart.text.MultilineText;
import com.google.android.libraries.aplos.chart.text.Placement;
import com.google.android.libraries.aplos.chart.text.RotatedTextRenderer;
import com.google.android.libraries.aplos.chart.text.TextRenderer;
import com.google.android.libraries.aplos.chart.text.TextWrapper;

/**
 * A view displaying the titles on the left and right sides of the slope chart.
 */
final class SlopeTitle extends View {

  /** The text renderer used for measuring and drawing labels. */
  private final TextRenderer textLayout = new RotatedTextRenderer();

  private final TextWrapper textRenderer = new TextWrapper(textLayout);

  /** The text to draw on the left and right sides. */
  public String leftText = "";
  public String rightText = "";

  /** The text paint used for measuring and drawing labels. */
  public TextPaint textPaint = new TextPaint();

  /** The multiline text used to store and wrap text. */
  public MultilineText leftLayout = new MultilineText("");
  /**
   * -1 never equals a real padding, so the first layout always wraps the text.
   */
  public int leftPadding = -1;
  public MultilineText rightLayout = new MultilineText("");
  public int rightPadding = -1;

  public float verticalPadding;

  // Bounds used in draw..
  private final Rect leftBounds = new Rect();
  private final Rect rightBounds = new Rect();

  public SlopeTitle(Context context) {
    super(context);
    textPaint.setAntiAlias(true);

    // The title spans the full width of the parent.
    ChartLayoutParams params =
        new ChartLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (byte) 8);
    params.fillPadding = true;
    setLayoutParams(params);
  }

  @Override
  protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // The height is that of the taller wrapped title plus verticalPadding. The width is whatever
    // the parent offers.
    int measuredHeight = (int) (Math.max(
        textLayout.layout(leftLayout, textPaint, Paint.Align.RIGHT, Placement.END, 0).getHeight(),
        textLayout.layout(rightLayout, textPaint, Paint.Align.RIGHT, Placement.END, 0).getHeight())
            + verticalPadding);
    setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), measuredHeight);
  }

  @Override
  protected final void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);

    // Each title is confined to its padding strip beside the plot: the left one to the left
    // padding, the right one to the right padding.
    leftBounds.set(0, 0, getPaddingLeft(), getHeight() - getPaddingBottom());
    rightBounds.set(getWidth() - getPaddingRight(), 0, getWidth(), getHeight() - getPaddingBottom());

    // Wrap the text if needed
    if (leftPadding != getPaddingLeft()) {
      // The wrap width equals the padding width, so a narrower margin gives more lines.
      leftLayout = MultilineText.of(textRenderer.wrapText(leftText, getPaddingLeft(), textPaint));
    }
    if (rightPadding != getPaddingRight()) {
      rightLayout =
        MultilineText.of(textRenderer.wrapText(rightText, getPaddingRight(), textPaint));
    }
    // Request a new layout if the text no longer fits
    int measuredHeight = (int) (Math.max(
        textLayout.layout(leftLayout, textPaint, Paint.Align.RIGHT, Placement.END, 0).getHeight(),
        textLayout.layout(rightLayout, textPaint, Paint.Align.RIGHT, Placement.END, 0).getHeight())
            + verticalPadding);
    // Rewrapped text can be taller than the height measured earlier. Another layout pass lets
    // onMeasure use the new layouts.
    if (measuredHeight > getHeight() - getPaddingBottom() - getPaddingTop()) {
      requestLayout();
    }
  }

  @Override
  protected final void onDraw(Canvas canvas) {
    // The left title is right-aligned against the plot's left edge, with its bottom sitting
    // verticalPadding above the bottom padding.
    textLayout.drawText(leftLayout, canvas, getPaddingLeft() /* x */,
        getHeight() - getPaddingBottom() - verticalPadding /* y */,
        leftBounds, textPaint, Paint.Align.RIGHT, Placement.END, 0, true);
    // The right title mirrors this, left-aligned against the plot's right edge.
    textLayout.drawText(rightLayout, canvas, (getWidth() - getPaddingRight()) /* x */,
        (getHeight() - getPaddingBottom() - verticalPadding) /* y */,
        rightBounds, textPaint, Paint.Align.LEFT, Placement.END, 0, true);
  }
}
