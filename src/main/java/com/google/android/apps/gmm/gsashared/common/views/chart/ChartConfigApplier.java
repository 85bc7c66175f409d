/*
 * Pushes a ChartConfig into a BaseCartesianChart and tracks listeners in view tags.
 * attachChangeListeners keeps one attach and one layout listener installed through it per view by
 * removing the tagged old ones first. applyConfig writes each optional setting only when present,
 * mostly onto the chart's "DEFAULT" axis. It then installs behaviors, the interaction handler and
 * renderers, and hands over the converted series last.
 */
package com.google.android.apps.gmm.gsashared.common.views.chart;

import android.view.View;

import com.google.android.apps.maps.R;
import com.google.android.libraries.aplos.chart.BaseCartesianChart;
import com.google.android.libraries.aplos.chart.common.axis.BaseAxis;
import com.google.android.libraries.aplos.chart.common.axis.k_2;
import com.google.android.libraries.aplos.chart.common.axis.o;
import com.google.android.libraries.aplos.chart.common.axis.s;
import com.google.android.libraries.aplos.chart.common.b.m;
import com.google.android.libraries.aplos.chart.common.b.r;
import com.google.android.libraries.aplos.chart.common.j_2;
import com.google.android.libraries.aplos.chart.common.p;
import com.google.android.libraries.aplos.chart.common.v;
import com.google.android.libraries.aplos.chart.common.w;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

/**
 * Utility that applies a {@code ChartConfig} to a {@code BaseCartesianChart}.
 */
public final class ChartConfigApplier {

  /** Replaces the attach and layout listeners previously stored in the view's tags. */
  static void attachChangeListeners(
      View view, @Nullable View.OnAttachStateChangeListener attachListener,
      @Nullable View.OnLayoutChangeListener layoutListener) {
    // Old listeners are found only through these tags, so listeners added elsewhere are not
    // removed.
    View.OnAttachStateChangeListener oldAttachListener =
        (View.OnAttachStateChangeListener) view.getTag(R.id.on_attach_state_change_listener);
    if (oldAttachListener != null) {
      view.removeOnAttachStateChangeListener(oldAttachListener);
    }

    View.OnLayoutChangeListener oldLayoutListener =
        (View.OnLayoutChangeListener) view.getTag(R.id.on_layout_change_listener);
    if (oldLayoutListener != null) {
      view.removeOnLayoutChangeListener(oldLayoutListener);
    }

    // Tags are overwritten even with null, so passing null twice detaches both listeners and
    // clears the bookkeeping.
    view.setTag(R.id.on_attach_state_change_listener, attachListener);
    view.setTag(R.id.on_layout_change_listener, layoutListener);

    if (attachListener != null) {
      view.addOnAttachStateChangeListener(attachListener);
    }

    if (layoutListener != null) {
      view.addOnLayoutChangeListener(layoutListener);
    }
  }

