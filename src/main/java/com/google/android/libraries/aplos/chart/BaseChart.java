package com.google.android.libraries.aplos.chart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.libraries.aplos.chart.common.BaseChartLayout;
import com.google.android.libraries.aplos.chart.common.ChartAttachListener;
import com.google.android.libraries.aplos.chart.common.ChartGestureDetector;
import com.google.android.libraries.aplos.chart.common.ChartLayoutParams;
import com.google.android.libraries.aplos.chart.common.ChartLifecycleListener;
import com.google.android.libraries.aplos.chart.common.ChartRenderer;
import com.google.android.libraries.aplos.chart.common.PercentAnimatable;
import com.google.android.libraries.aplos.chart.common.TypedKey;
import com.google.android.libraries.aplos.chart.common.selection.ChartCallbacks;
import com.google.android.libraries.aplos.chart.common.selection.EntryState;
import com.google.android.libraries.aplos.data.AccessorKey;
import com.google.android.libraries.aplos.data.ChartSeries;
import com.google.android.libraries.aplos.data.SeriesConfigKey;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A chart view: holds the series, binds each to the renderer its config names, lets the subclass
 * lay out its axes, and hands every renderer its bound series once the layout is known.
 */
public abstract class BaseChart<T, D> extends BaseChartLayout implements PercentAnimatable {
  /** Renderers by name; series that name no renderer use "__DEFAULT__". */
  public final Map<String, ChartRenderer<T, D>> rendererMap = new LinkedHashMap<>();
  /** The bound series of each renderer name, rebuilt by setSeries. */
  public final Map<String, List<SeriesBinding<T, D>>> seriesBindings = new LinkedHashMap<>();
  /** Every bound series in the order given, across renderers. */
  public final List<SeriesAccessors<T, D>> seriesList = new ArrayList<>();
  public final List<ChartLifecycleListener<T, D>> lifecycleListeners = new ArrayList<>();
  /** Behaviors attached to this chart that want its later events. */
  public final List<ChartAttachListener<T, D>> attachListeners = new ArrayList<>();
  /** Chart-wide flags such as PanningMarker.IS_PANNING. */
  public final Map<TypedKey<?>, Object> properties = new HashMap<>();
  public final ChartGestureDetector<T, D> gestureDispatcher;
  private final GestureDetector gestureDetector;
  /** Answers selection queries; with no selection every entry is in its default state. */
  public ChartCallbacks<T, D> chartCallbacks = new ChartCallbacks<T, D>() {
    @Override
    public boolean hasSelection() {
      return false;
    }

    @Override
    public int getSelectionState(ChartSeries<T, D> series, D domain) {
      return EntryState.DEFAULT;
    }
  };
  public boolean hasSeries;
  public int seriesCount;
  private List<ChartSeries<T, D>> chartSeriesList = new ArrayList<>();
  private float animationPercent = 1f;

  public BaseChart(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    gestureDispatcher = new ChartGestureDetector<T, D>(this);
    gestureDetector = new GestureDetector(context, gestureDispatcher);
    gestureDetector.setOnDoubleTapListener(gestureDispatcher);
    setWillNotDraw(false);
  }

  /** The accessor key under which each series holds its domain values. */
  public abstract AccessorKey<D> getDomainAccessorKey();

  /** The chart's kind, as accessibility descriptions name it. */
  protected abstract int getChartTypeId();

  /**
   * Registers the renderer under the name, replacing and detaching any earlier one; a null
   * renderer only removes the name.
   */
  public void setRenderer(String name, ChartRenderer<T, D> renderer) {
    ChartRenderer<T, D> old = rendererMap.remove(name);
    if (old instanceof View) {
      removeView((View) old);
    }
    if (renderer != null) {
      renderer.setRendererId(name);
      rendererMap.put(name, renderer);
      if (renderer instanceof View) {
        addView((View) renderer);
      }
    }
    requestLayout();
  }

  /** Registers a renderer inflated from XML under its id, or as "__DEFAULT__" without one. */
  @Override
  public void onViewAdded(View child) {
    super.onViewAdded(child);
    if (child instanceof ChartRenderer && !rendererMap.containsValue(child)) {
      @SuppressWarnings("unchecked")
      ChartRenderer<T, D> renderer = (ChartRenderer<T, D>) child;
      String id = renderer.getRendererId();
      rendererMap.put(id == null ? "__DEFAULT__" : id, renderer);
    }
  }

