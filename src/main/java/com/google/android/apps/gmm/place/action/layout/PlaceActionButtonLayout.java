/*
 * Builds the view tree for one action button bound to an ActionRowViewModel. It fills a nine-entry
 * outer property array, and the sixth entry nests a twelve-entry text subtree; the whole array is
 * then passed to v.e. The model is read through the u_3 field, which is filled on first use and
 * reused after that. Its getters supply the text, the click action, the UE3 logging parameters and
 * the enabled flag. PlaceActionListLayout passes this layout its rows.
 */
package com.google.android.apps.gmm.place.action.layout;

import android.text.TextUtils;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.place.action.api.ActionRowViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Layout for a single place action button.
 */
public class PlaceActionButtonLayout extends bs<ActionRowViewModel>
{
	@Override
	protected final h_2 a()
	{
		// The array size must match the nine slots filled below: a slot left unfilled stays null,
		// and a tenth assignment would throw ArrayIndexOutOfBoundsException.
		m[] children = new m[9];
		children[0] = v.a((af) Dimensions.fabSize());
		Integer zero = 0;
		children[1] = v.B(zero);
		children[2] = v.c(Float.valueOf(1.0F));
		// When a_2.a(3.0) returns true, the literal 769 is used. Otherwise 384.0 is rounded
		// HALF_EVEN, masked to its low 24 bits, shifted left 8 and OR-ed with 0x11, so that branch
		// always ends in the byte 0x11. children[4] uses the identical expression, so the two
		// values stay equal only while both lines are edited together.
		children[3] = v.i(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(3.0)
				? (com.google.common.o.a_2.a(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 769));
		children[4] = v.f(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(3.0)
				? (com.google.common.o.a_2.a(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 769));
		m[] textChildren = new m[12];
		textChildren[0] = v.r(Integer.valueOf(-2));
		textChildren[1] = v.B(Integer.valueOf(-1));
		textChildren[2] = v.t(Integer.valueOf(17));
		// This follows the same rule as the outer entries, with 10.0, 1280.0 and the literal 2561.
		// textChildren[4] repeats it so the two stay equal.
		textChildren[3] = v.u(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(10.0)
				? (com.google.common.o.a_2.a(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
		textChildren[4] = v.p(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(10.0)
				? (com.google.common.o.a_2.a(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
		textChildren[5] = v.X(4);
		textChildren[6] = Typography.buttonStyle();
		textChildren[7] = v.a(b_2.c(R.drawable.internal_place_action_button));
		textChildren[8] = v.c(b_2.a(R.color.qu_google_blue_500));
		textChildren[9] = v.a(TextUtils.TruncateAt.END);
		// Resolve the view model lazily from the layout's type argument.
		if (u_3 == null)
		{
			Type type = b();
			u_3 = (ActionRowViewModel) e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// The same text feeds two entries through two separate getText calls. The null guard
		// between them does nothing once u_3 is set, so both calls reach the same model instance.
		textChildren[10] = v.a(u_3.getText());
		if (u_3 == null)
		{
			Type type = b();
			u_3 = (ActionRowViewModel) e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		textChildren[11] = v.d(u_3.getText());
		// The text subtree has to be completely filled before it is nested here as the sixth outer
		// entry.
		children[5] = v.z(textChildren);
		if (u_3 == null)
		{
			Type type = b();
			u_3 = (ActionRowViewModel) e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		children[6] = v.b(u_3.getAction());
		if (u_3 == null)
		{
			Type type = b();
			u_3 = (ActionRowViewModel) e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		Ue3LoggingParams ueParams = u_3.getUeParams();
		children[7] = cm.a(ViewPropertyKey.UE3_PARAMS, ueParams,
				com.google.android.libraries.curvular.a_2.e);
		if (u_3 == null)
		{
			Type type = b();
			u_3 = (ActionRowViewModel) e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// Visible when enabled, gone otherwise.
		children[8] = cm.a(u_3.isEnabled(), v.ad(zero), v.ad(Integer.valueOf(8)));
		return v.e(children);
	}
}