  static void applyConfig(ChartConfig config, BaseCartesianChart chart) {
    chart.a("DEFAULT").setVisibility(View.GONE);
    // One color fills the four tick slots c to f; visibility fills g and h.
    if (config.tickColor != null) {
      chart.y.c = new v(config.tickColor);
      chart.y.d = new v(config.tickColor);
      chart.y.e = new v(config.tickColor);
      chart.y.f = new v(config.tickColor);
    }
    if (config.tickVisibility != null) {
      chart.y.h = new v(config.tickVisibility);
      chart.y.g = new v(config.tickVisibility);
    }

    // The cast assumes the chart's b map holds a BaseAxis under "DEFAULT"; d is set to true on
    // every apply.
    BaseAxis domainAxis = (BaseAxis) chart.b.get("DEFAULT");
    domainAxis.d = true;

    m rangeBandConfig = config.rangeBandConfig;
    // Stored on the axis's current tick config, where the labeler block below reads it back as g.
    if (rangeBandConfig != null) {
      k_2 tickConfig = domainAxis.g;
      Object[] emptyArgs = com.google.android.libraries.aplos.d.f_2.a;
      if (rangeBandConfig == null) {
        throw new NullPointerException(String.format(String.valueOf("rangeBandConfig"), emptyArgs));
      }
      tickConfig.g = rangeBandConfig;
    }

    // rangeAxis goes into axis field j and the config's domainAxis into field i, both on the same
    // DEFAULT axis.
    s rangeAxis = config.rangeAxis;
    if (rangeAxis != null) {
      domainAxis.j = rangeAxis;
    }

    o domainTickFormatter = config.domainAxis;
    if (domainTickFormatter != null) {
      domainAxis.i = domainTickFormatter;
    }

    com.google.android.libraries.aplos.chart.common.axis.a_2 axisLabeler = config.axisLabeler;
    if (axisLabeler != null) {
      k_2 labelConfig = axisLabeler.a();
      // If the old config's g or i is null, this throws NullPointerException with the message
      // "rangeBandConfig" or "stepSizeConfig". A null result from the labeler keeps the existing
      // tick config.
      if (labelConfig != null) {
        // Carry the current range band and step size settings over to the new tick config.
        m currentRangeBand = domainAxis.g.g;
        Object[] emptyArgs = com.google.android.libraries.aplos.d.f_2.a;
        if (currentRangeBand == null) {
          throw new NullPointerException(String.format(String.valueOf("rangeBandConfig"), emptyArgs));
        }
        labelConfig.g = currentRangeBand;
        r stepSize = domainAxis.g.i;
        Object[] stepSizeArgs = com.google.android.libraries.aplos.d.f_2.a;
        if (stepSize == null) {
          throw new NullPointerException(String.format(String.valueOf("stepSizeConfig"), stepSizeArgs));
        }
        labelConfig.i = stepSize;
        domainAxis.g = labelConfig;
      }

      // Runs whether or not the tick config was replaced, giving the labeler whichever config the
      // axis now holds.
      axisLabeler.a(domainAxis.g);
      domainAxis.f = axisLabeler;
    }

    for (Object item : config.behaviors.entrySet()) {
      Map.Entry entry = (Map.Entry) item;
      chart.a((j_2) entry.getValue(), (String) entry.getKey());
    }

    if (config.tickIncrement != null) {
      chart.a("DEFAULT").k = config.tickIncrement;
    }

    com.google.android.libraries.aplos.chart.common.c.k_2 interactionHandler =
        config.interactionHandler;
    // Skipped when no handler is set, and animate then has no effect.
    if (interactionHandler != null) {
      boolean animate = config.animate;
      com.google.android.libraries.aplos.chart.common.c.k_2 previousHandler = chart.t;
      // The old handler gets r through b and the new one through a; r is created on first need and
      // reused after that.
      if (previousHandler != null) {
        if (chart.r == null) {
          chart.r = new com.google.android.libraries.aplos.chart.h_2(chart);
        }
        previousHandler.b(chart.r);
      }
      chart.t = interactionHandler;
      com.google.android.libraries.aplos.chart.common.c.k_2 currentHandler = chart.t;
      if (chart.r == null) {
        chart.r = new com.google.android.libraries.aplos.chart.h_2(chart);
      }
      currentHandler.a(chart.r);
      chart.n_3 = animate;
      chart.e = false;
      // The u flag makes sure the g_2 listener joins chart.k.a only once across repeated applies.
      if (!chart.u) {
        chart.u = true;
        com.google.android.libraries.aplos.chart.g_2 listener =
            new com.google.android.libraries.aplos.chart.g_2(chart);
        chart.k.a.add(listener);
      }
    }

    domainAxis.a = domainAxis.b = config.barSpacing;

    for (Object item : config.renderers.entrySet()) {
      Map.Entry entry = (Map.Entry) item;
      chart.setRenderer((String) entry.getKey(), (w) entry.getValue());
    }

    // Convert each series before handing the data to the chart.
    List series = config.series;
    chart.h = false;
    List converted = new ArrayList<>(series.size());
    for (com.google.android.libraries.aplos.c.d_2 item
        : (List<com.google.android.libraries.aplos.c.d_2>) series) {
      converted.add(item.a());
    }
    // Listeners are told only after every series has converted, and b_2.a runs just before the
    // data goes in with true.
    for (Object listener : chart.l) {
      ((p) listener).b();
    }
    com.google.android.libraries.aplos.a.b_2.a(chart);
    chart.a(converted, true);
  }
}
