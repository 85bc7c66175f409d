/*
 * Builds the node tree for one post-trip row from a PostTripItemModel, covering both the clickable
 * and the non-clickable case. a() fills a fixed array of 19 nodes and hands it to v.z; the nodes
 * hold sizes, the model's text, its click handler and its logging params. Every model read goes
 * through the u_3 field, which is filled lazily from the class that b() resolves. Three of the
 * nodes take isClickable(), so the colour, slot 15 and the appearance choice all follow the same
 * flag.
 */
package com.google.android.apps.gmm.ugc.posttrip.layout;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.ugc.posttrip.view.PostTripItemModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.v;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class PostTripItemLayout extends bs<PostTripItemModel> {
	/**
	 * Builds a new node array on each call. Its length of 19 equals the last written index plus
	 * one, so adding a node means growing the array, or Java throws
	 * ArrayIndexOutOfBoundsException.
	 */
	@Override
	protected final com.google.android.libraries.curvular.f.h_2 a() {
		com.google.android.libraries.curvular.f.m[] nodes = new com.google.android.libraries.curvular.f.m[19];
		// The same boxed -2 feeds both slot 0 and slot 2.
		Integer wrapContent = -2;
		nodes[0] = v.r(wrapContent);
		// Dimensions are packed as (value << 8) | unit flags; non-integer values are scaled and rounded.
		nodes[1] = v.n(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(48.0)
				? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
		nodes[2] = v.B(wrapContent);
		// Because 2.0 is a whole number, the conditional takes the constant 513, which is 2 << 8 |
		// 1. The scaled branch (256, that is 2 × 128, with flags 0x11) is reached only for
		// fractional inputs, so it never runs for these literals. Likewise slot 1's 48.0 gives
		// 12289 (48 × 256 + 1).
		nodes[3] = v.i(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(2.0)
				? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513));
		nodes[4] = v.f(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(2.0)
				? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513));
		// 8.0 packs to 2049 (8 × 256 + 1), and the 16.0 values in slots 6 and 7 pack to 4097.
		nodes[5] = v.u(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(8.0)
				? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
		nodes[6] = v.t(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(16.0)
				? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
		nodes[7] = v.q(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(16.0)
				? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
		nodes[8] = v.p(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(8.0)
				? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
		nodes[9] = v.k(Integer.valueOf(17));
		// Lazy fill of u_3. The raw class of b()'s type (or the type itself if not parameterized)
		// goes to e_2.a, and the cast throws ClassCastException if the result is not a
		// PostTripItemModel.
		if (u_3 == null) {
			Type type = b();
			u_3 = (PostTripItemModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		nodes[10] = v.d(u_3.getText());
		nodes[11] = v.X(6);
		// 14.0 packs to 3585 (14 × 256 + 1).
		nodes[12] = v.A(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(14.0)
				? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3585));
		// Each later read repeats the same guard. Once u_3 is set they are no-ops, so whichever
		// read comes first does the fill, and slots can be reordered without breaking it.
		if (u_3 == null) {
			Type type = b();
			u_3 = (PostTripItemModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// isClickable() is passed with blue500Accent and grey700 as the two alternatives for this
		// slot; both colours come from PostTripStyles.
		nodes[13] = cm.a(u_3.isClickable(), v.c(PostTripStyles.blue500Accent), v.c(PostTripStyles.grey700));
		nodes[14] = v.d(Boolean.valueOf(true));
		if (u_3 == null) {
			Type type = b();
			u_3 = (PostTripItemModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// The clickable flag feeds slot 15 directly, and slot 17 again pairs it with
		// clickableAppearance() and a node built from 0.
		nodes[15] = v.k(u_3.isClickable());
		if (u_3 == null) {
			Type type = b();
			u_3 = (PostTripItemModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// The click handler is bound without checking isClickable(); what it returns for a
		// non-clickable row is left to the model.
		nodes[16] = v.b(u_3.getClickHandler());
		if (u_3 == null) {
			Type type = b();
			u_3 = (PostTripItemModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		nodes[17] = cm.a(u_3.isClickable(), v.a(Typography.clickableAppearance()), v.b(Integer.valueOf(0)));
		if (u_3 == null) {
			Type type = b();
			u_3 = (PostTripItemModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// The logging params go in the last slot under ViewPropertyKey.UE3_PARAMS. Whatever
		// getLoggingParams() returns, null included, is passed on with no check here.
		Ue3LoggingParams loggingParams = u_3.getLoggingParams();
		nodes[18] = cm.a(ViewPropertyKey.UE3_PARAMS, loggingParams,
				com.google.android.libraries.curvular.a_2.e);
		// The array is handed over in index order, so slot positions fix the order of the nodes.
		return v.z(nodes);
	}
}
