/*
 * Builds the busyness details card from a BusynessPageModel. It first builds a pager node from the
 * model's description, items and current item, with a BarChartLayout among its properties. It then
 * fills a seven-slot root with three fixed entries, the logging params and a header group. The
 * header group pairs a PopularTimesLayout bound to the spinner with a TooltipLayout bound to the
 * tooltip. The root also holds a section containing the pager and a DotsView, plus a
 * visit-duration row. The pager is held in a local because the section and the dots'
 * ATTACH_VIEW_PAGER entry both refer to that one node.
 */
package com.google.android.apps.gmm.gsashared.module.busyness.layout;

import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.gsashared.common.helpers.ShapeDimensions;
import com.google.android.apps.gmm.gsashared.common.logging.LoggingParams;
import com.google.android.apps.gmm.gsashared.common.logging.LoggingParamsKey;
import com.google.android.apps.gmm.gsashared.common.views.dots.DotsView;
import com.google.android.apps.gmm.gsashared.common.views.dots.DotsViewProperties;
import com.google.android.apps.gmm.gsashared.common.views.tooltip.layout.TooltipLayout;
import com.google.android.apps.gmm.gsashared.module.busyness.api.BusynessPageModel;
import com.google.android.apps.gmm.gsashared.module.visitduration.layout.VisitDurationLayout;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.aw;
import com.google.android.libraries.curvular.drawable.j_2;
import com.google.android.libraries.curvular.v;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class BusynessDetailsLayout
		extends bs<BusynessPageModel> {
	/**
	 * Static, so a single ck instance is shared by every BusynessDetailsLayout for pager slot 2.
	 */
	private static final ck spacer = new ck();

	@Override
	protected final h_2 a() {
		m[] pagerProperties = new m[8];
		Integer matchParent = -1;
		pagerProperties[0] = v.B(matchParent);
		// This is the same expression as the chart entry in BarChartLayout, so the pager and the
		// chart it holds get matching values.
		int pagerHeight = !com.google.common.o.a_2.a(190.0)
				? (com.google.common.o.a_2.a(24320.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 48641;
		pagerProperties[1] = v.a((af) new com.google.android.libraries.curvular.j.a_2(pagerHeight));
		pagerProperties[2] = v.d(spacer);
		// Resolve the view model lazily from the layout's type argument.
		if (u_3 == null) {
			Type type = b();
			u_3 = (BusynessPageModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		pagerProperties[3] = v.a(u_3.getDescription());
		// A fresh BarChartLayout is created on each a() call. Its bound type is BusynessViewModel,
		// while slot 6 takes getItems() and slot 7 takes getCurrentItem().
		pagerProperties[4] = v.a(new BarChartLayout());
		// The boxed 1 is reused for pager slot 5, root slot 2 and pager-section slot 2.
		Integer one = 1;
		pagerProperties[5] = v.ac(one);
		if (u_3 == null) {
			Type type = b();
			u_3 = (BusynessPageModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		pagerProperties[6] = v.b(((BusynessPageModel) u_3).getItems());
		if (u_3 == null) {
			Type type = b();
			u_3 = (BusynessPageModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		pagerProperties[7] = v.ab(u_3.getCurrentItem());
		// The pager node is kept in a local, not built inline, because two places use it. It is
		// added to the pager section as a child and passed to the dots under ATTACH_VIEW_PAGER, so
		// both refer to one node object.
		h_2 busynessViewPager = v.D(pagerProperties);

		m[] rootProperties = new m[7];
		// The -2 value is reused by the root, header, popular-times and tooltip groups.
		Integer wrapContent = -2;
		rootProperties[0] = v.r(wrapContent);
		rootProperties[1] = v.B(matchParent);
		rootProperties[2] = v.J(one);
		if (u_3 == null) {
			Type type = b();
			u_3 = (BusynessPageModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		LoggingParams loggingParams = u_3.getLoggingParams();
		// The logging params from getLoggingParams() are attached to the root under
		// GSA_SHARED_LOGGING_PARAMS. This uses the same a_2.e argument as the chart series and the
		// dots.
		rootProperties[3] = cm.a(LoggingParamsKey.GSA_SHARED_LOGGING_PARAMS, loggingParams,
				com.google.android.libraries.curvular.a_2.e);

		m[] headerProperties = new m[7];
		headerProperties[0] = v.r(wrapContent);
		headerProperties[1] = v.B(matchParent);
		headerProperties[2] = v.k(Integer.valueOf(16));
		headerProperties[3] = v.t(ShapeDimensions.quadCornerRadii());
		// quadCornerRadii() is called again here, separately from the call for header slot 3. The
		// j_2 for slot 4 receives the quad radii and the medium radius both inside the Object[]
		// and as separate arguments.
		aw quadCornerRadii = ShapeDimensions.quadCornerRadii();
		com.google.android.libraries.curvular.j.a_2 mediumCornerRadius = ShapeDimensions.mediumCornerRadius();
		Object[] paddingEndInputs = {quadCornerRadii, mediumCornerRadius};
		headerProperties[4] = v.q(new j_2(paddingEndInputs, quadCornerRadii, mediumCornerRadius));

		m[] popularTimesProperties = new m[4];
		int zeroWidth = !com.google.common.o.a_2.a(0.0)
				? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1;
		popularTimesProperties[0] = v.b((af) new com.google.android.libraries.curvular.j.a_2(zeroWidth));
		popularTimesProperties[1] = v.c(Float.valueOf(1.0F));
		popularTimesProperties[2] = v.r(wrapContent);
		PopularTimesLayout popularTimesLayout = new PopularTimesLayout();
		if (u_3 == null) {
			Type type = b();
			u_3 = (BusynessPageModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// PopularTimesLayout is bound to getSpinner(), and ViewModelTypeResolverImpl maps that
		// layout to SpinnerModel.
		popularTimesProperties[3] = v.a(popularTimesLayout, u_3.getSpinner(), new m[0]);
		headerProperties[5] = v.e(popularTimesProperties);

		m[] tooltipProperties = new m[4];
		tooltipProperties[0] = v.B(wrapContent);
		int tooltipPaddingEnd = !com.google.common.o.a_2.a(4.0)
				? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025;
		tooltipProperties[1] = v.q(new com.google.android.libraries.curvular.j.a_2(tooltipPaddingEnd));
		tooltipProperties[2] = v.t(Integer.valueOf(8388661));
		// TooltipLayout.create returns a raw bs, tagged by aq.cF, which is then bound to
		// getTooltip(). The duration row uses aq.cI and PeopleIconLayout uses aq.cG.
		bs tooltipLayout = TooltipLayout.create(aq.cF);
		if (u_3 == null) {
			Type type = b();
			u_3 = (BusynessPageModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		tooltipProperties[3] = v.a(tooltipLayout, u_3.getTooltip(), new m[0]);
		headerProperties[6] = v.e(tooltipProperties);
		// Slots 0 through 6 of the header are all filled before the header is placed in root slot
		// 4.
		rootProperties[4] = v.j(headerProperties);

		m[] pagerSectionProperties = new m[5];
		pagerSectionProperties[0] = v.t(ShapeDimensions.quadCornerRadii());
		pagerSectionProperties[1] = v.q(ShapeDimensions.quadCornerRadii());
		pagerSectionProperties[2] = v.J(one);
		pagerSectionProperties[3] = busynessViewPager;
		m[] dotsProperties = new m[4];
		dotsProperties[0] = v.B(matchParent);
		int dotsHeight = !com.google.common.o.a_2.a(30.0)
				? (com.google.common.o.a_2.a(3840.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 7681;
		dotsProperties[1] = v.a((af) new com.google.android.libraries.curvular.j.a_2(dotsHeight));
		int dotsMarginTop = !com.google.common.o.a_2.a(10.0)
				? (com.google.common.o.a_2.a(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561;
		// Like the chart in BarChartLayout, the DotsView node is built directly from its class
		// together with its four properties.
		Class<DotsView> dotsViewClass = DotsView.class;
		dotsProperties[2] = v.j(new com.google.android.libraries.curvular.j.a_2(dotsMarginTop));
		dotsProperties[3] = cm.a(DotsViewProperties.ATTACH_VIEW_PAGER, busynessViewPager,
				com.google.android.libraries.curvular.a_2.e);
		pagerSectionProperties[4] = new com.google.android.libraries.curvular.f.f_2(dotsViewClass, dotsProperties);
		rootProperties[5] = v.j(pagerSectionProperties);

		Integer hourglassIcon = R.drawable.quantum_ic_hourglass_empty_black_24;
		if (u_3 == null) {
			Type type = b();
			u_3 = (BusynessPageModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// The duration row comes from VisitDurationLayout.buildDurationRow with the hourglass
		// drawable and getVisitDuration(). Its a(...) call then receives
		// VisualElements.withVeType(aq.cI).
		rootProperties[6] = VisitDurationLayout.buildDurationRow(hourglassIcon, u_3.getVisitDuration())
				.a(VisualElements.withVeType(aq.cI));
		// The root order is: three fixed entries, logging params, header, pager section, duration
		// row.
		return v.j(rootProperties);
	}
}
