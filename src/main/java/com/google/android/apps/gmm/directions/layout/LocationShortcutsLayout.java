/*
 * Builds the declarative view tree for a card that offers location shortcut buttons and a dismiss
 * control, reading every dynamic value from the ExpandedRouteModel in the inherited u_3 field. a()
 * fills a ten-entry root array with container settings, a padding pair and an entry built from
 * cached FullBleedCardStyle instances, card logging params, a content column and the dismiss
 * control. The content column holds a title, a subtitle and a promo strip whose five buttons are
 * all built by buildPromoButton, which varies only the label, icon, action and logging code.
 * Before each model read, u_3 is filled from the generic type argument if it is still null.
 */
package com.google.android.apps.gmm.directions.layout;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Backgrounds;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.layouts.search.SearchLabelPromoButtonsView;
import com.google.android.apps.gmm.base.styles.FullBleedCardStyle;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.directions.model.ExpandedRouteModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.cm;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class LocationShortcutsLayout extends com.google.android.libraries.curvular.bs<ExpandedRouteModel> {
	public LocationShortcutsLayout() {
	}
	/**
	 * Each call allocates new arrays and returns a new tree; the model supplies container state,
	 * card and dismiss logging params, title, subtitle, promo layout, scroll, selection and
	 * listener state, and the six actions.
	 */
	@Override
	protected final com.google.android.libraries.curvular.f.h_2 a() {
		// Entries 0 to 7 configure the root, entry 8 is the content column and entry 9 the dismiss
		// control, so both children come after every setting.
		com.google.android.libraries.curvular.f.m rootNodes[] = new com.google.android.libraries.curvular.f.m[10];
		// the view model is created lazily from the generic type argument
		if (u_3 == null) {
			// A ParameterizedType is reduced to its raw Class before e_2.a is called, a plain
			// Class is passed as is, and the cast result is cached in u_3 for all later reads.
			Type type = b();
			u_3 = (ExpandedRouteModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		rootNodes[0] = com.google.android.libraries.curvular.v.s(u_3.getContainerState());
		rootNodes[1] = com.google.android.libraries.curvular.v.B(Integer.valueOf(-1));
		rootNodes[2] = com.google.android.libraries.curvular.v.r(Integer.valueOf(-2));
		rootNodes[3] = com.google.android.libraries.curvular.v.k(Boolean.valueOf(true));
		rootNodes[4] = com.google.android.libraries.curvular.v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.bottom_popup_background));
		// Two padding parts: a packed value (2049 when the check on 8 passes, otherwise the
		// rounded 1024 masked, shifted by 8 and tagged 0x11) and the style built with false; the
		// same array is passed as both arguments to h_2.
		com.google.android.libraries.curvular.j.aw paddingParts[] = new com.google.android.libraries.curvular.j.aw[2];
		paddingParts[0] = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8D) ? (com.google.common.o.a_2.a(1024D, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049);
		// Both FullBleedCardStyle instances live in static fields, are built on first use and are
		// then reused by later calls.
		if (FullBleedCardStyle.falseInstance == null) {
			FullBleedCardStyle.falseInstance = new FullBleedCardStyle(false);
		}
		paddingParts[1] = FullBleedCardStyle.falseInstance;
		rootNodes[5] = com.google.android.libraries.curvular.v.t(new com.google.android.libraries.curvular.j.h_2(paddingParts, paddingParts));
		if (FullBleedCardStyle.trueInstance == null) {
			FullBleedCardStyle.trueInstance = new FullBleedCardStyle(true);
		}
		rootNodes[6] = com.google.android.libraries.curvular.v.q(FullBleedCardStyle.trueInstance);
		if (u_3 == null) {
			Type type = b();
			u_3 = (ExpandedRouteModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// Card-level logging params go under UE3_PARAMS here; the dismiss control gets its own
		// params from getDismissUe3Params further down.
		rootNodes[7] = cm.a(ViewPropertyKey.UE3_PARAMS, u_3.getUe3Params(), com.google.android.libraries.curvular.a_2.e);
		// Seven entries: four settings, then the title, the subtitle and the promo button strip,
		// in that order.
		com.google.android.libraries.curvular.f.m contentNodes[] = new com.google.android.libraries.curvular.f.m[7];
		// Same packed value as the first padding part, built again as a new object.
		contentNodes[0] = com.google.android.libraries.curvular.v.u(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8D) ? (com.google.common.o.a_2.a(1024D, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
		contentNodes[1] = com.google.android.libraries.curvular.v.t(Integer.valueOf(0x800003));
		contentNodes[2] = com.google.android.libraries.curvular.v.J(Integer.valueOf(1));
		contentNodes[3] = com.google.android.libraries.curvular.v.f(Dimensions.fabSize());
		// Title and subtitle views follow the same four-entry recipe and differ only in the model
		// getter that supplies their text.
		com.google.android.libraries.curvular.f.m titleNodes[] = new com.google.android.libraries.curvular.f.m[4];
		titleNodes[0] = com.google.android.libraries.curvular.v.X(Integer.valueOf(5));
		titleNodes[1] = Typography.body2Style();
		titleNodes[2] = com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000));
		if (u_3 == null) {
			Type type = b();
			u_3 = (ExpandedRouteModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		titleNodes[3] = com.google.android.libraries.curvular.v.d(u_3.getTitle());
		contentNodes[4] = com.google.android.libraries.curvular.v.z(titleNodes);
		com.google.android.libraries.curvular.f.m subtitleNodes[] = new com.google.android.libraries.curvular.f.m[4];
		subtitleNodes[0] = com.google.android.libraries.curvular.v.X(Integer.valueOf(5));
		subtitleNodes[1] = Typography.body2Style();
		subtitleNodes[2] = com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000));
		if (u_3 == null) {
			Type type = b();
			u_3 = (ExpandedRouteModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		subtitleNodes[3] = com.google.android.libraries.curvular.v.d(u_3.getSubtitle());
		contentNodes[5] = com.google.android.libraries.curvular.v.z(subtitleNodes);
		// Fourteen entries: five settings, four promo state bindings from the model, then the five
		// buttons from buildPromoButton for home, work, school, gym and other.
		com.google.android.libraries.curvular.f.m buttonNodes[] = new com.google.android.libraries.curvular.f.m[14];
		// Every packed value follows one pattern; here 256 is 2 times 128 and the fallback 513 is
		// 2 shifted left by 8 plus 1, so the check on 2.0 picks between the two.
		buttonNodes[0] = com.google.android.libraries.curvular.v.p(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(2.0D) ? (com.google.common.o.a_2.a(256D, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513));
		buttonNodes[1] = com.google.android.libraries.curvular.v.B(Integer.valueOf(-2));
		buttonNodes[2] = com.google.android.libraries.curvular.v.r(Integer.valueOf(-2));
		buttonNodes[3] = com.google.android.libraries.curvular.v.J(Integer.valueOf(0));
		buttonNodes[4] = com.google.android.libraries.curvular.v.n(Boolean.valueOf(false));
		if (u_3 == null) {
			Type type = b();
			u_3 = (ExpandedRouteModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// Each promo binding reads one model getter and passes its value through
		// SearchLabelPromoButtonsView, whose result becomes an entry in the strip.
		buttonNodes[5] = SearchLabelPromoButtonsView.promoLayoutState(u_3.getPromoLayoutState());
		if (u_3 == null) {
			Type type = b();
			u_3 = (ExpandedRouteModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		buttonNodes[6] = SearchLabelPromoButtonsView.promoScrollState(u_3.getPromoScrollState());
		if (u_3 == null) {
			Type type = b();
			u_3 = (ExpandedRouteModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		buttonNodes[7] = SearchLabelPromoButtonsView.promoSelection(u_3.getPromoSelection());
		if (u_3 == null) {
			Type type = b();
			u_3 = (ExpandedRouteModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		buttonNodes[8] = SearchLabelPromoButtonsView.promoListener(u_3.getPromoListener());
		if (u_3 == null) {
			Type type = b();
			u_3 = (ExpandedRouteModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// Each shortcut button pairs a string, a drawable, the model's action and its own logging
		// code, so every button logs under a different code.
		buttonNodes[9] = buildPromoButton(R.string.HOME_LOCATION, R.drawable.ic_qu_local_home, u_3.getHomeAction(), com.google.common.logging.aq.mf);
		if (u_3 == null) {
			Type type = b();
			u_3 = (ExpandedRouteModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		buttonNodes[10] = buildPromoButton(R.string.WORK_LOCATION, R.drawable.ic_qu_work, u_3.getWorkAction(), com.google.common.logging.aq.mi);
		if (u_3 == null) {
			Type type = b();
			u_3 = (ExpandedRouteModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		buttonNodes[11] = buildPromoButton(R.string.SCHOOL_LOCATION, R.drawable.quantum_ic_school_white_24, u_3.getSchoolAction(), com.google.common.logging.aq.mh);
		if (u_3 == null) {
			Type type = b();
			u_3 = (ExpandedRouteModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		buttonNodes[12] = buildPromoButton(R.string.GYM_LOCATION, R.drawable.quantum_ic_fitness_center_black_24, u_3.getGymAction(), com.google.common.logging.aq.me);
		if (u_3 == null) {
			Type type = b();
			u_3 = (ExpandedRouteModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		buttonNodes[13] = buildPromoButton(R.string.ADDRESS_TYPE_OTHER, R.drawable.ic_qu_edit, u_3.getOtherAction(), com.google.common.logging.aq.mg);
		// createSpec receives the full fourteen-entry array, settings and buttons together.
		contentNodes[6] = SearchLabelPromoButtonsView.createSpec(buttonNodes);
		rootNodes[8] = com.google.android.libraries.curvular.v.j(contentNodes);
		// Ten entries for the dismiss control: fabSize passed to both v.n and v.o, alignment, hint
		// text styling, the model's dismiss action, the DISMISS string, its own logging params and
		// the close icon as the last entry.
		com.google.android.libraries.curvular.f.m dismissNodes[] = new com.google.android.libraries.curvular.f.m[10];
		dismissNodes[0] = com.google.android.libraries.curvular.v.B(Integer.valueOf(-2));
		dismissNodes[1] = com.google.android.libraries.curvular.v.r(Integer.valueOf(-2));
		dismissNodes[2] = com.google.android.libraries.curvular.v.n(Dimensions.fabSize());
		dismissNodes[3] = com.google.android.libraries.curvular.v.o(Dimensions.fabSize());
		dismissNodes[4] = com.google.android.libraries.curvular.v.t(Integer.valueOf(0x800005));
		dismissNodes[5] = com.google.android.libraries.curvular.v.a(Typography.hintTextProperty());
		if (u_3 == null) {
			Type type = b();
			u_3 = (ExpandedRouteModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		dismissNodes[6] = com.google.android.libraries.curvular.v.b(u_3.getDismissAction());
		dismissNodes[7] = com.google.android.libraries.curvular.v.a(com.google.android.libraries.curvular.j.b_2.d(R.string.DISMISS));
		if (u_3 == null) {
			Type type = b();
			u_3 = (ExpandedRouteModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		dismissNodes[8] = cm.a(ViewPropertyKey.UE3_PARAMS, u_3.getDismissUe3Params(), com.google.android.libraries.curvular.a_2.e);
		// The close icon drawable is wrapped by v.l, combined with enabledStyle through v.i, and
		// the one-entry array is then applied with .a; the cast to h_2 lets the result sit in the
		// node array.
		com.google.android.libraries.curvular.j.ag closeIcon = com.google.android.libraries.curvular.j.b_2.c(R.drawable.quantum_ic_close_white_24);
		com.google.android.libraries.curvular.f.m closeIconNodes[] = new com.google.android.libraries.curvular.f.m[1];
		closeIconNodes[0] = com.google.android.libraries.curvular.v.t(Integer.valueOf(17));
		com.google.android.libraries.curvular.f.ac closeIconSource = com.google.android.libraries.curvular.v.l(closeIcon);
		dismissNodes[9] = (com.google.android.libraries.curvular.f.h_2) com.google.android.libraries.curvular.v.i(Typography.enabledStyle(), closeIconSource).a(closeIconNodes);
		// The dismiss control is the root's last entry, placed after the content column.
		rootNodes[9] = com.google.android.libraries.curvular.v.e(dismissNodes);
		return com.google.android.libraries.curvular.v.e(rootNodes);
	}

	/**
	 * Builds one shortcut button: a six-entry container carrying the given action and logging
	 * params, a layered icon stack and a text label. Only textRes, iconRes, action and
	 * clearcutEventCode vary, so the sizes and colors are the same for all five buttons.
	 */
	private static com.google.android.libraries.curvular.f.h_2 buildPromoButton(int textRes, int iconRes, com.google.android.libraries.curvular.dk action, com.google.common.logging.aq clearcutEventCode) {
		com.google.android.libraries.curvular.f.m buttonNodes[] = new com.google.android.libraries.curvular.f.m[6];
		buttonNodes[0] = com.google.android.libraries.curvular.v.a((com.google.android.libraries.curvular.j.af) Dimensions.fabSize());
		buttonNodes[1] = com.google.android.libraries.curvular.v.B(Integer.valueOf(-2));
		buttonNodes[2] = com.google.android.libraries.curvular.v.b(action);
		
		// The builder sets only clientLeafVe, from clearcutEventCode; no server fields are
		// assigned here.
		ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
		paramsBuilder.clientLeafVe = clearcutEventCode;
		Ue3LoggingParams ue3Params = paramsBuilder.build();
        // The condition only logs a message; the params are attached below either way.
        if (com.google.common.a.bf.a(ue3Params.serverEi) && com.google.common.a.bf.a(ue3Params.serverVed) && ue3Params.clientLeafVe == null) {
        	Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        
        buttonNodes[3] = cm.a(ViewPropertyKey.UE3_PARAMS, ue3Params, com.google.android.libraries.curvular.a_2.e);
        
		// Three layers share the value 17 from entry 0: the fab shadow drawable with 0.3F, the
		// blueShadowed background at the same packed 36 size (rounded 4608 or 0x2401), and the
		// icon itself.
		com.google.android.libraries.curvular.f.m iconNodes[] = new com.google.android.libraries.curvular.f.m[4];
		iconNodes[0] = com.google.android.libraries.curvular.v.t(Integer.valueOf(17));
		iconNodes[1] = com.google.android.libraries.curvular.v.i(com.google.android.libraries.curvular.v.c((com.google.android.libraries.curvular.j.af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(36.0d) ? (com.google.common.o.a_2.a(4608.0d, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 0x2401)), com.google.android.libraries.curvular.v.a((Number) Float.valueOf(0.3F)), com.google.android.libraries.curvular.v.t(Integer.valueOf(17)), com.google.android.libraries.curvular.v.V(Integer.valueOf(R.drawable.ic_qu_fab_shadow)));
		iconNodes[2] = com.google.android.libraries.curvular.v.i(com.google.android.libraries.curvular.v.c((com.google.android.libraries.curvular.j.af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(36.0d) ? (com.google.common.o.a_2.a(4608.0d, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 0x2401)), com.google.android.libraries.curvular.v.t(Integer.valueOf(17)), com.google.android.libraries.curvular.v.l(Backgrounds.blueShadowed));
		// The icon layer uses packed values for 1 and 18, the caller's iconRes and a color from
		// qu_grey_white_1000 passed through v.f.
		iconNodes[3] = com.google.android.libraries.curvular.v.i(com.google.android.libraries.curvular.v.e(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(1.0d) ? (com.google.common.o.a_2.a(128D, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 0x101)), com.google.android.libraries.curvular.v.c((com.google.android.libraries.curvular.j.af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(18.0d) ? (com.google.common.o.a_2.a(2304.0d, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609)), com.google.android.libraries.curvular.v.t(Integer.valueOf(17)), com.google.android.libraries.curvular.v.V(Integer.valueOf(iconRes)), com.google.android.libraries.curvular.v.f(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000)));
		buttonNodes[4] = com.google.android.libraries.curvular.v.e(iconNodes);
		
		// The label carries id search_label_promo_text; its packed 14 is the only one here tagged
		// 0x12, with fallback 0xe02, which is 14 shifted by 8 plus 2 rather than the plus-1
		// fallbacks used elsewhere.
		buttonNodes[5] = com.google.android.libraries.curvular.v.z(com.google.android.libraries.curvular.v.m(Integer.valueOf(R.id.search_label_promo_text)),
				com.google.android.libraries.curvular.v.r(Integer.valueOf(-2)),
				com.google.android.libraries.curvular.v.B(Integer.valueOf(-2)),
				com.google.android.libraries.curvular.v.t(Integer.valueOf(17)),
				com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000)),
				com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.d(textRes)),
				com.google.android.libraries.curvular.v.A(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(14.0d) ? (com.google.common.o.a_2.a(1792.0d, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 0xe02)),
				com.google.android.libraries.curvular.v.t(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0d) ? (com.google.common.o.a_2.a(1024.0d, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
				com.google.android.libraries.curvular.v.q(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0d) ? (com.google.common.o.a_2.a(2048.0d, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)));
		
		// Children come after the settings, with the icon stack at index 4 and the label at index
		// 5.
		return com.google.android.libraries.curvular.v.j(buttonNodes);
	}

}
