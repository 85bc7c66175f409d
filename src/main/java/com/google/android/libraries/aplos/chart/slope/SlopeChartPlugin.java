/*
 * Adds start and end series labels and a title view to one chart, and registers a lifecycle
 * listener that refills them on each refresh. onAttach creates the views, and onDetach removes
 * them and clears the chart. Between these calls, attaching to a different chart throws. The start
 * and end labels share the style's label style and offset, and both use the same tap listener,
 * which updates the chart's selection. createPoint turns one series item into a SlopeDataPoint for
 * the labels, taking its text from the style's formatter and its colour from the selection state.
 */
package com.google.android.libraries.aplos.chart.slope;

import android.content.Context;
import android.graphics.Paint;

import com.google.android.libraries.aplos.chart.BaseChart;
import com.google.android.libraries.aplos.chart.SeriesAccessors;
import com.google.android.libraries.aplos.chart.common.ChartAttachListener;
import com.google.android.libraries.aplos.chart.common.ChartLayoutParams;
import com.google.android.libraries.aplos.chart.common.ChartLifecycleListener;
import com.google.android.libraries.aplos.chart.common.selection.ChartCallbacks;
import com.google.android.libraries.aplos.data.ChartSeries;
import com.google.android.libraries.aplos.util.EmptyArrays;

/**
 * Handles the state and initialization of the slope chart UI elements.
 *
 * @param <T> The data type
 * @param <D> The type of the domain.
 */
public final class SlopeChartPlugin<T, D> implements ChartAttachListener<T, D> {
  /**
   * Labels the series at the start of the chart.
   *
   */
  public SlopeSeriesLabel startLabel;
  /**
   * Labels the series at the end of the chart.
   *
   */
  public SlopeSeriesLabel endLabel;
  /**
   * Displays the first and last domain values.
   *
   */
  public SlopeTitle title;
  /**
   * The chart that the UI is attached to.
   *
   */
  public BaseChart<T, D> chart;
  /**
   * ChartLifecycleListener that updates the label styles and data on each chart refresh.
   *
   */
  private final ChartLifecycleListener<T, D> chartListener = new SlopeDataUpdater<T, D>(this);
  /**
   * whenever a label is tapped, update which one is selected.
   *
   */
  private final LabelTapListener labelTouchListener = new SlopeLabelTouchListener<T, D>(this);

  /**
   * used to style the three custom UI elements above.
   *
   */
  public final SlopeStyle<D> style;

  /**
   * The style is built from the given context and held for the plugin's whole life, so the labels
   * created in each onAttach read the same style object.
   */
  public SlopeChartPlugin(Context context) {
    this.style = new SlopeStyle<D>(context);
  }

  @Override
  public void onAttach(BaseChart<T, D> chart) {

    // Attaching is allowed when no chart is held or the same chart is passed again; for example,
    // while attached to chart A, a call with chart B throws IllegalStateException.
    boolean canAttach = false;
    if (this.chart == null) {
      canAttach = true;
    } else if (this.chart == chart) {
      canAttach = true;
    }
    if (!(canAttach)) {
      throw new IllegalStateException(String.format(
          String.valueOf("Can't attach to more than one chart"), EmptyArrays.EMPTY));
    }

    // A repeated attach to the same chart returns here, before any view or listener is added, so
    // nothing is added twice.
    if (this.chart == chart) {
      return;
    }
    this.chart = chart;

    this.startLabel = new SlopeSeriesLabel(chart.getContext());
    ChartLayoutParams params = new ChartLayoutParams(-1, (byte) 1);
    params.fillPadding = true;
    this.startLabel.setLayoutParams(params);
    SlopeSeriesLabel startSeriesLabel = this.startLabel;
    // Start labels are right-aligned and end labels left-aligned; CENTER alignment is rejected by
    // this check.
    Paint.Align align = Paint.Align.RIGHT;
    if ((align == Paint.Align.CENTER)) {
      throw new IllegalArgumentException(String.format(
          String.valueOf("Align.CENTER is not supported"), EmptyArrays.EMPTY));
    }
    if (align == null) {
      throw new NullPointerException(String.format(String.valueOf((Object) null), EmptyArrays.EMPTY));
    }
    startSeriesLabel.align = align;
    this.startLabel.labelStyle = this.style.labelStyle;
    this.startLabel.padding = this.style.labelOffset;
    // This one tap listener instance is stored in rangeAxis on both labels, and
    // SlopeGestureListener calls it when a label is tapped.
    LabelTapListener labelTouchListener = this.labelTouchListener;
    if (labelTouchListener == null) {
      throw new NullPointerException(String.format(String.valueOf("labelTouchListener"), EmptyArrays.EMPTY));
    }
    this.startLabel.rangeAxis = labelTouchListener;
    chart.addView(this.startLabel);

    this.endLabel = new SlopeSeriesLabel(chart.getContext());
    ChartLayoutParams params2 = new ChartLayoutParams(-1, (byte) 4);
    params2.fillPadding = true;
    this.endLabel.setLayoutParams(params2);
    SlopeSeriesLabel endSeriesLabel = this.endLabel;
    Paint.Align align3 = Paint.Align.LEFT;
    if ((align3 == Paint.Align.CENTER)) {
      throw new IllegalArgumentException(String.format(
          String.valueOf("Align.CENTER is not supported"), EmptyArrays.EMPTY));
    }
    if (align3 == null) {
      throw new NullPointerException(String.format(String.valueOf((Object) null), EmptyArrays.EMPTY));
    }
    endSeriesLabel.align = align3;
    this.endLabel.labelStyle = this.style.labelStyle;
    this.endLabel.padding = this.style.labelOffset;
    LabelTapListener labelTouchListener2 = this.labelTouchListener;
    if (labelTouchListener2 == null) {
      throw new NullPointerException(String.format(String.valueOf("labelTouchListener"), EmptyArrays.EMPTY));
    }
    this.endLabel.rangeAxis = labelTouchListener2;
    chart.addView(this.endLabel);

    this.title = new SlopeTitle(chart.getContext());
    chart.addView(this.title);
    // The lifecycle listener is registered after all three views exist, because SlopeDataUpdater
    // writes into startLabel, endLabel and title.
    ChartLifecycleListener<T, D> chartListener = this.chartListener;
    chart.lifecycleListeners.add(chartListener);
  }

