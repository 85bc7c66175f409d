/*
 * Builds the station alerts card for a StationTransitList: a vertical card whose list child is
 * filled by the a(int, di, Context, by) override with at most two AlertEntryLayout rows, followed
 * by a more-alerts text element. Three static providers supply the computed values.
 * hasHiddenAlerts chooses between v.b and v.a for the text element, hiddenAlertsText supplies its
 * wording, and the public headlineText gives AlertEntryLayout each row's headline. The limit of
 * two is written here and in both hidden-alert providers, so all three must change together.
 */
package com.google.android.apps.gmm.directions.station.layout;

import android.content.Context;

import com.google.android.libraries.curvular.di;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

public class StationAlertsLayout extends com.google.android.libraries.curvular.bs {
	/**
	 * The providers have no fields, so one static instance of each serves every layout and model.
	 */
	private static final com.google.android.libraries.curvular.f.ad<com.google.android.apps.gmm.directions.station.view.StationTransitList, Boolean> hasHiddenAlerts = new MoreAlertsPredicate();
	private static final com.google.android.libraries.curvular.f.ad<com.google.android.apps.gmm.directions.station.view.StationTransitList, CharSequence> hiddenAlertsText = new HiddenAlertsTextProvider();
	public static final com.google.android.libraries.curvular.f.ad<com.google.android.apps.gmm.directions.model.DirectionsEntryModel, CharSequence> headlineText = new AlertHeadlineProvider();

	@Override
	protected final com.google.android.libraries.curvular.f.h_2 a() {
		// Eleven root slots: logging type, size, orientation, padding, background, visibility, the
		// flag in 7, the list child, the more-alerts text and a wrapped padding entry.
		com.google.android.libraries.curvular.f.m[] properties = new com.google.android.libraries.curvular.f.m[11];
		properties[0] = com.google.android.apps.gmm.base.bindings.VisualElements.loggingType(com.google.common.logging.aq.ahU);
		Integer matchParent = -1;
		properties[1] = com.google.android.libraries.curvular.v.B(matchParent);
		Integer wrapContent = -2;
		properties[2] = com.google.android.libraries.curvular.v.r(wrapContent);
		Integer vertical = 1;
		properties[3] = com.google.android.libraries.curvular.v.J(vertical);
		properties[4] = com.google.android.libraries.curvular.v.u(com.google.android.apps.gmm.base.components.Dimensions.smallPaddings());
		properties[5] = com.google.android.libraries.curvular.v.a(com.google.android.apps.gmm.base.components.Backgrounds.cardBackground);
		// Lazily resolves the view model proxy from the bound type.
		if (u_3 == null) {
			Type type = b();
			u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// bs is used raw here, so u_3 is typed as di and must be cast. A bound model that is not a
		// StationTransitList throws ClassCastException.
		properties[6] = com.google.android.libraries.curvular.v.b(((com.google.android.apps.gmm.directions.station.view.StationTransitList) u_3)
				.isVisible());
		properties[7] = com.google.android.libraries.curvular.v.k(Boolean.valueOf(true));
		// The list child is a vertical element that receives a bx built from this layout and 0.
		// The override at the end of this class receives a listId but does not read it.
		properties[8] = com.google.android.libraries.curvular.v.j(com.google.android.libraries.curvular.v.B(matchParent),
				com.google.android.libraries.curvular.v.r(wrapContent),
				com.google.android.libraries.curvular.v.J(vertical),
				com.google.android.libraries.curvular.v.l(new com.google.android.libraries.curvular.bx(this, 0)));
		com.google.android.libraries.curvular.f.m[] moreAlertsProperties = new com.google.android.libraries.curvular.f.m[5];
		moreAlertsProperties[0] = com.google.android.libraries.curvular.v.t(com.google.android.apps.gmm.base.components.Dimensions.largePaddings());
		moreAlertsProperties[1] = com.google.android.libraries.curvular.v.q(com.google.android.apps.gmm.base.components.Dimensions.defaultPaddings());
		moreAlertsProperties[2] = com.google.android.libraries.curvular.v.p(com.google.android.apps.gmm.base.components.Dimensions.smallPaddings());
		// The f.u entry pairs hasHiddenAlerts with v.b for a true result and v.a for a false one,
		// so a list of three or more entries selects v.b.
		com.google.android.libraries.curvular.f.ad condition = StationAlertsLayout.hasHiddenAlerts;
		com.google.android.libraries.curvular.f.ac ifTrue = com.google.android.libraries.curvular.v.b;
		com.google.android.libraries.curvular.f.ac ifFalse = com.google.android.libraries.curvular.v.a;
		moreAlertsProperties[3] = new com.google.android.libraries.curvular.f.u<>(condition, ifTrue, ifFalse);
		moreAlertsProperties[4] = com.google.android.libraries.curvular.v.s(StationAlertsLayout.hiddenAlertsText);
		properties[9] = com.google.android.libraries.curvular.v.z(moreAlertsProperties);
		// The last entry wraps v.j with smallPaddings through PropertyWrappers.wrap instead of
		// adding it directly.
		properties[10] = com.google.android.apps.gmm.base.binding.properties.PropertyWrappers.wrap(com.google.android.libraries.curvular.v.j(com.google.android.apps.gmm.base.components.Dimensions.smallPaddings()));
		return com.google.android.libraries.curvular.v.j(properties);
	}

	@Override
	protected final void a(int listId, di listViewModel, Context context, com.google.android.libraries.curvular.by viewBinder) {
		List<com.google.android.apps.gmm.directions.model.DirectionsEntryModel> alerts = ((com.google.android.apps.gmm.directions.station.view.StationTransitList) listViewModel)
				.getEntries();
		// Only the first two alerts are shown; the rest are summarized by the hidden-alerts text.
		int numAlerts = Math.min(2, alerts.size());
		// Math.min keeps subList in bounds: one alert gives subList(0, 1), and an empty list gives
		// an empty view. subList returns a view backed by the entries list, not a copy.
		viewBinder.a(new AlertEntryLayout(), alerts.subList(0, numAlerts));
	}
}
