/*
 * Wraps a TermsLayout in two outer nodes, the outer one using the qu_grey_white_1000 colour
 * resource, and passes the inner layout the view model that this wrapper resolves for itself.
 */
package com.google.android.apps.gmm.base.layouts.terms;

import com.google.android.apps.gmm.ae.hoursview.HoursViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class TermsWrapperLayout extends bs<HoursViewModel> {

	@Override
	protected final h_2 a() {
		// resolveViewModel() is called while this tree is built, so the model exists before it is
		// handed to the new TermsLayout, together with an empty m array.
		return v.j(v.k(Integer.valueOf(17)), v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000)),
				v.j(v.b((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(512.0)
								? (com.google.common.o.a_2.a(65536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 131073)),
						v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(568.0)
								? (com.google.common.o.a_2.a(72704.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 145409)),
						v.a(new TermsLayout(), resolveViewModel(), new m[0])));
	}

	// Creates the bound view model on first use.
	private HoursViewModel resolveViewModel() {
		// Same once-per-instance resolution as in TermsLayout, with the same ClassCastException
		// when b() yields a Type that is neither a Class nor a ParameterizedType.
		if (u_3 == null) {
			Type type = b();
			u_3 = (HoursViewModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
					: (Class) type);
		}
		return u_3;
	}
}
