/*
 * Builds a single-line text box for a HotelHeaderModel, taking text and colour from the model and
 * using a fixed Subtitle1 style. It passes ExploreBindings.bodyKey to its first node, which the
 * rating block in ExplorePlaceCardLayout names in a rule. It carries its own rule naming
 * ExploreBindings.headerKey, which that layout's image frame passes. This places it between the
 * image frame and the rating block.
 */
package com.google.android.apps.gmm.explore.library.ui;

import com.google.android.apps.gmm.hotels.tips.HotelHeaderModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ci;
import com.google.android.libraries.curvular.ck;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

class SubtitleTextLayout extends com.google.android.libraries.curvular.bs<HotelHeaderModel> {
	@Override
	protected final com.google.android.libraries.curvular.f.h_2 a() {
		com.google.android.libraries.curvular.f.m[] nodes = new com.google.android.libraries.curvular.f.m[6];
		nodes[0] = com.google.android.libraries.curvular.v.d(ExploreBindings.bodyKey);
		ci[] rules = new ci[1];
		ck headerKey = ExploreBindings.headerKey;
		rules[0] = new com.google.android.libraries.curvular.as(com.google.android.libraries.curvular.f_2.a(16), headerKey);
		nodes[1] = com.google.android.libraries.curvular.v.a(rules);
		nodes[2] = com.google.android.libraries.curvular.v.a(com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_Subtitle1));
		// 1536 << 8 | 0x11 = 393233 when a_2.a(12.0) is false, else 3073, the same value the image
		// frame uses.
		nodes[3] = com.google.android.libraries.curvular.v.i(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(12.0)
				? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
		if (u_3 == null) {
			Type type = b();
			u_3 = (HotelHeaderModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// Colour comes from each header model, unlike the other text nodes in this package, which
		// use fixed colour resources.
		nodes[4] = com.google.android.libraries.curvular.v.c(u_3.getTextColor());
		if (u_3 == null) {
			Type type = b();
			u_3 = (HotelHeaderModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		nodes[5] = com.google.android.libraries.curvular.v.d(u_3.getText());
		return com.google.android.libraries.curvular.v.a(R.layout.viewbinder_singlelinetextboxtextview_internal, nodes);
	}
}
