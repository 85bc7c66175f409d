/*
 * Builds the declarative view tree for one route summary row: a container with a tint, sizing and
 * large paddings that holds a text view and, below it, a horizontal divider. The text and its
 * content description both come from the RouteSummaryModel in the inherited u_3 field, which is
 * filled from the class's generic type argument the first time it is needed. Every call to a()
 * allocates new node arrays and returns a new tree built from the model's current values.
 */
package com.google.android.apps.gmm.directions.layout;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.DividerViews;
import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.apps.gmm.base.views.daynight.DayNightPalettes;
import com.google.android.apps.gmm.directions.model.RouteSummaryModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.cm;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class DirectionsStepLayout4 extends com.google.android.libraries.curvular.bs<RouteSummaryModel>
{

	public DirectionsStepLayout4()
	{
	}

	/**
	 * Reads the text and description from the model once each, then reuses them across the text
	 * view's entries instead of calling the getters again.
	 */
	@Override
	public com.google.android.libraries.curvular.f.h_2 a()
	{
		// the view model is created lazily from the generic type argument
		if (u_3 == null) {
			// b() gives the type argument; a ParameterizedType is reduced to its raw Class before
			// e_2.a is called, and the result is cast and cached in u_3 for every later read.
			Type type = b();
			u_3 = (RouteSummaryModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// The text read here feeds two text view entries below, once wrapped by cm.a and once
		// passed directly.
		CharSequence text = u_3.getText();
		if (u_3 == null) {
			Type type = b();
			u_3 = (RouteSummaryModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		CharSequence description = u_3.getContentDescription();
		// Slots 0 to 4 hold the container's own settings, slot 5 the text view and slot 6 the
		// divider; this array order is the order v.j receives them.
		com.google.android.libraries.curvular.f.m layoutNodes[] = new com.google.android.libraries.curvular.f.m[7];
		layoutNodes[0] = DayNightPalettes.primaryTextTint();
		layoutNodes[1] = com.google.android.libraries.curvular.v.B(Integer.valueOf(-1));
		// Uses 0x1101 when the check on 17 passes; otherwise the rounded 2176, which is 17 times
		// 128, is masked, shifted by 8 and tagged 0x11.
		layoutNodes[2] = com.google.android.libraries.curvular.v.a((com.google.android.libraries.curvular.j.af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(17.0D) ? (com.google.common.o.a_2.a(2176.0D, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 0x1101));
		layoutNodes[3] = com.google.android.libraries.curvular.v.J(Integer.valueOf(0));
		layoutNodes[4] = com.google.android.libraries.curvular.v.t(Dimensions.largePaddings());
		// Nine entries for the text view; its color switches between the two color resources
		// handed to DayNightColor.
		com.google.android.libraries.curvular.f.m textNodes[] = new com.google.android.libraries.curvular.f.m[9];
		textNodes[0] = com.google.android.libraries.curvular.v.k(Integer.valueOf(16));
		textNodes[1] = com.google.android.libraries.curvular.v.A(Boolean.valueOf(false));
		textNodes[2] = com.google.android.libraries.curvular.v.q(Dimensions.tinySize());
		textNodes[3] = com.google.android.libraries.curvular.v.F(Integer.valueOf(1));
		textNodes[4] = Typography.body1Style();
		textNodes[5] = com.google.android.libraries.curvular.v.c(new DayNightColor(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_54), com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_500)));
		textNodes[6] = com.google.android.libraries.curvular.v.r(cm.a(text));
		textNodes[7] = com.google.android.libraries.curvular.v.d(text);
		textNodes[8] = com.google.android.libraries.curvular.v.a(description);
		
		layoutNodes[5] = com.google.android.libraries.curvular.v.z(textNodes);
		// The divider takes its own value of 16 through v.t, separate from the container's large
		// paddings.
		layoutNodes[6] = DividerViews.horizontalDivider(com.google.android.libraries.curvular.v.t(Integer.valueOf(16)));
		return com.google.android.libraries.curvular.v.j(layoutNodes);
	}

}
