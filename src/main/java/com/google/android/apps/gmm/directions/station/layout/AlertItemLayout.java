/*
 * Builds the detailed layout for one DirectionsEntryModel alert: a header with the icon and title,
 * followed by description, subtitle, details and link text elements, in root slots 4 through 8.
 * The text elements share largePaddings, defaultPaddings and one textAlignment value. Colors
 * separate the description (alpha 87), the secondary lines (alpha 54) and the link (blue 500).
 * Model values are read through u_3, resolved on first use and reused while non-null. The link
 * element alone also carries the model's long-click listener and logging params.
 */
package com.google.android.apps.gmm.directions.station.layout;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.di;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class AlertItemLayout extends com.google.android.libraries.curvular.bs<com.google.android.apps.gmm.directions.model.DirectionsEntryModel> {
	@Override
	protected final com.google.android.libraries.curvular.f.h_2 a() {
		// Nine root slots: mediumIconSize for u and p, J with 1, u with true, the header in 4, and
		// the description, subtitle, details and link elements in 5 to 8.
		com.google.android.libraries.curvular.f.m[] properties = new com.google.android.libraries.curvular.f.m[9];
		properties[0] = com.google.android.libraries.curvular.v.u(com.google.android.apps.gmm.base.components.Dimensions.mediumIconSize());
		properties[1] = com.google.android.libraries.curvular.v.p(com.google.android.apps.gmm.base.components.Dimensions.mediumIconSize());
		properties[2] = com.google.android.libraries.curvular.v.J(Integer.valueOf(1));
		properties[3] = com.google.android.libraries.curvular.v.u(Boolean.valueOf(true));
		// The header has two entries: the icon element in 0 and the title text in 1.
		com.google.android.libraries.curvular.f.m[] headerProperties = new com.google.android.libraries.curvular.f.m[2];
		com.google.android.libraries.curvular.f.m[] iconProperties = new com.google.android.libraries.curvular.f.m[5];
		iconProperties[0] = com.google.android.libraries.curvular.v.t(com.google.android.apps.gmm.base.components.Dimensions.defaultPaddings());
		Integer wrapContent = -2;
		iconProperties[1] = com.google.android.libraries.curvular.v.B(wrapContent);
		iconProperties[2] = com.google.android.libraries.curvular.v.r(wrapContent);
		// After defaultPaddings in slot 0, the icon group also passes 8388627 to v.t as its last
		// fixed property.
		iconProperties[3] = com.google.android.libraries.curvular.v.t(Integer.valueOf(8388627));
		// Lazily resolves the view model proxy from the bound type.
		if (u_3 == null) {
			// The raw class of a ParameterizedType is used; a plain Class is cast as is.
			Type type = b();
			u_3 = (com.google.android.apps.gmm.directions.model.DirectionsEntryModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		iconProperties[4] = com.google.android.libraries.curvular.v.l(u_3.getIcon());
		headerProperties[0] = com.google.android.libraries.curvular.v.i(iconProperties);
		com.google.android.libraries.curvular.f.m[] titleProperties = new com.google.android.libraries.curvular.f.m[6];
		titleProperties[0] = com.google.android.libraries.curvular.v.t(com.google.android.apps.gmm.base.components.Dimensions.largePaddings());
		titleProperties[1] = com.google.android.libraries.curvular.v.q(com.google.android.apps.gmm.base.components.Dimensions.defaultPaddings());
		titleProperties[2] = com.google.android.apps.gmm.base.components.Typography.body2Style();
		titleProperties[3] = com.google.android.libraries.curvular.v.u(StationLayoutViews.transitLineColor);
		// textAlignment is declared once and reused by the title, description, subtitle, details
		// and link elements, so they all receive the same value.
		Integer textAlignment = 5;
		titleProperties[4] = com.google.android.libraries.curvular.v.X(textAlignment);
		if (u_3 == null) {
			Type type = b();
			u_3 = (com.google.android.apps.gmm.directions.model.DirectionsEntryModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		titleProperties[5] = com.google.android.libraries.curvular.v.d(u_3.getTitle());
		headerProperties[1] = com.google.android.libraries.curvular.v.z(titleProperties);
		// The header pair is wrapped with v.e, the same factory AlertEntryLayout uses for its
		// root.
		properties[4] = com.google.android.libraries.curvular.v.e(headerProperties);
		// Eight description entries. The text goes through DirectionsView.formattedText, and the
		// raw description is also wrapped by cm.a for r, matching how AlertEntryLayout treats its
		// subtitle.
		com.google.android.libraries.curvular.f.m[] descriptionProperties = new com.google.android.libraries.curvular.f.m[8];
		descriptionProperties[0] = com.google.android.libraries.curvular.v.t(com.google.android.apps.gmm.base.components.Dimensions.largePaddings());
		descriptionProperties[1] = com.google.android.libraries.curvular.v.q(com.google.android.apps.gmm.base.components.Dimensions.defaultPaddings());
		descriptionProperties[2] = com.google.android.libraries.curvular.v.u(com.google.android.apps.gmm.base.components.Dimensions.tinySize());
		descriptionProperties[3] = com.google.android.apps.gmm.base.components.Typography.body1Style();
		// The description uses qu_black_alpha_87, which is darker than the alpha-54 subtitle and
		// details below.
		descriptionProperties[4] = com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_87));
		descriptionProperties[5] = com.google.android.libraries.curvular.v.X(textAlignment);
		if (u_3 == null) {
			Type type = b();
			u_3 = (com.google.android.apps.gmm.directions.model.DirectionsEntryModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		descriptionProperties[6] = com.google.android.apps.gmm.directions.views.DirectionsView.formattedText(u_3.getDescription());
		if (u_3 == null) {
			Type type = b();
			u_3 = (com.google.android.apps.gmm.directions.model.DirectionsEntryModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// This is the second read of getDescription(); both reads use the same cached u_3, so they
		// see one model instance.
		descriptionProperties[7] = com.google.android.libraries.curvular.v.r(com.google.android.libraries.curvular.cm.a(u_3.getDescription()));
		properties[5] = com.google.android.libraries.curvular.v.z(descriptionProperties);
		// Seven subtitle entries. Unlike the description, the subtitle passes the raw
		// getSubtitle() value to v.f and has no cm.a entry.
		com.google.android.libraries.curvular.f.m[] subtitleProperties = new com.google.android.libraries.curvular.f.m[7];
		subtitleProperties[0] = com.google.android.libraries.curvular.v.t(com.google.android.apps.gmm.base.components.Dimensions.largePaddings());
		subtitleProperties[1] = com.google.android.libraries.curvular.v.q(com.google.android.apps.gmm.base.components.Dimensions.defaultPaddings());
		subtitleProperties[2] = com.google.android.libraries.curvular.v.u(com.google.android.apps.gmm.base.components.Dimensions.tinySize());
		subtitleProperties[3] = com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_54));
		subtitleProperties[4] = com.google.android.libraries.curvular.v.X(textAlignment);
		subtitleProperties[5] = com.google.android.apps.gmm.base.components.Typography.body1Style();
		if (u_3 == null) {
			Type type = b();
			u_3 = (com.google.android.apps.gmm.directions.model.DirectionsEntryModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		subtitleProperties[6] = com.google.android.libraries.curvular.v.f(u_3.getSubtitle());
		properties[6] = com.google.android.libraries.curvular.v.z(subtitleProperties);
		// The details element repeats the subtitle's seven entries and order exactly, differing
		// only in reading getDetails().
		com.google.android.libraries.curvular.f.m[] detailsProperties = new com.google.android.libraries.curvular.f.m[7];
		detailsProperties[0] = com.google.android.libraries.curvular.v.t(com.google.android.apps.gmm.base.components.Dimensions.largePaddings());
		detailsProperties[1] = com.google.android.libraries.curvular.v.q(com.google.android.apps.gmm.base.components.Dimensions.defaultPaddings());
		detailsProperties[2] = com.google.android.libraries.curvular.v.u(com.google.android.apps.gmm.base.components.Dimensions.tinySize());
		detailsProperties[3] = com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_54));
		detailsProperties[4] = com.google.android.libraries.curvular.v.X(textAlignment);
		detailsProperties[5] = com.google.android.apps.gmm.base.components.Typography.body1Style();
		if (u_3 == null) {
			Type type = b();
			u_3 = (com.google.android.apps.gmm.directions.model.DirectionsEntryModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		detailsProperties[6] = com.google.android.libraries.curvular.v.f(u_3.getDetails());
		properties[7] = com.google.android.libraries.curvular.v.z(detailsProperties);
		// Eight link entries: three dimensions, the blue color, textAlignment, the link text, the
		// long-click listener and the logging params.
		com.google.android.libraries.curvular.f.m[] linkProperties = new com.google.android.libraries.curvular.f.m[8];
		linkProperties[0] = com.google.android.libraries.curvular.v.t(com.google.android.apps.gmm.base.components.Dimensions.largePaddings());
		linkProperties[1] = com.google.android.libraries.curvular.v.q(com.google.android.apps.gmm.base.components.Dimensions.defaultPaddings());
		linkProperties[2] = com.google.android.libraries.curvular.v.u(com.google.android.apps.gmm.base.components.Dimensions.tinySize());
		linkProperties[3] = com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_blue_500));
		linkProperties[4] = com.google.android.libraries.curvular.v.X(textAlignment);
		if (u_3 == null) {
			Type type = b();
			u_3 = (com.google.android.apps.gmm.directions.model.DirectionsEntryModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		linkProperties[5] = com.google.android.libraries.curvular.v.f(u_3.getLinkText());
		if (u_3 == null) {
			Type type = b();
			u_3 = (com.google.android.apps.gmm.directions.model.DirectionsEntryModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// The long-click listener is attached to the link element only, not to the item root.
		linkProperties[6] = com.google.android.libraries.curvular.v.a(((com.google.android.apps.gmm.directions.model.DirectionsEntryModel) u_3).getLongClickListener());
		if (u_3 == null) {
			Type type = b();
			u_3 = (com.google.android.apps.gmm.directions.model.DirectionsEntryModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// Logging params are bound under ViewPropertyKey.UE3_PARAMS together with a_2.e through
		// cm.a, as the link's last property.
		com.google.android.apps.gmm.analytics.params.LoggingParams loggingParams = u_3.getLoggingParams();
		linkProperties[7] = com.google.android.libraries.curvular.cm.a(com.google.android.apps.gmm.base.bindings.ViewPropertyKey.UE3_PARAMS, loggingParams,
				com.google.android.libraries.curvular.a_2.e);
		properties[8] = com.google.android.libraries.curvular.v.z(linkProperties);
		// The root hands all nine slots to v.j, the same factory StationAlertsLayout uses for its
		// root.
		return com.google.android.libraries.curvular.v.j(properties);
	}
}
