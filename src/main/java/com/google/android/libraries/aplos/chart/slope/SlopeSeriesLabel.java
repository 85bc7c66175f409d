package com.google.android.libraries.aplos.chart.slope;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.View;

import com.google.android.libraries.aplos.chart.common.PercentAnimatable;
import com.google.android.libraries.aplos.chart.common.ScaleFactors;
import com.google.android.libraries.aplos.chart.common.animation.HashedDataState;
import com.google.android.libraries.aplos.chart.common.scale.AxisScale;
import com.google.android.libraries.aplos.chart.common.scale.Range;
import com.google.android.libraries.aplos.chart.text.ChartDefaults;
import com.google.android.libraries.aplos.chart.text.Placement;
import com.google.android.libraries.aplos.chart.text.RotatedTextRenderer;
import com.google.android.libraries.aplos.chart.text.TextMetrics;
import com.google.android.libraries.aplos.chart.text.TextRenderer;
import com.google.android.libraries.aplos.chart.text.TextWrapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** A view displaying the series labels of the slope chart. */
public final class SlopeSeriesLabel extends View implements PercentAnimatable {

  /** Order in which the points are laid out. */
  private static final Comparator<SlopeDataPoint> labelOrder = new SlopePointComparator();

  /** The text renderer used for measuring and drawing labels. */
  private final TextRenderer textLayout = new RotatedTextRenderer();

  private final TextWrapper textRenderer = new TextWrapper(textLayout);

  /** The side used with the series label. */
  public Paint.Align align = Paint.Align.RIGHT;

  /** The strategy for performing the layout of labels. */
  private final LabelLayoutStrategy layoutStrategy = new DefaultLabelLayout();

  /** The extra space between the value text and the series label. */
  public float labelPadding;

  /** The padding around the text inside the highlight box. */
  public float padding;

  /** The text paint used for measuring and drawing text. */
  public TextPaint textPaint = new TextPaint();

  /** The style options for the labels. */
  public ChartDefaults labelStyle;

  /** Buffer used to tween labels between one state and the next.  Values are y-coordinates. */
  public HashedDataState<SlopeDataPoint> labelBuffer = new HashedDataState<SlopeDataPoint>(0);

  public LabelTapListener rangeAxis;

  /** The last used mapper */
  private AxisScale<Double> lastMapper;
  /**
   * The vertical span the labels are laid out in. It is only set in onLayout, so before the first
   * layout it is 0..0, and layoutLabels then drops every label of positive height.
   */
  private final Range<Float> layoutRange;
  // Alignment specific parameters for the label
  /** X position the value text is anchored at. */
  private float anchorX;

  /** Left edge of the highlight box. */
  private float boxLeft;

  /** Right edge of the highlight box. */
  private float boxRight;

  /** X position of the series label text. */
  private float labelX;

  /** The bounds used for clipping drawing bounds. */
  public final Rect bounds = new Rect();

  /** The list of currently selected labels, to be rendered last on top of the others. */
  private final List<Integer> pendingIndices = new ArrayList<Integer>();