  @Override
  public void onDetach(BaseChart<T, D> chart) {

    // Detach requires the chart that is currently attached, so a second detach throws because the
    // chart was already cleared.
    boolean isAttached = false;
    if (this.chart != null && this.chart == chart) {
      isAttached = true;
    }
    if (!(isAttached)) {
      throw new IllegalStateException(String.format(
          String.valueOf("Not attached to this chart"), EmptyArrays.EMPTY));
    }

    chart.removeView(this.startLabel);
    chart.removeView(this.endLabel);
    chart.removeView(this.title);
    ChartLifecycleListener<T, D> chartListener = this.chartListener;
    chart.lifecycleListeners.remove(chartListener);
    // Clearing the chart lets a later onAttach accept any chart, and that call creates fresh label
    // and title views.
    this.chart = null;
  }

  /**
   * Creates a SlopeDataPoint for a series point.
   *
   * @param pointIdx is the index into the series
   * @param addSeriesName adds the series name to the label
   */
  SlopeDataPoint createPoint(SeriesAccessors<T, D> provider, ChartCallbacks<T, D> callbacks, int pointIdx, boolean addSeriesName) {
    // The measure at pointIdx is read as a Double and formatted with the style's double formatter.
    // The display label is the series name only when addSeriesName is set, and empty otherwise.
    ChartSeries seriesData = provider.getSeriesData();

    int index = pointIdx;
    // The measure accessor must return a Double here, or the cast throws ClassCastException.
    Double doubleValue = (Double) provider.getMeasureAccessor().get((T) seriesData.data.get(index), index, seriesData);
    String format = this.style.doubleFormatter.format(doubleValue);

    SlopeDataPoint slopeDataPoint = addSeriesName
        ? new SlopeDataPoint(seriesData.name, seriesData.name, doubleValue, format)
        : new SlopeDataPoint(seriesData.name, "", doubleValue, format);

    // The selection state is looked up for the series and the domain value at this index. A state
    // of 1 gives increaseColor and highlights the point, 2 gives decreaseColor and 3 gives
    // flatColor. Any other non-zero state keeps the point's own default SeriesColor, and 0 throws.
    int state = callbacks.getSelectionState(seriesData, provider.getValueAccessor().get((T) seriesData.data.get(index), index, seriesData));
    int ordinal = state - 1;
    if (state == 0) {
      throw new NullPointerException();
    }
    if (ordinal == 0) {
      // The style's SeriesColor object itself is assigned, not a copy, so the point and the style
      // share one instance.
      slopeDataPoint.color = this.style.increaseColor;
      slopeDataPoint.highlighted = true;
    } else if (ordinal == 1) {
      slopeDataPoint.color = this.style.decreaseColor;
    } else if (ordinal == 2) {
      slopeDataPoint.color = this.style.flatColor;
    }
    return slopeDataPoint;
  }
}
