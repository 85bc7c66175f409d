package com.google.android.libraries.aplos.chart.common;

import com.google.android.libraries.aplos.chart.common.axis.BaseAxis;
import com.google.android.libraries.aplos.chart.common.selection.ChartCallbacks;
import com.google.android.libraries.aplos.chart.common.scale.AxisScale;

import java.util.Map;

/**
 * Updates the values of highlighter.
 */
final class HighlighterUpdater<T, D>
    extends NoOpChartLifecycleListener<T, D> {
  /**
   * The highlighter to update.
   */
  private final AxisRangeHighlighter highlighter;

  HighlighterUpdater(AxisRangeHighlighter highlighter) {
    this.highlighter = highlighter;
  }

  /**
   * Recomputes the highlighted pixel range on every series update. A null axis or an out-of-scale
   * endpoint clears hasRange and leaves the other fields as they were.
   */
  @Override
  public final void onUpdateSeries(Map map,
      ChartCallbacks callbacks) {
    AxisRangeHighlighter highlighter = this.highlighter;

    BaseAxis axis = highlighter.getAxis();
    if (axis == null) {
      highlighter.hasRange = false;
      return;
    }

    AxisScale scale = axis.scale;
    boolean startInvalid = !scale.containsValue(highlighter.startValue);
    boolean endInvalid = !scale.containsValue(highlighter.endValue);
    if (startInvalid || endInvalid) {
      highlighter.hasRange = false;
      return;
    }

    // Read before it is overwritten, so the steps below know whether a previous range exists to
    // animate from.
    boolean oldHasRange = highlighter.hasRange;
    highlighter.hasRange = true;
    highlighter.orientation = axis.orientation;
    highlighter.toStart = scale.apply(highlighter.startValue);
    highlighter.toEnd = scale.apply(highlighter.endValue);
    // Make sure the start is not after the end.
    if (highlighter.toStart > highlighter.toEnd) {
      float tempStart = highlighter.toStart;
      highlighter.toStart = highlighter.toEnd;
      highlighter.toEnd = tempStart;
    }

    // Widen the range by half the band width of the scale.
    if (highlighter.enabled) {
      // Half the band width, rounded, is added on each side; a band width of 30 moves each end
      // outward by 15 px.
      highlighter.extent = Math.round(scale.getBandWidth() / 2);
      highlighter.toStart -= highlighter.extent;
      highlighter.toEnd += highlighter.extent;
    }

    // If there was no previous range, don't animate; simply start from
    // the target values.
    highlighter.fromStart = oldHasRange
        ? highlighter.currentStart : highlighter.toStart;
    // The start position resumes from where it was last drawn; on the first range it equals the
    // target, so nothing moves.
    highlighter.currentStart = highlighter.fromStart;

    highlighter.fromEnd = oldHasRange
        ? highlighter.currentEnd : highlighter.toEnd;
    highlighter.currentEnd = highlighter.fromEnd;

    // Determine the min/max bounds based on the orientation of the axis. For a
    // horizontal axis, the dimension is horizontal padding. For a vertical axis
    // it is vertical padding.
    switch (axis.orientation) {
      // Orientations 1 and 3 use horizontal padding and width, 2 and 4 use vertical ones; any
      // other value leaves the previous bounds unchanged.
      case 1:
      case 3:
        highlighter.minBound = highlighter.getPaddingLeft();
        highlighter.maxBound = highlighter.getWidth() - highlighter.getPaddingRight();
        break;
      case 2:
      case 4:
        highlighter.minBound = highlighter.getPaddingTop();
        highlighter.maxBound = highlighter.getHeight() - highlighter.getPaddingBottom();
        break;
    }
  }
}
