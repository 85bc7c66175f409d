/*
 * Builds the node tree for one busyness chart page from a BusynessViewModel held in the inherited
 * u_3 field. a() fills a five-slot root array with three fixed entries, a two-child group and a
 * group of message properties, then hands the array to v.j. The group puts a
 * TapHoursInstructionLayout first and a NumericCartesianChart second. Each data-dependent entry
 * comes from a getter on the same view model. BusynessDetailsLayout passes a new instance of this
 * layout among its pager's properties.
 */
package com.google.android.apps.gmm.gsashared.module.busyness.layout;

import com.google.android.apps.gmm.gsashared.common.views.chart.BarChartKey;
import com.google.android.apps.gmm.gsashared.common.views.chart.ChartData;
import com.google.android.apps.gmm.gsashared.module.busyness.api.BusynessViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.aplos.c.g_2;
import com.google.android.libraries.aplos.chart.NumericCartesianChart;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Declared final, so the exact-class comparison in ViewModelTypeResolverImpl matches every
 * instance of this layout.
 */
public final class BarChartLayout
		extends bs<BusynessViewModel> {
	@Override
	protected final h_2 a() {
		// All five slots are filled before v.j receives the array; a slot left unfilled would stay
		// null.
		m[] rootProperties = new m[5];
		// The -1 value is reused by the root, the chart group and the message group.
		Integer matchParent = -1;
		rootProperties[0] = v.B(matchParent);
		rootProperties[1] = v.r(matchParent);
		rootProperties[2] = v.J(Integer.valueOf(1));

		m[] frameChildren = new m[2];
		TapHoursInstructionLayout instructionLayout = new TapHoursInstructionLayout();
		// Resolve the view model lazily from the layout's type argument.
		if (u_3 == null) {
			// b() gives the view-model Type; when that Type is parameterized, its raw type is
			// taken so e_2.a receives a Class. The result is cast to BusynessViewModel, so it must
			// agree with the type argument given to bs, or the cast throws.
			Type type = b();
			u_3 = (BusynessViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// The instruction layout is bound to the getTapHoursInstruction() result rather than to
		// u_3 itself, with an empty extra-property array. That layout is typed on
		// BusynessToggleModel.
		frameChildren[0] = v.a(instructionLayout, u_3.getTapHoursInstruction(), new m[0]);

		m[] chartProperties = new m[6];
		// This guard runs only while u_3 is still null. Once the first guard has assigned it, this
		// block and each later one leave it unchanged.
		if (u_3 == null) {
			Type type = b();
			u_3 = (BusynessViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// getChartVisibility() also feeds slot 0 of the message group, so the chart and the
		// message read the same getter.
		chartProperties[0] = v.s(u_3.getChartVisibility());
		chartProperties[1] = v.B(matchParent);
		// BusynessDetailsLayout builds its pager property from this exact expression, so the chart
		// here and that pager receive matching values.
		chartProperties[2] = v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(190.0)
				? (com.google.common.o.a_2.a(24320.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 48641));
		if (u_3 == null) {
			Type type = b();
			u_3 = (BusynessViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		chartProperties[3] = v.a(u_3.getChartDescription());
		if (u_3 == null) {
			Type type = b();
			u_3 = (BusynessViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		chartProperties[4] = v.a(u_3.getChartListener());
		if (u_3 == null) {
			Type type = b();
			u_3 = (BusynessViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		Class<NumericCartesianChart> chartClass = NumericCartesianChart.class;
		ChartData<g_2, Double> series = ((BusynessViewModel) u_3).getSeries();
		// The series is attached to the chart under BarChartKey.BAR_CHART_PROPERTIES, together
		// with a_2.e. BusynessDetailsLayout uses the same argument for its keyed logging and dots
		// entries.
		chartProperties[5] = cm.a(BarChartKey.BAR_CHART_PROPERTIES, series,
				com.google.android.libraries.curvular.a_2.e);
		// The chart node is built directly from NumericCartesianChart.class and its six
		// properties, and becomes the second child after the instruction.
		frameChildren[1] = new com.google.android.libraries.curvular.f.f_2(chartClass, chartProperties);
		rootProperties[3] = v.e(frameChildren);

		m[] messageProperties = new m[7];
		if (u_3 == null) {
			Type type = b();
			u_3 = (BusynessViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		messageProperties[0] = v.r(u_3.getChartVisibility());
		messageProperties[1] = v.r(matchParent);
		messageProperties[2] = v.r(matchParent);
		if (u_3 == null) {
			Type type = b();
			u_3 = (BusynessViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// getMessage() is read twice, once for v.d and once for v.a.
		messageProperties[3] = v.d(u_3.getMessage());
		if (u_3 == null) {
			Type type = b();
			u_3 = (BusynessViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		messageProperties[4] = v.a(u_3.getMessage());
		messageProperties[5] = v.k(Integer.valueOf(16));
		messageProperties[6] = v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.quantum_grey));
		rootProperties[4] = v.z(messageProperties);
		return v.j(rootProperties);
	}
}
