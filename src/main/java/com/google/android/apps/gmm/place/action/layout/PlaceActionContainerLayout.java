/*
 * Lays out the list of action items for an ActionsViewModel. The no-argument a() builds a
 * two-entry tree: the model's UE3 logging parameters, then a nested entry whose v.l child receives
 * a bx made from this layout and index 0. The four-argument a() casts the child model to
 * ActionsViewModel. It then hands the model's items to the binding context together with a new
 * PlaceActionImageTextLayout.
 */
package com.google.android.apps.gmm.place.action.layout;

import android.content.Context;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.place.action.api.ActionsViewModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Layout for the list of place action items. Each child is bound from the view model's items.
 */
public class PlaceActionContainerLayout extends bs
{
	/**
	 * Throws ClassCastException when the child model is not an ActionsViewModel. The index and
	 * childContext parameters are not read.
	 */
	@Override
	protected final void a(int index, di childModel, Context childContext, by childBindingContext)
	{
		ActionsViewModel actionsViewModel = (ActionsViewModel) childModel;

		// A new PlaceActionImageTextLayout is created on every call; none is kept on this layout.
		childBindingContext.a(new PlaceActionImageTextLayout(), actionsViewModel.getItems());
	}

	@Override
	protected final h_2 a()
	{
		m[] children = new m[2];
		// Resolve the view model lazily from the layout's type argument.
		if (u_3 == null)
		{
			Type type = b();
			u_3 = (di) e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// The class extends raw bs, so the model is held as di and cast to ActionsViewModel only
		// here. A model of any other type fails at this cast.
		Ue3LoggingParams ueParams = ((ActionsViewModel) u_3).getUeParams();
		children[0] = cm.a(ViewPropertyKey.UE3_PARAMS, ueParams,
				com.google.android.libraries.curvular.a_2.e);
		// The inner a_2 value follows the same rule as in the other layouts, here with 24.0,
		// 3072.0 and the literal 6145.
		children[1] = v.j(v.a((Object) new com.google.android.libraries.curvular.j.a_2(
						!com.google.common.o.a_2.a(24.0)
						? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
						: 6145)),
				v.p(Dimensions.mediumIconSize()),
				v.J(Integer.valueOf(1)),
				v.l(new bx(this, 0)));

		return v.q(children);
	}
}
