/*
 * Builds the traffic trend bar chart by filling a ten-slot array of property nodes and passing it
 * to TrafficTrendBarChartView.create. Slots 0 to 4 hold fixed values: sizes, mirroring and two
 * 16dp entries. Slots 5 to 9 come from the DirectionsTabAdapterModel in u_3, read in this order:
 * chart configuration, title, subtitle, content description and click handler. Every model read is
 * preceded by the same null check on u_3, so only the first check can build the model and the
 * later ones reuse it.
 */
package com.google.android.apps.gmm.directions.layout.common;

import com.google.android.apps.gmm.base.bindings.ViewBindings;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.directions.model.DirectionsTabAdapterModel;
import com.google.android.apps.gmm.directions.views.TrafficTrendBarChartView;
import com.google.android.apps.gmm.directions.views.TransitDataPoint;
import com.google.android.apps.gmm.directions.views.TransitItemKey;
import com.google.android.apps.gmm.gsashared.common.views.chart.BarChartKey;
import com.google.android.apps.gmm.gsashared.common.views.chart.ChartConfig;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.v;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class TrafficTrendBarChartLayout extends bs<DirectionsTabAdapterModel> {
    @Override
    protected final h_2 a() {
        // The array has exactly ten slots and each index from 0 to 9 is assigned once below, so
        // adding a property means changing both the size and the indices.
        m[] nodes = new m[10];
        nodes[0] = v.B(Integer.valueOf(-1));
        // Sizes are packed as complex dimension values (130dp, 16dp).
        nodes[1] = v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(130.0)
                ? (com.google.common.o.a_2.a(16640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 33281));
        nodes[2] = cm.a(ViewPropertyKey.MIRROR_IN_RTL, null, com.google.android.libraries.curvular.a_2.e);
        // Slots 3 and 4 get the same packed 16dp value, so keep them in step if one changes.
        nodes[3] = v.t(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
                ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        nodes[4] = v.q(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
                ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        // The view model is created lazily from the binder's generic type.
        if (u_3 == null) {
            // A ParameterizedType is unwrapped to its raw type because only a Class can be cast
            // here, while a plain Class is used as is.
            Type type = b();
            u_3 = (DirectionsTabAdapterModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The chart configuration is keyed by TransitDataPoint and TransitItemKey, and it is
        // passed unchanged under BarChartKey.BAR_CHART_PROPERTIES.
        ChartConfig<TransitDataPoint, TransitItemKey> chartConfig = ((DirectionsTabAdapterModel) u_3).getTabAdapter();
        nodes[5] = cm.a(BarChartKey.BAR_CHART_PROPERTIES, chartConfig, com.google.android.libraries.curvular.a_2.e);
        // By now u_3 has been set by the first guard, so this check and the identical ones below
        // do nothing on a normal pass. Each one keeps its own property read independent of the
        // code above it.
        if (u_3 == null) {
            Type type = b();
            u_3 = (DirectionsTabAdapterModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodes[6] = v.a(((DirectionsTabAdapterModel) u_3).getTitle());
        if (u_3 == null) {
            Type type = b();
            u_3 = (DirectionsTabAdapterModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodes[7] = v.a(((DirectionsTabAdapterModel) u_3).getSubtitle());
        if (u_3 == null) {
            Type type = b();
            u_3 = (DirectionsTabAdapterModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodes[8] = v.a(((DirectionsTabAdapterModel) u_3).getContentDescription());
        if (u_3 == null) {
            Type type = b();
            u_3 = (DirectionsTabAdapterModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The click handler is bound together with the aq.mY constant from the logging package.
        nodes[9] = ViewBindings.onClick(((DirectionsTabAdapterModel) u_3).getClickHandler(), aq.mY);
        return TrafficTrendBarChartView.create(nodes);
    }
}
