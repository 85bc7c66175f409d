/*
 * Builds the property tree for one compact alert row bound to a DirectionsEntryModel: an icon
 * element and a content column. The column holds a headline text element fed by
 * StationAlertsLayout.headlineText and a GmmLinearLayout row holding the subtitle. Each group is
 * filled into its own array, wrapped by a factory call, and stored in its parent's array, so an
 * inner array must be complete before it is wrapped. Every model read goes through u_3, which is
 * resolved on first use and reused while non-null.
 */
package com.google.android.apps.gmm.directions.station.layout;

import com.google.android.apps.gmm.base.views.linear.GmmLinearLayout;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.di;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class AlertEntryLayout extends com.google.android.libraries.curvular.bs<com.google.android.apps.gmm.directions.model.DirectionsEntryModel> {
	@Override
	protected final com.google.android.libraries.curvular.f.h_2 a() {
		// Four top-level slots: matchParent in 0, wrapContent in 1, the icon group in 2 and the
		// content group in 3. Any slot left unfilled stays null in the array that is passed on.
		com.google.android.libraries.curvular.f.m[] properties = new com.google.android.libraries.curvular.f.m[4];
		// matchParent (-1) and wrapContent (-2) are reused by the nested groups below, so changing
		// either value changes every group that refers to it.
		Integer matchParent = -1;
		properties[0] = com.google.android.libraries.curvular.v.B(matchParent);
		Integer wrapContent = -2;
		properties[1] = com.google.android.libraries.curvular.v.r(wrapContent);
		// Six icon entries: three padding dimensions, wrapContent twice, and the model icon last.
		com.google.android.libraries.curvular.f.m[] iconProperties = new com.google.android.libraries.curvular.f.m[6];
		iconProperties[0] = com.google.android.libraries.curvular.v.t(com.google.android.apps.gmm.base.components.Dimensions.defaultPaddings());
		iconProperties[1] = com.google.android.libraries.curvular.v.q(com.google.android.apps.gmm.base.components.Dimensions.defaultPaddings());
		iconProperties[2] = com.google.android.libraries.curvular.v.u(com.google.android.apps.gmm.base.components.Dimensions.smallPaddings());
		iconProperties[3] = com.google.android.libraries.curvular.v.B(wrapContent);
		iconProperties[4] = com.google.android.libraries.curvular.v.r(wrapContent);
		// Lazily resolves the view model proxy from the bound type.
		if (u_3 == null) {
			// A ParameterizedType contributes only its raw class, and a plain Class is cast
			// directly. Any other kind of Type fails here with ClassCastException.
			Type type = b();
			u_3 = (com.google.android.apps.gmm.directions.model.DirectionsEntryModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// getIcon() is called at build time, so u_3 must already be non-null here; the block above
		// guarantees that unless the resolving call returns null.
		iconProperties[5] = com.google.android.libraries.curvular.v.l(u_3.getIcon());
		properties[2] = com.google.android.libraries.curvular.v.i(iconProperties);
		// Eight content entries: four padding dimensions, J with 1, B with matchParent, the
		// headline text element in slot 6, and the nested row in slot 7, which is filled last.
		com.google.android.libraries.curvular.f.m[] contentProperties = new com.google.android.libraries.curvular.f.m[8];
		contentProperties[0] = com.google.android.libraries.curvular.v.t(com.google.android.apps.gmm.base.components.Dimensions.largePaddings());
		contentProperties[1] = com.google.android.libraries.curvular.v.q(com.google.android.apps.gmm.base.components.Dimensions.defaultPaddings());
		contentProperties[2] = com.google.android.libraries.curvular.v.u(com.google.android.apps.gmm.base.components.Dimensions.smallPaddings());
		contentProperties[3] = com.google.android.libraries.curvular.v.p(com.google.android.apps.gmm.base.components.Dimensions.smallPaddings());
		contentProperties[4] = com.google.android.libraries.curvular.v.J(Integer.valueOf(1));
		contentProperties[5] = com.google.android.libraries.curvular.v.B(matchParent);
		// The headline text comes from the headlineText provider, which is evaluated against the
		// bound model, not from a single getter. This lets the headline combine the title and the
		// hint.
		contentProperties[6] = com.google.android.libraries.curvular.v.z(com.google.android.libraries.curvular.v.B(matchParent),
				com.google.android.libraries.curvular.v.r(wrapContent), com.google.android.apps.gmm.base.components.Typography.singleLineEllipsisStyle(),
				com.google.android.apps.gmm.base.components.Typography.body2Style(), com.google.android.libraries.curvular.v.u(StationLayoutViews.transitLineColor),
				com.google.android.libraries.curvular.v.s(StationAlertsLayout.headlineText));
		// Four row entries; slot 3 receives the subtitle element once it has been built below.
		com.google.android.libraries.curvular.f.m[] rowProperties = new com.google.android.libraries.curvular.f.m[4];
		rowProperties[0] = com.google.android.libraries.curvular.v.u(com.google.android.apps.gmm.base.components.Dimensions.smallPaddings());
		rowProperties[1] = com.google.android.libraries.curvular.v.J(Integer.valueOf(0));
		// The spacing depends on the a_2.a(8.0) check. When it is false, the rounded a_2.a(1024.0,
		// HALF_EVEN) result is masked to its low 24 bits, shifted left by 8 and given 0x11 as its
		// low byte. When it is true, the constant 2049 is used instead.
		rowProperties[2] = GmmLinearLayout.spacing(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
				? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
		com.google.android.libraries.curvular.f.m[] subtitleProperties = new com.google.android.libraries.curvular.f.m[7];
		subtitleProperties[0] = com.google.android.libraries.curvular.v.B(wrapContent);
		subtitleProperties[1] = com.google.android.libraries.curvular.v.r(wrapContent);
		subtitleProperties[2] = com.google.android.apps.gmm.base.components.Typography.singleLineEllipsisStyle();
		subtitleProperties[3] = com.google.android.apps.gmm.base.components.Typography.body1Style();
		// The subtitle uses the qu_black_alpha_54 color resource, unlike the headline, which uses
		// transitLineColor.
		subtitleProperties[4] = com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_54));
		if (u_3 == null) {
			Type type = b();
			u_3 = (com.google.android.apps.gmm.directions.model.DirectionsEntryModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// The subtitle is read twice, once here for d and once wrapped by cm.a for r. Both reads
		// use the same cached u_3.
		subtitleProperties[5] = com.google.android.libraries.curvular.v.d(u_3.getSubtitle());
		if (u_3 == null) {
			Type type = b();
			u_3 = (com.google.android.apps.gmm.directions.model.DirectionsEntryModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		Class<GmmLinearLayout> layoutClass = GmmLinearLayout.class;
		subtitleProperties[6] = com.google.android.libraries.curvular.v.r(com.google.android.libraries.curvular.cm.a(u_3.getSubtitle()));
		rowProperties[3] = com.google.android.libraries.curvular.v.z(subtitleProperties);
		// The row becomes a GmmLinearLayout element built from rowProperties and is the last entry
		// in the content column.
		contentProperties[7] = new com.google.android.libraries.curvular.f.f_2(layoutClass, rowProperties);
		properties[3] = com.google.android.libraries.curvular.v.j(contentProperties);
		// The root hands all four top-level entries to v.e.
		return com.google.android.libraries.curvular.v.e(properties);
	}
}
