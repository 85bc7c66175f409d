package com.google.android.libraries.aplos.chart.pie;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.google.android.apps.maps.R;
import com.google.android.libraries.aplos.chart.SeriesAccessors;
import com.google.android.libraries.aplos.chart.common.BaseRenderer;
import com.google.android.libraries.aplos.chart.common.IntPoint;
import com.google.android.libraries.aplos.chart.common.PercentAnimatable;
import com.google.android.libraries.aplos.chart.common.animation.AnimatedList;
import com.google.android.libraries.aplos.chart.common.selection.ChartCallbacks;
import com.google.android.libraries.aplos.data.Accessor;
import com.google.android.libraries.aplos.data.AccessorKey;
import com.google.android.libraries.aplos.data.ChartSegment;
import com.google.android.libraries.aplos.data.ChartSeries;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Draws one series as a ring of arcs and animates between datasets by interpolating each segment's
 * start and sweep angles.
 */
public class PieRendererLayer<T, D> extends BaseRenderer<T, D>
    implements PercentAnimatable {

  /**
   * Bounds of the circle along which the pie arcs are drawn.
   */
  private final RectF arcBounds = new RectF();

  /**
   * Used to draw pie chart segments.
   */
  private final Path arcPath = new Path();

  /**
   * Used to paint the pie segments and separators.
   */
  private final Paint paint = new Paint();

  /**
   * {@link PieLabelFormatter} to be used to format labels with segment names.
   */
  private PieLabelFormatter<D> labelFormatter = new PercentLabelFormatter<D>();

  /**
   * Segments of the current data.
   */
  private List<PieSegment> segments;

  private PieLayoutUpdater layoutUpdater = new ResetPieLayoutUpdater();

  /**
   * Whether all animation is done.
   */
  private boolean animationDone = false;

  /**
   * Holds the layout parameters from our {@link PieLayoutUpdater} if there are
   * any.
   */
  private final PieLayoutState layoutState = new PieLayoutState();

  /**
   * Size of the content area.
   */
  private final IntPoint chartSize = new IntPoint();

  /**
   * Last draw {@link Canvas} point serving as the pie chart center.
   */
  private final Point center = new Point();

  /**
   * Used to contain last draw {@link Rect}.
   */
  private final Rect contentBounds = new Rect();

  /**
   * May be shared with the creator until getInnerRadius replaces it with a private copy.
   */
  private PieStyle style;

  /**
   * Whether {@link #style} still has to be copied before it is used.
   */
  private boolean styleCopyPending;

  /**
   * The series being rendered.
   */
  private SeriesAccessors<T,D> series;

  /**
   * Map of domain values to starting angle for segments.
   */
  private AnimatedList<D> startAngles;

  /**
   * Previous starting angles for segments (for animation).
   */
  private AnimatedList<D> previousStartAngles;

  /**
   * Map of domain values to sweep angle for segment.
   */
  private AnimatedList<D> sweepAngles;

  /**
   * Previous sweep angles for segments (for animation).
   */
  private AnimatedList<D> previousSweepAngles;

  /**
   * Map to hold the color for each domain.
   */
  private Map<D, Integer> colors;

  /**
   * Map to hold the previous color for each domain (for animation during data changes).
   */
  private Map<D, Integer> previousColors;

  public PieRendererLayer(Context context, AttributeSet attributes) {
    this(context, attributes, 0);
  }

  public PieRendererLayer(Context context, AttributeSet attributes, int defaultStyle) {
    super(context, attributes, defaultStyle);
    style = PieStyle.fromAttributes(context, attributes, defaultStyle);
    paint.setAntiAlias(true);
    paint.setStyle(Paint.Style.STROKE);
  }

  public PieRendererLayer(final Context context, final PieStyle style) {
    super(context, false);
    this.style = style;
    styleCopyPending = true;
    paint.setAntiAlias(true);
    paint.setStyle(Paint.Style.STROKE);
  }

  @Override
  public final CharSequence getTitle() {
    return getContext().getString(R.string.aplosA11yChartTypePie);
  }

  /**
   * Only the first series is used. An empty list, or a first series with no data, counts as no
   * data.
   */
  @Override
  public final void update(List<SeriesAccessors<T, D>> newSeries,
      ChartCallbacks<T, D> chartCallbacks) {
    // The pie renderer only supports a single series.
    boolean noData = newSeries.isEmpty()
        || newSeries.get(0).getSeriesData().data.size() == 0;
    // On a series change or empty data, the current segments are kept as departing arcs that
    // shrink to zero sweep at 360 degrees. Any departure animation still running is replaced.
    if (series != null && (noData || !isSameSeries(newSeries.get(0)))) {
      // Don't just wipe out old data.  Hold onto it and do a data change animation.
      previousStartAngles = new AnimatedList<D>(startAngles.size, (byte) 0);
      previousSweepAngles = new AnimatedList<D>(sweepAngles.size, (byte) 0);
      for (int i = 0; i < startAngles.size; i++) {
        // Animate departed pie elements by transitioning them to 0 values.
        previousStartAngles.add(startAngles.get(i), startAngles.getCurrent(i), 360f, 0);
        previousSweepAngles.add(sweepAngles.get(i), sweepAngles.getCurrent(i), 0f, 0);
      }
      series = null;
      startAngles = null;
      sweepAngles = null;
    }
    // Departing and departed segments are drawn with these colors, so colors are merged, not
    // replaced, while an older departure animation may still need them.
    if (previousColors != null) {
      previousColors.putAll(colors);
    } else {
      previousColors = colors;
    }
    colors = new HashMap<D, Integer>();
    if (!noData) {
      SeriesAccessors<T, D> seriesAccessors = newSeries.get(0);
      ChartSeries<T,D> seriesData = seriesAccessors.getSeriesData();
      Accessor<T, Double> yVal =
          (Accessor<T, Double>) seriesData.accessors.byKey.get(AccessorKey.MEASURE);
      Accessor<T, D> xVal = seriesAccessors.getValueAccessor();
      Accessor<T, Integer> color =
          (Accessor<T, Integer>) seriesData.accessors.byKey.get(AccessorKey.COLOR);

      // Sum values of all points.
      Double ySum = (double) 0;
      // Duplicate domain values are summed into one segment. Insertion order keeps segments in
      // order of first appearance.
      LinkedHashMap<D, Double> sums = new LinkedHashMap<D, Double>();
      for (int i = 0, size = seriesData.data.size(); i < size; i++) {
        T data = seriesData.data.get(i);
        D x = xVal.get(data, i, seriesData);
        Double y = yVal.get(data, i, seriesData);
        ySum += y;
        Double sum = y;
        if (sums.containsKey(x)) {
          sum += sums.get(x);
        }
        sums.put(x, sum);
        // For duplicate domain values, the color of the last datum wins.
        colors.put(x, color.get(data, i, seriesData));
      }
      segments = new ArrayList<PieSegment>(sums.size());
      if (isSameSeries(seriesAccessors)) {
        // New data - fancy fast-forward animation for any new or changed segments.

        Map<D, Integer> oldIndexMap = new HashMap<D, Integer>();
        for (int i = 0; i < startAngles.size; i++) {
          oldIndexMap.put(startAngles.get(i), i);
        }

        // Room for every new segment plus every segment that may be departing.
        int size = sums.size() + (startAngles != null ? startAngles.size : 0);
        AnimatedList<D> newStartAngles = new AnimatedList<D>(size, (byte) 0);
        AnimatedList<D> newSweepAngles = new AnimatedList<D>(size, (byte) 0);

        // Store current series.
        series = seriesAccessors;

        float start = style.startAngle;
        // End of the old segments laid out so far.
        float oldEnd = start;
        for (D x : sums.keySet()) {
          // First animate all new or incrementally segments from their old size/location.
          Integer oldIndex = oldIndexMap.remove(x);
          // A segment with no old counterpart grows from the end of the old segments laid out so
          // far, so it opens at the matching seam.
          float oldStart = oldIndex != null ? startAngles.getCurrent(oldIndex) : oldEnd;
          float oldSweep = oldIndex != null ? sweepAngles.getCurrent(oldIndex) : 0;
          oldEnd += oldSweep;

          // Share of the total. For sums {a: 1, b: 3}, a sweeps 90 degrees from startAngle and b
          // sweeps 270 degrees from startAngle + 90.
          float sweepFloat = (float) (sums.get(x) / ySum);
          // Flag 2 marks a changed segment, 1 a new one.
          int flag = oldIndex != null ? 2 : 1;
          newStartAngles.add(x, oldStart, start, flag);
          float sweep = 360f * sweepFloat;
          newSweepAngles.add(x, oldSweep, sweep, flag);
          start += sweep;

          PieSegment segment = new PieSegment();

          labelFormatter.formatLabel(x, sweepFloat);
          segments.add(segment);
        }

        if (!oldIndexMap.isEmpty()) {
          // For segments that are now gone, animate them 0 their old location.

          // Find insert point between new segments for each departed segment.
          Map<D, Integer> newIndexMap = new HashMap<D, Integer>();
          for (int i = 0; i < newStartAngles.size; i++) {
            newIndexMap.put(newStartAngles.get(i), i);
          }
          for (D x : oldIndexMap.keySet()) {
            int oldIndex = oldIndexMap.get(x);
            float oldStart = startAngles.getCurrent(oldIndex);
            float oldSweep = sweepAngles.getCurrent(oldIndex);
            // A departing segment collapses toward the new start of the next old segment that
            // survives, scanning from its own old index. If none survives, it collapses at 360.
            float rangeStart = 360f;
            for (int i = oldIndex; i < startAngles.size; i++) {
              D nextOldX = startAngles.get(i);
              Integer nextNewIndex = newIndexMap.get(nextOldX);
              if (nextNewIndex != null) {
                // Use the position of the next old segment
                rangeStart = newStartAngles.getTarget(nextNewIndex);
                break;
              }
            }
            // Flag 0 marks a departed segment.
            newStartAngles.add(x, oldStart, rangeStart, 0);
            newSweepAngles.add(x, oldSweep, 0, 0);
          }
        }

        startAngles = newStartAngles;
        sweepAngles = newSweepAngles;
      } else {
        // New or empty dataset - let it grow.
        startAngles = new AnimatedList<D>(sums.size(), (byte) 0);
        sweepAngles = new AnimatedList<D>(sums.size(), (byte) 0);
        series = seriesAccessors;
        float start = style.startAngle;
        for (D x : sums.keySet()) {
          startAngles.add(x, 0, start, 1);
          float sweepFloat = (float) (sums.get(x) / ySum);
          float sweep = 360f * sweepFloat;
          sweepAngles.add(x, 0, sweep, 1);
          start += sweep;

          PieSegment segment = new PieSegment();

          labelFormatter.formatLabel(x, sweepFloat);
          segments.add(segment);
        }
      }

      // Update layout size.
      IntPoint size = chartSize;
      size.x =
          getWidth() - getPaddingLeft() - getPaddingRight();
      size.y =
          getHeight() - getPaddingTop() - getPaddingBottom();
      // The default updater resets the layout state to zero.
      layoutUpdater.updateLayout(layoutState);
    }
  }

  /**
   * Is the specified series the same as the one currently being rendered?  Two series are the same
   * when their ids are equal.
   *
   * @param s The series to compare with the current series.
   * @return True if the two series are the same series.
   */
  private boolean isSameSeries(SeriesAccessors<T,D> s) {
    return series != null && s != null && series.getSeriesData().id.equals(s.getSeriesData().id);
  }

  @Override
  public final void onDraw(Canvas canvas) {
    // Call parent override.
    super.onDraw(canvas);

    // Get middle point.
    int width = getWidth() - getPaddingLeft() - getPaddingRight();
    int centerX = getPaddingLeft()
        + width / 2;
    int height = getHeight() - getPaddingTop() - getPaddingBottom();
    int centerY = getPaddingTop()
        + height / 2;

    // Get radius.
    int outerRadius = getOuterRadius();
    int innerRadius = getInnerRadius();
    // Each slice is drawn as a stroke along a circle midway between the radii. For outer 100 and
    // inner 70, the stroke is 30 wide on radius 85, covering 70 to 100.
    int strokeWidth = (outerRadius - innerRadius);
    int radius = outerRadius - strokeWidth / 2;
    arcBounds.set(centerX - radius, centerY - radius, centerX + radius, centerY
        + radius);

    arcPath.reset();
    // The background ring is one pixel narrower than the slices, so slices drawn over it cover its
    // edges.
    paint.setStrokeWidth(strokeWidth - 1);
    arcPath.addArc(arcBounds, 0, 360f);
    paint.setColor(style.strokeColor);
    canvas.drawPath(arcPath, paint);

    // Departing arcs are drawn first, so the current segments paint over them.
    paint.setStrokeWidth(strokeWidth);

    if (previousStartAngles != null) {
      // Render arcs from old data animating out.
      for (int i = 0; i < previousStartAngles.size; i++) {
        arcPath.reset();
        arcPath.addArc(arcBounds, previousStartAngles.getCurrent(i),
            previousSweepAngles.getCurrent(i));
        paint.setColor(previousColors.get(previousStartAngles.get(i)));
        canvas.drawPath(arcPath, paint);
      }
    }

    if (startAngles != null) {
      // Render arcs from new data animating in.
      for (int i = 0; i < startAngles.size; i++) {
        arcPath.reset();
        arcPath.addArc(arcBounds, startAngles.getCurrent(i), sweepAngles.getCurrent(i));
        int size = startAngles.size;
        if (size < 0) {
          throw new IllegalArgumentException(String.format("negative size: %d", size));
        }
        if (i < 0) {
          throw new IndexOutOfBoundsException(
              String.format("%s (%d) must not be negative", "index", i));
        }
        if (i >= size) {
          throw new IndexOutOfBoundsException(
              String.format("%s (%d) must not be greater than size (%s)", "index", i, size));
        }
        // Departed segments keep their previous color.
        paint.setColor(startAngles.flags != null && startAngles.flags[i] == 0
            ? previousColors.get(startAngles.get(i))
            : colors.get(startAngles.get(i)));
        canvas.drawPath(arcPath, paint);
      }

      // -1 is opaque white, the separator color.
      paint.setColor(-1);
      paint.setStrokeWidth(style.strokeWidth);

      // Draw pie separator lines.
      for (int i = 0; i < startAngles.size; i++) {
        // The separator sits at the end of each segment, along the radius at that angle.
        float angle = startAngles.getCurrent(i) + sweepAngles.getCurrent(i);
        float radiusNeg = -outerRadius;
        float lineStartX, lineStartY, lineStopX, lineStopY;
        // Exact quarter turns use exact offsets instead of cos and sin. Canvas y grows downward,
        // so 90 degrees points straight down. Angles are not wrapped, so 360 takes the trig
        // branch.
        if (angle == 0f) {
          lineStartX = outerRadius;
          lineStartY = 0;
          lineStopX = outerRadius - strokeWidth;
          lineStopY = 0;
        } else if (angle == 90f) {
          lineStartX = 0;
          lineStartY = outerRadius;
          lineStopX = 0;
          lineStopY = outerRadius - strokeWidth;
        } else if (angle == 180f) {
          lineStartX = radiusNeg;
          lineStartY = 0;
          lineStopX = radiusNeg + strokeWidth;
          lineStopY = 0;
        } else if (angle == 270f) {
          lineStartX = 0;
          lineStartY = radiusNeg;
          lineStopX = 0;
          lineStopY = radiusNeg + strokeWidth;
        } else {
          float radians = (float) (angle * Math.PI / 180);
          lineStartX = outerRadius * (float) Math.cos(radians);
          lineStartY = outerRadius * (float) Math.sin(radians);
          lineStopX = (outerRadius - strokeWidth) * (float) Math.cos(radians);
          lineStopY = (outerRadius - strokeWidth) * (float) Math.sin(radians);
        }
        canvas.drawLine(lineStartX + arcBounds.centerX(),
            lineStartY + arcBounds.centerY(),
            lineStopX + arcBounds.centerX(),
            lineStopY + arcBounds.centerY(),
            paint);
      }

      // Once all animations are done, remember the last drawn center and bounds.
      if (animationDone) {
        // Store the last draw bounds and pie chart center.
        center.set(centerX, centerY);
        contentBounds.set(getPaddingLeft(), getPaddingTop(),
            getWidth() - getPaddingRight(),
            getHeight() - getPaddingBottom());

        getInnerRadius();
      }
    }
  }

  @Override
  public final void setAnimationPercent(float interpolation) {
    if (previousStartAngles != null) {
      previousStartAngles.interpolate(interpolation);
      previousSweepAngles.interpolate(interpolation);
      if (interpolation >= 1) {
        // Delete old values once animation is complete.
        previousStartAngles = null;
        previousSweepAngles = null;
        previousColors = null;
      }
    }
    if (startAngles != null) {
      startAngles.interpolate(interpolation);
      sweepAngles.interpolate(interpolation);
    }
    animationDone = interpolation >= 1;
    invalidate();
  }

  /**
   * Returns at most one segment: the one under the point. With selectAll, the radius check is
   * skipped but still only one segment is returned.
   */
  @Override
  public final List<ChartSegment<T, D>> createSeries(final int mouseX, final int mouseY,
      final boolean selectAll) {
    List<ChartSegment<T, D>> returnList;
    if (startAngles == null) {
      returnList = Collections.emptyList();
    } else {
      returnList = new ArrayList<ChartSegment<T, D>>();
      float cx = arcBounds.centerX();
      float cy = arcBounds.centerY();

      // Distance from the pie center, compared with the radii and with 10 pixels of slack on each
      // side.
      double dist = Math.sqrt(Math.pow(cx - mouseX, 2.0) + Math.pow(cy - mouseY, 2.0));

      if (selectAll || (dist <= getOuterRadius() + 10 && dist >= getInnerRadius() - 10)) {
        double angle;
        if (dist == 0) {
          angle = 0;
        } else {
          // acos gives 0 to 180 degrees, measured from the positive x axis.
          angle = Math.acos((mouseX - cx) / dist) * 180.0 / Math.PI;
        }
        // Points above the center are mirrored, matching the clockwise angles the canvas uses. A
        // point straight up gives 270.
        if (mouseY < cy) {
          angle = 360.0f - angle;
        }
        for (int i = 0; i < startAngles.size; i++) {
          // Angle has to be less than 360 degrees.
          double start = (startAngles.getTarget(i) % 360);
          angle = angle % 360.0;
          double end = ((start + sweepAngles.getTarget(i)) % 360);
          // A segment that crosses 0 has end below start. For start 300 and sweep 90, end is 30,
          // and an angle of 10 matches.
          if ((end < start && (angle >= start || angle <= end))  // Wraparound case.
              || (angle >= start && angle <= end)) {
            // Build segment from last touched item.

            // Grab series info.
            ChartSeries<T, D> series = this.series.getSeriesData();
            ChartSegment<T, D> segment = new ChartSegment<T, D>();
            segment.series = (ChartSeries<T, D>) series;
            segment.datum = series.data.get(i);
            segment.domain = (D) this.series.getValueAccessor().get(segment.datum, i, series);
            this.series.getMeasureAccessor().get(segment.datum, i, series);

            returnList.add(segment);
            break;
          }
        }
      }
    }

    return returnList;
  }

  /**
   * A positive style radius wins. Otherwise it is half the smaller content side, rounded up: 300 x
   * 200 gives 100.
   */
  private final int getOuterRadius() {
    int chartWidth = getWidth() - getPaddingLeft() - getPaddingRight();
    int chartHeight = getHeight() - getPaddingTop() - getPaddingBottom();
    return style.radius > 0 ? style.radius
        : (int) Math.ceil(Math.min(chartWidth, chartHeight) / 2.0);
  }

  private final int getInnerRadius() {
    // The first call swaps the style passed in for a private copy. Later edits to the shared
    // instance do not reach this layer.
    if (styleCopyPending) {
      style = new PieStyle(style);
      styleCopyPending = false;
    }
    // Negative holeRatio gives inner radius 0, a full disc. Below 1 it is a fraction of the outer
    // radius: outer 100 and ratio 0.3 give inner 70. At 1 or above it is a ring width in pixels:
    // outer 100 and ratio 20 give 80, never below 0.
    if (style.holeRatio < 0) {
      return 0;
    } else if (style.holeRatio < 1.0) {
      return (int) Math.ceil(getOuterRadius() * (1 - style.holeRatio));
    } else {
      return (int) Math.max(0, Math.ceil(getOuterRadius() - style.holeRatio));
    }
  }
}