  /** Adds an overlay view (highlighter, touch card) on top of the draw area. */
  public void addChartView(View view) {
    addView(view);
  }

  /** Adds a layer view (labels) that covers the draw area. */
  public void addLayerView(View view) {
    addView(view);
  }

  /** Adds a legend view; its layout params decide the side it stacks on. */
  public void addLegend(View legend) {
    addView(legend);
  }

  /**
   * Replaces the chart's series: binds each to its renderer, refreshes the axis views and the
   * axis data, tells the listeners, and lays the chart out again.
   */
  public void setSeries(List<ChartSeries<T, D>> series) {
    chartSeriesList = new ArrayList<>(series);
    seriesBindings.clear();
    seriesList.clear();
    List<ChartSeries<T, D>> shown = new ArrayList<>();
    for (ChartSeries<T, D> s : chartSeriesList) {
      if (s.hidden) {
        continue;
      }
      shown.add(s);
      Object rendererName = s.config.values.get(SeriesConfigKey.RENDERER_NAME);
      String key = rendererName instanceof String ? (String) rendererName : null;
      List<SeriesBinding<T, D>> bindings = seriesBindings.get(key);
      if (bindings == null) {
        bindings = new ArrayList<>();
        seriesBindings.put(key, bindings);
      }
      SeriesBinding<T, D> binding = new SeriesBinding<T, D>(s, s.id, getDomainAccessorKey());
      bindings.add(binding);
      seriesList.add(binding);
    }
    seriesCount = seriesList.size();
    hasSeries = seriesCount > 0;
    for (ChartLifecycleListener<T, D> l : lifecycleListeners) {
      l.onStart();
    }
    updateAxisViews(shown, true);
    populateAxisData();
    Map<String, List<SeriesAccessors<T, D>>> byRenderer = new LinkedHashMap<>();
    for (Map.Entry<String, List<SeriesBinding<T, D>>> e : seriesBindings.entrySet()) {
      byRenderer.put(e.getKey(), new ArrayList<SeriesAccessors<T, D>>(e.getValue()));
    }
    for (ChartLifecycleListener<T, D> l : lifecycleListeners) {
      l.onUpdateSeries(byRenderer, chartCallbacks);
    }
    requestLayout();
    invalidate();
  }

  /** Adds or removes the axis views the series need; charts without axes have none. */
  protected void updateAxisViews(List<ChartSeries<T, D>> chartSeriesList, boolean requestLayout) {
  }

  /** Called once the axes have their pixel ranges; charts without axes have nothing to do. */
  protected void layoutAxes() {
  }

  /** Lets every renderer see its bound series before the axes read their values. */
  protected void populateAxisData() {
    for (Map.Entry<String, List<SeriesBinding<T, D>>> e : seriesBindings.entrySet()) {
      ChartRenderer<T, D> renderer = rendererMap.get(e.getKey() == null ? "__DEFAULT__" : e.getKey());
      if (renderer != null) {
        renderer.update(new ArrayList<SeriesAccessors<T, D>>(e.getValue()), chartCallbacks);
      }
    }
  }

  @Override
  public void onLayoutComplete() {
    layoutAxes();
    Map<String, List<AxisSeries<T, D>>> byRenderer = new LinkedHashMap<>();
    for (Map.Entry<String, List<SeriesBinding<T, D>>> e : seriesBindings.entrySet()) {
      String name = e.getKey() == null ? "__DEFAULT__" : e.getKey();
      List<AxisSeries<T, D>> series = new ArrayList<AxisSeries<T, D>>(e.getValue());
      byRenderer.put(name, series);
      ChartRenderer<T, D> renderer = rendererMap.get(name);
      if (renderer != null) {
        renderer.draw(this, series, chartCallbacks);
        if (renderer instanceof View) {
          ((View) renderer).invalidate();
        }
      }
    }
    for (ChartLifecycleListener<T, D> l : lifecycleListeners) {
      l.onUpdateRenderers(byRenderer, chartCallbacks);
    }
    for (ChartLifecycleListener<T, D> l : lifecycleListeners) {
      l.onEnd();
    }
  }

  /** Moves every animated child (renderers, axes, overlays) to the given point of its transition. */
  @Override
  public void setAnimationPercent(float animationPercent) {
    this.animationPercent = animationPercent;
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      if (child instanceof PercentAnimatable) {
        ((PercentAnimatable) child).setAnimationPercent(animationPercent);
      }
      child.invalidate();
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
  }
}