  /** Construct an instance of {@code SlopeSeriesLabel} for the given context. */
  SlopeSeriesLabel(Context context) {
    super(context);
    layoutRange = new Range<Float>(0.0f, 0.0f);
    labelStyle = new ChartDefaults(context);
    if (context != null) {
      ScaleFactors.density = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.0f,
          context.getResources().getDisplayMetrics());
    }
    // Padding around text inside the highlight box: 8dp.
    padding = ScaleFactors.density * 8.0f;
    GestureDetector detector = new GestureDetector(getContext(), new SlopeGestureListener(this));
    setOnTouchListener(new SlopeTouchForwarder(detector));
  }

  @Override
  protected final void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);

    bounds.set(getPaddingLeft(), getPaddingTop(), (getWidth() - getPaddingRight()),
        (getHeight() - getPaddingBottom()));
    // Labels are confined to the space between the top and bottom padding edges.
    layoutRange.set((float) bounds.top, (float) bounds.bottom);
  }

  /**
   * Layout the labels.
   *
   * @param points the data points to layout
   * @param mapper the mapping used to map from data to device coordinates
   */
  final void layoutLabels(List<SlopeDataPoint> points, AxisScale<Double> mapper) {
    // The points list is changed in place. The strategy removes labels that do not fit, and the
    // highlighted point may be appended afterwards. The previous label buffer becomes the start
    // state of the next animation.
    SlopeDataPoint highlighted = null;
    for (SlopeDataPoint point : points) {
      TextMetrics textMetrics = textLayout.layout(point.formattedValue, textPaint,
          Paint.Align.RIGHT, Placement.CENTER, 0);
      point.yPosition = mapper.apply(point.value);
      point.textWidth = textMetrics.getWidth();
      point.labelHeight = textMetrics.getHeight();
      if (point.highlighted) {
        highlighted = point;
      }
    }

    // Sorting must come first because the layout strategy only compares each label with its
    // neighbour in list order.
    Collections.sort(points, labelOrder);
    layoutStrategy.layoutLabels(points, layoutRange);

    float width = 0;
    // Stays true when the strategy dropped the highlighted point. That point is then added back on
    // its own and always boxed and wrapped.
    boolean addHighlightedPoint = true;
    for (SlopeDataPoint point : points) {
      // All values are aligned to the widest kept value text. For example, with widths 30 and 52
      // and a labelPadding of 16, RIGHT alignment places labelX at anchorX - 68.
      width = Math.max(point.textWidth, width);
      if (point == highlighted) {
        addHighlightedPoint = false;
      }
    }

    int maxWidth;
    switch (align) {
      // The box is inset by the absolute shadow x offset (noSpacing) and the stroke width
      // (unitSpacing), so the shadow and outline stay inside the bounds.
      case LEFT:
        anchorX = getPaddingLeft();
        labelX = anchorX + width + labelPadding;
        boxLeft = labelX - padding;
        boxRight = bounds.right - Math.abs(labelStyle.noSpacing) - labelStyle.unitSpacing;
        maxWidth = bounds.right - (int) labelX;
        break;
      case RIGHT:
        anchorX = getWidth() - getPaddingRight();
        labelX = anchorX - width - labelPadding;
        boxLeft = bounds.left + Math.abs(labelStyle.noSpacing) + labelStyle.unitSpacing;
        boxRight = labelX + padding;
        maxWidth = (int) labelX - bounds.left;
        break;
      default:
        // Only LEFT and RIGHT alignment are supported. CENTER throws.
        throw new AssertionError();
    }

    // Handle the highlighted point
    if (highlighted != null) {
      TextMetrics textMetrics = textLayout.layout(highlighted.displayLabel, textPaint,
          Paint.Align.RIGHT, Placement.CENTER, 0);

      if (addHighlightedPoint) {
        layoutStrategy.layoutLabel(highlighted, layoutRange);
      }

      // Check if we need to text wrap
      if (addHighlightedPoint) {
        highlighted.selected = true;
      } else {
        // A kept highlighted point is boxed only if its full label is wider than the space beside
        // the value column.
        highlighted.selected = textMetrics.getWidth() > maxWidth;
      }

      // Wrap the label to fit and keep it inside the bounds
      if (highlighted.selected) {
        // The wrap width also leaves room for box padding, the shadow x offset and the stroke
        // width.
        int adjustedMaxWidth = (int) (maxWidth - (padding + Math.abs(labelStyle.noSpacing)
            + labelStyle.unitSpacing));

        highlighted.displayLabel =
            SlopeDataPoint.wrapLabel(highlighted.displayLabel, adjustedMaxWidth, textPaint);
        highlighted.labelHeight = textLayout
            .layout(highlighted.displayLabel, textPaint, Paint.Align.RIGHT, Placement.CENTER, 0)
            .getHeight();

        // The offset moves only the label and its box, not labelCenterY, so the animated value
        // position is unchanged. Example: with top 0, padding 8 and |wideSpacing| 2, minHeight is
        // 10. A label centered at 12 with height 20 gets an offset of (10 + 10) - 12 = 8.
        float totalHeight = highlighted.labelCenterY + highlighted.labelHeight / 2;
        float minHeight = bounds.top + padding + Math.abs(labelStyle.wideSpacing);
        float maxHeight = bounds.bottom - padding - Math.abs(labelStyle.wideSpacing);
        float currentMinHeight = highlighted.labelCenterY - highlighted.labelHeight / 2;
        if (currentMinHeight < minHeight) {
          // Move the label into view
          highlighted.offset = (highlighted.labelHeight / 2 + minHeight)
            - highlighted.labelCenterY;
        } else if (totalHeight > maxHeight) {
          highlighted.offset = (maxHeight - highlighted.labelHeight / 2)
            - highlighted.labelCenterY;
        } else {
          // Resets the offset when the label fits, so an older shift does not persist.
          highlighted.offset = 0;
        }
      }

      // Add point
      if (addHighlightedPoint) {
        points.add(highlighted);
      }
    }

    // Capacity covers both current and previous labels, because removed labels stay in the buffer
    // for their exit animation.
    HashedDataState<SlopeDataPoint> nextState =
        new HashedDataState<SlopeDataPoint>(points.size() + labelBuffer.size);
    // State 2: existing label, 1: new label, 0: removed label.
    int stateType;
    Set<SlopeDataPoint> previousPoints = labelBuffer.indexMap.keySet();
    // This starts as every previously shown point. Each current point is taken out, leaving only
    // the removed ones. Matching uses SlopeDataPoint equality.
    Set<SlopeDataPoint> difference = new HashSet<SlopeDataPoint>(previousPoints);
    float current;
    for (SlopeDataPoint point : points) {
      difference.remove(point);
      Integer index = labelBuffer.indexMap.get(point);
      int indexValue = (index != null) ? index : -1;
      if (indexValue >= 0) {
        current = labelBuffer.getCurrent(indexValue);
        stateType = 2;
      } else if (lastMapper == null) {
        current = mapper.getRangeStart();
        stateType = 1;
      } else {
        current = lastMapper.apply(point.value);
        stateType = 1;
      }
      nextState.add(point, current, point.labelCenterY, stateType);
    }

    // Handle removed labels
    for (SlopeDataPoint point : difference) {
      Integer index = labelBuffer.indexMap.get(point);
      int indexValue = (index != null) ? index : -1;
      nextState.add(point, labelBuffer.getCurrent(indexValue), mapper.apply(point.value), 0);
    }

    labelBuffer = nextState;
    // Kept so the next call can compute where the old scale placed newly added labels.
    lastMapper = mapper.copy();
  }

  @Override
  public final void setAnimationPercent(float percent) {
    // Positions are tweened first, and invalidate makes onDraw read them.
    labelBuffer.interpolate(percent);
    invalidate();
  }

  /**
   * Draws the labels onto the canvas, selected labels last.
   */
  @Override
  protected final void onDraw(Canvas canvas) {
    // Selected labels are drawn in a second pass, so their boxes sit above every other label. The
    // list is reused across frames.
    pendingIndices.clear();
    for (int i = 0; i < labelBuffer.size; ++i) {
      float current = labelBuffer.getCurrent(i);
      SlopeDataPoint point = labelBuffer.get(i);
      if (!point.selected) {
        drawLabel(canvas, point, current);
      } else {
        pendingIndices.add(i);
      }
    }
    for (int pendingIndex : pendingIndices) {
      float current = labelBuffer.getCurrent(pendingIndex);
      SlopeDataPoint point = labelBuffer.get(pendingIndex);
      drawLabel(canvas, point, current);
    }
  }

  private final void drawLabel(Canvas canvas, SlopeDataPoint point, float position) {
    textPaint.setColor(point.color.color);
    textLayout.drawText(point.formattedValue, canvas,
        anchorX, position, bounds, textPaint, align, Placement.CENTER, 0, false);

    if (point.selected) {
      float highlightedPosition = point.offset + position;
      float labelHeight = point.labelHeight;
      // Shadow layers on shapes need a software layer on hardware-accelerated canvases.
      setLayerType(View.LAYER_TYPE_SOFTWARE, null);
      // Draw the highlight box: a shadowed fill followed by an outline.
      ChartDefaults style = labelStyle;
      float halfHeight = labelHeight / 2.0f;
      style.paint.setAntiAlias(true);
      style.paint.setStrokeWidth(style.unitSpacing);
      style.rect.set(boxLeft, highlightedPosition - halfHeight - padding,
          boxRight, highlightedPosition + halfHeight + padding);
      style.paint.setStyle(Paint.Style.FILL);
      style.paint.setColor(style.fillColor);
      style.paint.setShadowLayer(style.shadowRadius, style.noSpacing, style.wideSpacing,
          style.shadowColor);
      // The fill is drawn with the shadow, then the shadow is cleared so the outline casts none.
      // The shared paint is left in stroke style.
      canvas.drawRoundRect(style.rect, style.cornerRadius, style.cornerRadius, style.paint);
      style.paint.setStyle(Paint.Style.STROKE);
      style.paint.setColor(style.strokeColor);
      style.paint.clearShadowLayer();
      canvas.drawRoundRect(style.rect, style.cornerRadius, style.cornerRadius, style.paint);
    }

    // The label is drawn after the box so it appears on top of it.
    textLayout.drawText(point.displayLabel, canvas,
        labelX, position + point.offset, bounds, textPaint,
        align, Placement.CENTER, 0, true);
  }
}
