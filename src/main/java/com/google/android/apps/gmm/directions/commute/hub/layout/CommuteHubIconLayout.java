/*
 * Builds a curvular view tree for an image row holding a single icon image. The row model's values
 * are applied to the outer container, and a card style built from the model's f() is added to it.
 * All six model reads go through one view model proxy, which is created lazily from the layout's
 * type argument.
 */
package com.google.android.apps.gmm.directions.commute.hub.layout;

import android.widget.ImageView;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.layouts.style.CardStyle;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.ag;
import com.google.android.libraries.curvular.drawable.af;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Builds the layout of an image row with a single icon.
 */
final class CommuteHubIconLayout extends bs<com.google.android.apps.gmm.base.viewmodels.ImageRow> {
	@Override
	protected final com.google.android.libraries.curvular.f.h_2 a() {
		// Both packed spacing values trace the whole-value path: 8.0 is integral, so each becomes
		// 8 << 8 | 0x01 = 2049. The container takes the model's d(), c() and b(), and e() goes
		// under the UE3_PARAMS key. The inner image shows a(), sized from fabSize() and tinted
		// google_grey800.
		return v.e(
				v.B(-2),
				v.r(-2),
				// Dimensions are packed into an int: whole values as (value << 8) | 0x01,
				// other values in 1/128 steps as (steps << 8) | 0x11.
				v.i(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(8.0)
						? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
				v.f(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(8.0)
						? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
				v.a(Typography.hintTextProperty()),
				v.a(viewModel().d()),
				v.b(viewModel().c()),
				v.k(viewModel().b()),
				cm.a(ViewPropertyKey.UE3_PARAMS, viewModel().e(), com.google.android.libraries.curvular.a_2.e),
				v.i(
						v.b((af) Dimensions.fabSize()),
						v.a((af) Dimensions.fabSize()),
						v.a(ImageView.ScaleType.CENTER),
						v.f(com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey800)),
						v.l(viewModel().a())
						),
				CardStyle.buildStyle(
						new ag(cm.a(viewModel().f()), true, new com.google.android.libraries.curvular.f.m[0])
						));
	}

	// Creates the view model proxy on first use.
	private com.google.android.apps.gmm.base.viewmodels.ImageRow viewModel() {
		// Caching the proxy in u_3 makes the six model reads in a() share one instance instead of
		// creating a proxy per read.
		if (u_3 == null) {
			Type type = b();
			// The raw class of a parameterized type is used, because the proxy factory receives a
			// Class.
			u_3 = (com.google.android.apps.gmm.base.viewmodels.ImageRow) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		return u_3;
	}
}
