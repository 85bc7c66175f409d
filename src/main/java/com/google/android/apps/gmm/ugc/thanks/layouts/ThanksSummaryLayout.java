/*
 * Builds one card for a ThanksCardModel, used both for ThanksPageLayout3's featured card and for
 * each card in its list. The outer element from v.e takes fixed sizes and spacing, plus the
 * model's click handler and UE3 logging params. Inside, one element from v.j holds the model's
 * image, an icon element built from the secondary image and background, and a text element with
 * the button style, the model's text and the same background. Every model read goes through u_3,
 * filled on first use from b()'s type.
 */
package com.google.android.apps.gmm.ugc.thanks.layouts;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.ugc.thanks.viewmodel.ThanksCardModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.drawable.af;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class ThanksSummaryLayout
		extends bs<ThanksCardModel> {
	@Override
	protected final com.google.android.libraries.curvular.f.h_2 a() {
		com.google.android.libraries.curvular.f.m[] cardProperties = new com.google.android.libraries.curvular.f.m[10];
		// Slot 1 below uses 200.0, which is whole, so the literal 51201 (200 << 8 | 1) is used
		// instead of rounding 25600.0 (200 × 128); the whole-value literals end in 1 where the
		// other branch ORs 0x11, and in 2 where it ORs 0x12.
		cardProperties[0] = com.google.android.libraries.curvular.v.a((af) Dimensions.fabSize());
		// Packed dimension: whole values are stored as is, others in 1/128 steps.
		cardProperties[1] = com.google.android.libraries.curvular.v.b((af) new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(200.0)
				? (DoubleMath.roundToInt(25600.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 51201));
		// 2.0 is whole, so 513 is used both in this slot and in the next.
		cardProperties[2] = com.google.android.libraries.curvular.v.j(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(2.0)
				? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513));
		cardProperties[3] = com.google.android.libraries.curvular.v.e(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(2.0)
				? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513));
		// Both slots take 8.0, which is whole, so 2049.
		cardProperties[4] = com.google.android.libraries.curvular.v.i(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(8.0)
				? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
		cardProperties[5] = com.google.android.libraries.curvular.v.f(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(8.0)
				? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
		// Shared by slot 6 here and slot 5 of the text element.
		Boolean trueValue = true;
		cardProperties[6] = com.google.android.libraries.curvular.v.k(trueValue);
		// Each model read is guarded the same way: u_3 is filled first when still null, with a
		// parameterized type reduced to its raw class.
		if (u_3 == null) {
			Type type = b();
			u_3 = (ThanksCardModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		cardProperties[7] = com.google.android.libraries.curvular.v.b(u_3.getClickHandler());
		if (u_3 == null) {
			Type type = b();
			u_3 = (ThanksCardModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// Read once into a local, then passed with the UE3_PARAMS key through cm.a.
		Ue3LoggingParams ue3Params = u_3.getUe3Params();
		cardProperties[8] = cm.a(ViewPropertyKey.UE3_PARAMS, ue3Params,
				com.google.android.libraries.curvular.a_2.e);
		// Slots 0 to 4 set the row's own layout, slot 5 takes the model image, slot 6 the icon and
		// slot 7 the text element, in that order.
		com.google.android.libraries.curvular.f.m[] rowProperties = new com.google.android.libraries.curvular.f.m[8];
		rowProperties[0] = com.google.android.libraries.curvular.v.B(Integer.valueOf(-1));
		// 36.0 is whole, so the 0x12 form's literal 9218 (36 << 8 | 2) is used.
		rowProperties[1] = com.google.android.libraries.curvular.v.a((af) new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(36.0)
				? (DoubleMath.roundToInt(4608.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 9218));
		rowProperties[2] = com.google.android.libraries.curvular.v.J(Integer.valueOf(0));
		// Shared by slots 3 and 4.
		Integer center = 17;
		rowProperties[3] = com.google.android.libraries.curvular.v.k(center);
		rowProperties[4] = com.google.android.libraries.curvular.v.t(center);
		if (u_3 == null) {
			Type type = b();
			u_3 = (ThanksCardModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		rowProperties[5] = com.google.android.libraries.curvular.v.a(u_3.getImage());
		// The icon calls getSecondaryImage() twice, once through cm.a for slot 1 and once directly
		// for slot 5.
		com.google.android.libraries.curvular.f.m[] iconProperties = new com.google.android.libraries.curvular.f.m[6];
		// 16.0 is whole, so 4097 (16 << 8 | 1) is used here and in the icon's and text's other
		// 16.0 slots.
		iconProperties[0] = com.google.android.libraries.curvular.v.i(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(16.0)
				? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
		if (u_3 == null) {
			Type type = b();
			u_3 = (ThanksCardModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		iconProperties[1] = com.google.android.libraries.curvular.v.r(cm.a(u_3.getSecondaryImage()));
		iconProperties[2] = com.google.android.libraries.curvular.v.a((af) new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(16.0)
				? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
		iconProperties[3] = com.google.android.libraries.curvular.v.b((af) new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(16.0)
				? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
		if (u_3 == null) {
			Type type = b();
			u_3 = (ThanksCardModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// getBackground() is read here and again at the text element's slot 8, so both get the
		// same background.
		iconProperties[4] = com.google.android.libraries.curvular.v.f(u_3.getBackground());
		if (u_3 == null) {
			Type type = b();
			u_3 = (ThanksCardModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		iconProperties[5] = com.google.android.libraries.curvular.v.l(u_3.getSecondaryImage());
		rowProperties[6] = com.google.android.libraries.curvular.v.i(iconProperties);
		com.google.android.libraries.curvular.f.m[] labelProperties = new com.google.android.libraries.curvular.f.m[9];
		labelProperties[0] = com.google.android.libraries.curvular.v.t(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(16.0)
				? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
		labelProperties[1] = com.google.android.libraries.curvular.v.q(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(16.0)
				? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
		labelProperties[2] = com.google.android.libraries.curvular.v.B(Integer.valueOf(-2));
		// A plain Integer 16, not a packed dimension like the 16.0 values above.
		labelProperties[3] = com.google.android.libraries.curvular.v.k(Integer.valueOf(16));
		labelProperties[4] = Typography.buttonStyle();
		labelProperties[5] = com.google.android.libraries.curvular.v.d(trueValue);
		if (u_3 == null) {
			Type type = b();
			u_3 = (ThanksCardModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		labelProperties[6] = com.google.android.libraries.curvular.v.d(u_3.getText());
		// The same X(4) value as the text in ThanksItemBaseLayout.
		labelProperties[7] = com.google.android.libraries.curvular.v.X(4);
		if (u_3 == null) {
			Type type = b();
			u_3 = (ThanksCardModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		labelProperties[8] = com.google.android.libraries.curvular.v.c(u_3.getBackground());
		rowProperties[7] = com.google.android.libraries.curvular.v.z(labelProperties);
		// The row becomes the outer element's last slot, filled only after all its children exist.
		cardProperties[9] = com.google.android.libraries.curvular.v.j(rowProperties);
		return com.google.android.libraries.curvular.v.e(cardProperties);
	}
}
