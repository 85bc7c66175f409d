/*
 * Base for a view that shows a touch card listing the selected data points of a cartesian chart.
 * onAttach accepts only cartesian charts, adds this view and a lifecycle adapter to the chart,
 * then runs the onChartAttach hook; onDetach undoes those steps, hides the card, runs
 * onChartDetach and clears chart. updateTouchCards gathers the visible, selected, non-NaN points,
 * derives an anchor from their positions, has touchRenderer build the card content and posts a
 * CardPositioner to place the card. Subclasses supply the card through getCard and decide when
 * updateTouchCards runs.
 */
package com.google.android.libraries.aplos.chart.common.touchcards;

import android.content.Context;
import android.view.View;

import com.google.android.libraries.aplos.chart.BaseCartesianChart;
import com.google.android.libraries.aplos.chart.BaseChart;
import com.google.android.libraries.aplos.chart.SeriesAccessors;
import com.google.android.libraries.aplos.chart.common.ChartAttachListener;
import com.google.android.libraries.aplos.chart.common.ChartLayoutParams;
import com.google.android.libraries.aplos.chart.common.ChartLifecycleListener;
import com.google.android.libraries.aplos.chart.common.scale.AxisScale;
import com.google.android.libraries.aplos.chart.common.scale.Theme;
import com.google.android.libraries.aplos.chart.common.selection.CartesianChartListener;
import com.google.android.libraries.aplos.chart.common.selection.ChartCallbacks;
import com.google.android.libraries.aplos.chart.common.selection.SelectionState;
import com.google.android.libraries.aplos.data.Accessor;
import com.google.android.libraries.aplos.data.AccessorKey;
import com.google.android.libraries.aplos.data.ChartSeries;
import com.google.android.libraries.aplos.data.accessors.ConstantAccessor;
import com.google.android.libraries.aplos.util.EmptyArrays;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseTouchCardBehavior<T, D, TC extends BaseTouchCardBehavior<T, D, TC>>
    extends View implements CartesianChartListener<T, D>, ChartAttachListener<T, D> {
  /**
   * The same instance is added on attach and removed on detach, so removal finds the listener that
   * was added.
   */
  private final ChartLifecycleListener<T, D> chartListener =
      new ChartLifecycleAdapter<T, D>(this);
  /**
   * Set while attached, null after onDetach.
   */
  public BaseCartesianChart<T, D, ?> chart;
  /**
   * Read by subclasses to decide whether a chart draw refreshes the card.
   */
  public boolean isShowing = false;
  public LabelFactory labelFactory;
  public final TouchModel touchModel;
  public Theme theme = Theme.DEFAULT;
  public TouchCardRenderer<T, D> touchRenderer;

  protected BaseTouchCardBehavior(Context context) {
    super(context);
    ChartLayoutParams layoutParams = new ChartLayoutParams(-1, (byte) 2);
    layoutParams.fillParent = true;
    setLayoutParams(layoutParams);
    this.touchModel = new TouchModel(context);
    this.touchRenderer = new TableTouchCardRenderer<>(context);
    this.labelFactory = new DefaultLabelFactory();
  }

  protected abstract TouchCard getCard();

  @Override
  public final void onAttach(BaseChart<T, D> chart) {
    // Non-cartesian charts are rejected before any state changes.
    if (!(chart instanceof BaseCartesianChart)) {
      throw new IllegalArgumentException(
          String.format("Touch Card behavior can only be used on cartesian charts",
              EmptyArrays.EMPTY));
    }
    // Attaching again to the same chart does nothing, so listeners are not registered twice.
    if (this.chart != chart) {
      BaseCartesianChart<T, D, ?> cartesianChart = (BaseCartesianChart) chart;
      this.chart = cartesianChart;
      chart.addChartView(this);
      chart.lifecycleListeners.add(this.chartListener);
      chart.attachListeners.add(this);
      onChartAttach(this.chart);
    }
  }

  protected void onChartAttach(BaseCartesianChart<T, D, ?> chart) {}

  @Override
  public final void onDetach(BaseChart<T, D> chart) {
    // Charts this behavior is not attached to are ignored.
    if (this.chart == chart) {
      chart.removeView(this);
      chart.lifecycleListeners.remove(this.chartListener);
      chart.attachListeners.remove(this);
      getCard().hide();
      // The hook runs before chart is cleared, so it still sees the chart.
      onChartDetach(this.chart);
      this.chart = null;
    }
  }

  protected void onChartDetach(BaseCartesianChart<T, D, ?> cartesianChart) {}

  @Override
  public void onChartDrawn(BaseChart<T, D> chart) {}

  @Override
  public void onChartUpdated(BaseChart<T, D> chart) {}

  final void updateTouchCards(
      List<SeriesAccessors<T, D>> seriesAccessors, ChartCallbacks<T, D> chartCallbacks) {
    // With no selection or no series the card is hidden rather than left showing old content.
    if (!chartCallbacks.hasSelection() || seriesAccessors.isEmpty()) {
      getCard().hide();
      return;
    }
    List<TouchPoint<T, D>> touchPoints = new ArrayList();
    float cardA = 0.0f;
    // Starts at -Double.MAX_VALUE so the first selected point always raises it.
    double maxValue = -1.7976931348623157E308d;
    float cardB = 0.0f;
    for (SeriesAccessors<T, D> seriesAccessorsEntry : seriesAccessors) {
      ChartSeries<T, D> series = seriesAccessorsEntry.getSeriesData();
      if (!series.hidden) {
        AxisScale<D> domainProvider = seriesAccessorsEntry.getDomainProvider();
        AxisScale<Double> measureProvider = seriesAccessorsEntry.getDoubleProvider();
        Accessor valueAccessor = series.accessors.map.get(AccessorKey.MEASURE);
        Accessor offsetAccessor =
            series.accessors.map.get(AccessorKey.MEASURE_OFFSET);
        // Series without an offset accessor use offset 0, so every point is compared by its top
        // value, value + offset.
        if (offsetAccessor == null) {
          offsetAccessor = new ConstantAccessor(Double.valueOf(0.0d));
        }
        Accessor<T, D> domainAccessor = seriesAccessorsEntry.getValueAccessor();
        // Starts at -1 and is incremented first, so each datum's index is its position in the
        // series.
        int index = -1;
        for (T datum : series.data) {
          index++;
          D domainValue = domainAccessor.get(datum, index, series);
          Double value = (Double) valueAccessor.get(datum, index, series);
          Double offsetValue = (Double) offsetAccessor.get(datum, index, series);
          double offset = offsetValue != null ? offsetValue.doubleValue() : 0.0d;
          if (value != null) {
            // Null measures, NaN measures and points whose domain is not selected are skipped.
            if (!Double.isNaN(value.doubleValue())
                && chartCallbacks.getSelectionState(series, domainValue)
                    == SelectionState.SELECTED) {
              int color = (Integer) series.accessors.map.get(AccessorKey.COLOR)
                  .get(datum, index, series);
              touchPoints.add(
                  new TouchPoint<>(series.name, domainValue, value, color));
              // Domain position plus bandFraction of the band width, overwritten for each selected
              // point so the last one wins; e.g. position 100, band width 40 and fraction 0.5 give
              // 120.
              cardA = domainProvider.apply(domainValue)
                  + (this.theme.bandFraction * domainProvider.getBandWidth());
              // Keeps the measure position of the highest top; e.g. points 3 with offset 0 and 2
              // with offset 4 give a maximum of 6, taken from the second point.
              if (maxValue < value.doubleValue() + offset) {
                maxValue = value.doubleValue() + offset;
                cardB = measureProvider.applyWithOffset(value, offset);
              }
            }
          }
        }
      }
    }
    // Hidden series or no selected datum leave nothing to show.
    if (touchPoints.isEmpty()) {
      getCard().hide();
      return;
    }
    float anchorPoint;
    float anchorOrthogonalPoint;
    // With reversed measure axes the two positions swap roles, so the measure position becomes the
    // anchor point.
    if (this.chart.reverseMeasureAxes) {
      anchorPoint = cardB;
    } else {
      anchorPoint = cardA;
    }
    if (this.chart.reverseMeasureAxes) {
      anchorOrthogonalPoint = cardA;
    } else {
      anchorOrthogonalPoint = cardB;
    }
    View content = this.touchRenderer.createView(touchPoints);
    // The renderer may return null, which hides the card.
    if (content == null) {
      getCard().hide();
      return;
    }
    getCard().setContent(content);
    content.requestLayout();
    // Placement is posted to run later on the UI thread, after the content has been set and a new
    // layout requested.
    post(new CardPositioner(this, anchorOrthogonalPoint, anchorPoint));
  }
}
