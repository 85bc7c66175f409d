/*
 * Lays out a group of action buttons for an ActionGroupViewModel. The no-argument a() returns a
 * single tree of fixed property entries; its v.l entry receives a bx made from this layout and
 * index 0. The four-argument a() casts the model and takes its rows. It passes them through gu.d
 * with the constant 2, then to the binding context with a new PlaceActionButtonLayout.
 */
package com.google.android.apps.gmm.place.action.layout;

import android.content.Context;

import com.google.android.apps.gmm.place.action.api.ActionGroupViewModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.v;
import com.google.common.c.gu;

import java.math.RoundingMode;

/**
 * Layout for a group of place action buttons.
 */
public class PlaceActionListLayout extends bs
{
	@Override
	protected final h_2 a()
	{
		// The v.i and v.f values share the 12.0 and 1536.0 form (literal 3073), so they stay
		// equal. v.e uses the 10.0 and 1280.0 form instead.
		return v.j(v.e(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(10.0)
						? (com.google.common.o.a_2.a(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
						: 2561)),
				v.i(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(12.0)
						? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
						: 3073)),
				v.f(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(12.0)
						? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
						: 3073)),
				v.r(Integer.valueOf(-2)),
				v.B(Integer.valueOf(-1)),
				v.I(Boolean.valueOf(false)),
				v.l(new bx(this, 0)));
	}

	@Override
	protected final void a(int index, di viewModel, Context context,
	                       by bindingContext)
	{
		ActionGroupViewModel actionGroupViewModel = (ActionGroupViewModel) viewModel;
		// Throws ClassCastException when the model is not an ActionGroupViewModel.
		// PlaceActionButtonLayout, which receives the result, is declared over ActionRowViewModel.
		bindingContext.a(new PlaceActionButtonLayout(), gu.d(actionGroupViewModel.getRows(), 2));
	}
}
