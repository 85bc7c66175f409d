/*
 * Builds the view tree for the report-incident tutorial prompt, bound to a PromptVisibilityModel.
 * The root carries a day/night background and holds the tutorial title text, the tutorial content
 * text, and an arrow drawable. Dimensions are passed as packed integers, with a literal fallback
 * for each one.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.layouts;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.style.FullBleedCardStyle;
import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.apps.gmm.base.views.daynight.DayNightPalettes;
import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.PromptVisibilityModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.a_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.b_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * The type argument names the view model class, which a() resolves at runtime.
 */
class ReportIncidentPromptTutorialLayout extends bs<PromptVisibilityModel> {
	// Dimensions are packed: whole values as (value << 8 | 1), others as
	// fixed-point (value * 128) << 8 | 0x11.
	@Override
	protected final h_2 a() {
		// The model instance is created once and cached, so later calls to a() reuse it.
		if (u_3 == null) {
			// A parameterized type is reduced to its raw Class first, because a ParameterizedType
			// itself cannot be cast to Class.
			Type type = b();
			u_3 = (PromptVisibilityModel) e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// Both style instances are created lazily and then shared by the title and content nodes,
		// which pass the false one and the true one to different properties.
		if (FullBleedCardStyle.falseInstance == null) {
			FullBleedCardStyle.falseInstance = new FullBleedCardStyle(false);
		}
		if (FullBleedCardStyle.trueInstance == null) {
			FullBleedCardStyle.trueInstance = new FullBleedCardStyle(true);
		}
		// Each dimension is encoded in one of two ways, chosen by the ternary. One form is the
		// fixed-point value (e.g. 16 * 128 = 2048) masked to 24 bits, shifted left 8 and tagged
		// 0x11. The other is a whole literal, e.g. 4097 = 16 << 8 | 1, or -3071 = -12 << 8 | 1.
		// The mask keeps a negative value such as -1536 within 24 bits before the shift. The arrow
		// is tinted with the same colour pair as the root background.
		return v.j(new m[] { v.s(u_3.b()), v.B(-1), v.r(-2),
				v.J(1),
				v
						.a(new DayNightColor(
				b_2.a((int) R.color.nav_prompt_promo_bkgd_color),
				b_2.a((int) R.color.nav_prompt_promo_bkgd_color_night))),
				v.z(new m[] {
				v.B(-2),
				v.r(-2),
				v.t(1),
				v.i(new a_2(!com.google.common.o.a_2.a(16.0)
						? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
				v.f(new a_2(!com.google.common.o.a_2.a(16.0)
						? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
				v.j(new a_2(!com.google.common.o.a_2.a(30.0)
						? (com.google.common.o.a_2.a(3840.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 7681)),
			v.t(FullBleedCardStyle.falseInstance),
			v.q(FullBleedCardStyle.trueInstance),
				Typography.i(),
				v.c(new DayNightColor(
				b_2.a((int) R.color.qu_black_alpha_87),
				b_2.a((int) R.color.qu_grey_white_1000))),
				v.W(R.string.REPORT_INCIDENT_PROMPT_TUTORIAL_TITLE)
				}), v.z(new m[] { v.B(-2),
				v.r(-2),
				v.t(1),
				v.i(new a_2(!com.google.common.o.a_2.a(16.0)
						? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
				v.f(new a_2(!com.google.common.o.a_2.a(16.0)
						? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
				v.e(new a_2(!com.google.common.o.a_2.a(24.0)
						? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145)),
			v.t(FullBleedCardStyle.falseInstance),
			v.q(FullBleedCardStyle.trueInstance),
				Typography.k(),
				v.c(new DayNightColor(
				b_2.a((int) R.color.qu_black_alpha_87),
				b_2.a((int) R.color.qu_grey_white_1000))),
				v.W(R.string.REPORT_INCIDENT_PROMPT_TUTORIAL_CONTENT)
				}), v.e(new m[] { v.B(-1),
				v.r(-2),
				DayNightPalettes.g(),
				v
						.i(new m[] {
						v.b((af) new a_2(!com.google.common.o.a_2.a(24.0)
								? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145)),
						v.a((af) new a_2(!com.google.common.o.a_2.a(12.0)
								? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073)),
						v.p(new a_2(!com.google.common.o.a_2.a(-12.0)
								? (com.google.common.o.a_2.a(-1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : -3071)),
						v.t(1),
				v.l(b_2.a((int) R.drawable.nav_prompt_promo_arrow,
				new DayNightColor(
				b_2.a((int) R.color.nav_prompt_promo_bkgd_color),
				b_2.a((int) R.color.nav_prompt_promo_bkgd_color_night)))) }) })

		});
	}
}
