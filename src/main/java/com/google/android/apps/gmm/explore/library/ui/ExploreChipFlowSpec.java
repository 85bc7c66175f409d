/*
 * Lays out the chips of an ExploreCardGroup in a HorizontalFlowLayout. a() loads the bound model
 * if needed, then builds the flow node, passing the group's cards through cm.a together with a bx
 * created from this spec and 0. The binding override creates a new ExploreChipSpec on each call
 * and binds it to the group's card list through the binding context.
 */
package com.google.android.apps.gmm.explore.library.ui;

import android.content.Context;

import com.google.android.apps.gmm.gsashared.common.views.horizontalflowlayout.HorizontalFlowLayout;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

@SuppressWarnings("unchecked")
public final class ExploreChipFlowSpec extends bs {

	@SuppressWarnings("unchecked")
	@Override
	protected final h_2 a() {
		// u_3 is loaded from the raw class of the declared type and then cast to ExploreCardGroup,
		// so a bound model of any other type throws ClassCastException.
		if (u_3 == null) {
			Type type = b();
			u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		return new com.google.android.libraries.curvular.f.f_2(HorizontalFlowLayout.class, new m[] {
				v.r(cm.a(((ExploreCardGroup) u_3).getCards())),
				v.B(Integer.valueOf(-1)), v.r(Integer.valueOf(-2)),
				v.u(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0D)
						? ((com.google.common.o.a_2.a(1024.0D, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11) : 2049)),
				v.t(Integer.valueOf(1)), v.l(new bx(this, 0)) });
	}

	/**
	 * paramViewModel is cast to ExploreCardGroup in the same way, and a fresh ExploreChipSpec is
	 * created on every call rather than shared.
	 */
	@Override
	protected final void a(int paramInt, di paramViewModel,
			Context paramContext, by paramBindingContext) {
		ExploreChipSpec chipSpec = new ExploreChipSpec();
		paramBindingContext.a(chipSpec, ((ExploreCardGroup) paramViewModel).getCards());
	}
}
