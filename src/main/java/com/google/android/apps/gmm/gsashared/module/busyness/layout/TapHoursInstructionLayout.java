/*
 * Builds the single element that shows the WAIT_TIMES_TAP_HOURS_INSTRUCTION string, with its
 * visibility taken from a BusynessToggleModel's getVisibility(). Its five properties go to v.z.
 * The class is package-private, and BarChartLayout binds it to getTapHoursInstruction().
 */
package com.google.android.apps.gmm.gsashared.module.busyness.layout;

import com.google.android.apps.gmm.gsashared.module.busyness.api.BusynessToggleModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

class TapHoursInstructionLayout extends bs<BusynessToggleModel> {
	@Override
	protected final h_2 a() {
		m[] properties = new m[5];
		// Resolve the view model lazily from the layout's type argument.
		if (u_3 == null) {
			Type type = b();
			u_3 = (BusynessToggleModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		properties[0] = v.s(u_3.getVisibility());
		// This is the same expression as PeopleIconLayout's root slot 1.
		properties[1] = v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(90.0)
				? (com.google.common.o.a_2.a(11520.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 23041));
		properties[2] = v.k(Integer.valueOf(17));
		properties[3] = v.c(com.google.android.libraries.curvular.j.b_2.d(R.string.WAIT_TIMES_TAP_HOURS_INSTRUCTION));
		// This computes the same argument as PeopleIconLayout's static textSize, but builds a new
		// a_2 on each call.
		properties[4] = v.A(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(14.0)
				? (com.google.common.o.a_2.a(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3586));
		return v.z(properties);
	}
}
