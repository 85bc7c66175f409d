/*
 * Builds a curvular view tree for one PlanPlace card. The outer node carries UE3 logging params,
 * the PlanningLayoutDimens divider and icon margin values and the place's click handler. Its last
 * attribute is a nested row made of a WebImageView, a title and a subtitle. Each a() call
 * assembles fresh attribute arrays, resolving the PlanPlace view model into the inherited u_3
 * field the first time it is needed and then reading the image, title, subtitle and click handler
 * from it. The two static ck objects are shared by every instance: placeholder1 is given to the
 * image and placeholder2 to the title, and both are then used as anchors in the title and subtitle
 * rules.
 */
package com.google.android.apps.gmm.personalplaces.planning.layout;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.styles.CardStyles;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanPlace;
import com.google.android.apps.gmm.shared.util.Logs;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.ci;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.common.a.bf;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

class PlanningCardLayout2 extends bs<PlanPlace> {

	/**
	 * Passed to v.d on the image node and reused as the anchor of the title rule and of both
	 * subtitle rule sets; being static, it is one object across all cards.
	 */
	private final static ck placeholder1 = new ck();

	/**
	 * Passed to v.d on the title node and reused as the first anchor in both subtitle rule sets,
	 * so the subtitle's rules refer to the title through this shared object.
	 */
	private final static ck placeholder2 = new ck();

	// 32dp as a complex dimension value
	private final static com.google.android.libraries.curvular.j.a_2 sizeValue = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(32.0)
			? (com.google.common.o.a_2.a(4096.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 8193);

	@Override
	protected final com.google.android.libraries.curvular.f.h_2 a() {
		// Sized to exactly the eight slots filled below (0 to 7); adding an attribute means
		// growing the array, otherwise the extra store throws ArrayIndexOutOfBoundsException.
		com.google.android.libraries.curvular.f.m[] cardAttrs = new com.google.android.libraries.curvular.f.m[8];
		aq veType = aq.adR;
		ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
		paramsBuilder.clientLeafVe = veType;
		Ue3LoggingParams params = paramsBuilder.build();
		// Reports through Logs when the params have neither server field, as judged by bf.a, nor a
		// client leaf VE; building carries on either way and the params are still attached to the
		// card.
		if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
			Logs.reportError("Attempted to build invalid UE3 params.");
		}
		cardAttrs[0] = cm.a(ViewPropertyKey.UE3_PARAMS, params,
				com.google.android.libraries.curvular.a_2.e);
		// -2 is the value of Android's ViewGroup.LayoutParams.WRAP_CONTENT; this one boxed Integer
		// is reused for the card, the row, the title and the subtitle.
		Integer wrapContent = -2;
		cardAttrs[1] = com.google.android.libraries.curvular.v.B(wrapContent);
		cardAttrs[2] = com.google.android.libraries.curvular.v.r(wrapContent);
		cardAttrs[3] = com.google.android.libraries.curvular.v.j(PlanningLayoutDimens.DIVIDER_MARGIN);
		cardAttrs[4] = com.google.android.libraries.curvular.v.e(PlanningLayoutDimens.DIVIDER_MARGIN);
		cardAttrs[5] = com.google.android.libraries.curvular.v.n(PlanningLayoutDimens.ICON_MARGIN);
		// Resolve the view model on first use
		if (u_3 == null) {
			Type type = b();
			// b() must yield a Class or a ParameterizedType: for a parameterized type its raw
			// class is used, and any other Type makes the (Class) cast throw ClassCastException.
			u_3 = (PlanPlace) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
					: (Class) type);
		}
		cardAttrs[6] = com.google.android.libraries.curvular.v.b(u_3.getClickHandler());
		// Six slots, 0 to 5: three fixed attributes, then the image, the title and the subtitle
		// nodes in that order.
		com.google.android.libraries.curvular.f.m[] rowAttrs = new com.google.android.libraries.curvular.f.m[6];
		rowAttrs[0] = com.google.android.libraries.curvular.v.B(wrapContent);
		rowAttrs[1] = com.google.android.libraries.curvular.v.r(wrapContent);
		rowAttrs[2] = com.google.android.libraries.curvular.v.t(Integer.valueOf(17));
		com.google.android.libraries.curvular.f.m[] imageAttrs = new com.google.android.libraries.curvular.f.m[6];
		imageAttrs[0] = com.google.android.libraries.curvular.v.d(placeholder1);
		imageAttrs[1] = com.google.android.libraries.curvular.v.c((com.google.android.libraries.curvular.j.af) PlanningCardLayout2.sizeValue);
		imageAttrs[2] = com.google.android.libraries.curvular.v.f(CardStyles.padding());
		// This guard is repeated before each later u_3 read; while u_3 stays non-null after the
		// first lookup, these copies skip the lookup.
		if (u_3 == null) {
			Type type = b();
			u_3 = (PlanPlace) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
					: (Class) type);
		}
		imageAttrs[3] = WebImageView.image(u_3.getImage());
		imageAttrs[4] = com.google.android.libraries.curvular.v.a(new com.google.android.libraries.curvular.as(com.google.android.libraries.curvular.f_2.a(20),
				null),
				new com.google.android.libraries.curvular.as(com.google.android.libraries.curvular.f_2.a(15), null));
		if (u_3 == null) {
			Type type = b();
			u_3 = (PlanPlace) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
					: (Class) type);
		}
		// The place title is given to the image node as well as to the title text.
		imageAttrs[5] = com.google.android.libraries.curvular.v.a((CharSequence) u_3.getTitle());
		rowAttrs[3] = WebImageView.webImageView(imageAttrs);
		// Seven slots, 0 to 6; slot 0 ties this node to placeholder2, which the subtitle rules
		// then refer to.
		com.google.android.libraries.curvular.f.m[] titleAttrs = new com.google.android.libraries.curvular.f.m[7];
		titleAttrs[0] = com.google.android.libraries.curvular.v.d(placeholder2);
		titleAttrs[1] = com.google.android.libraries.curvular.v.B(wrapContent);
		titleAttrs[2] = com.google.android.libraries.curvular.v.r(wrapContent);
		ci[] titleRules = new ci[1];
		ck titleImageAnchor = placeholder1;
		// The title's only rule is anchored to placeholder1, the object attached to the image.
		titleRules[0] = new com.google.android.libraries.curvular.as(com.google.android.libraries.curvular.f_2.a(17), titleImageAnchor);
		titleAttrs[3] = com.google.android.libraries.curvular.v.a(titleRules);
		if (u_3 == null) {
			Type type = b();
			u_3 = (PlanPlace) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
					: (Class) type);
		}
		titleAttrs[4] = com.google.android.libraries.curvular.v.d(u_3.getTitle());
		titleAttrs[5] = com.google.android.libraries.curvular.v.a(b_2.e(R.style.TextAppearance_GoogleMaterial_Body2));
		if (u_3 == null) {
			Type type = b();
			u_3 = (PlanPlace) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
					: (Class) type);
		}
		// The title also passes through cm.a here; the subtitle repeats the same cm.a(getTitle())
		// call as hasTitle.
		titleAttrs[6] = com.google.android.libraries.curvular.v.r(cm.a(u_3.getTitle()));
		rowAttrs[4] = com.google.android.libraries.curvular.v.z(titleAttrs);
		com.google.android.libraries.curvular.f.m[] subtitleAttrs = new com.google.android.libraries.curvular.f.m[6];
		subtitleAttrs[0] = com.google.android.libraries.curvular.v.B(wrapContent);
		subtitleAttrs[1] = com.google.android.libraries.curvular.v.r(wrapContent);
		if (u_3 == null) {
			Type type = b();
			u_3 = (PlanPlace) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
					: (Class) type);
		}
		Boolean hasTitle = cm.a(u_3.getTitle());
		// Three rules: anchored to the title through placeholder2, anchored to the image through
		// placeholder1, and an f_2.a(15) rule with a null anchor.
		ci[] rulesWithTitle = new ci[3];
		ck subtitleTitleAnchor = placeholder2;
		rulesWithTitle[0] = new com.google.android.libraries.curvular.as(com.google.android.libraries.curvular.f_2.a(3), subtitleTitleAnchor);
		ck subtitleImageAnchor = placeholder1;
		rulesWithTitle[1] = new com.google.android.libraries.curvular.as(com.google.android.libraries.curvular.f_2.a(17), subtitleImageAnchor);
		rulesWithTitle[2] = new com.google.android.libraries.curvular.as(com.google.android.libraries.curvular.f_2.a(15), null);
		com.google.android.libraries.curvular.f.ac subtitleRules = com.google.android.libraries.curvular.v.a(rulesWithTitle);
		// The same first two rules without the null-anchored f_2.a(15) rule; that rule is the only
		// difference between the two sets.
		ci[] rulesWithoutTitle = new ci[2];
		ck fallbackTitleAnchor = placeholder2;
		rulesWithoutTitle[0] = new com.google.android.libraries.curvular.as(com.google.android.libraries.curvular.f_2.a(3), fallbackTitleAnchor);
		ck fallbackImageAnchor = placeholder1;
		rulesWithoutTitle[1] = new com.google.android.libraries.curvular.as(com.google.android.libraries.curvular.f_2.a(17), fallbackImageAnchor);
		// Both rule sets are built on every call; cm.a receives hasTitle, with the three-rule set
		// first and the two-rule set second.
		subtitleAttrs[2] = cm.a(hasTitle, subtitleRules, com.google.android.libraries.curvular.v.a(rulesWithoutTitle));
		if (u_3 == null) {
			Type type = b();
			u_3 = (PlanPlace) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
					: (Class) type);
		}
		subtitleAttrs[3] = com.google.android.libraries.curvular.v.d(u_3.getSubtitle());
		subtitleAttrs[4] = com.google.android.libraries.curvular.v.a(b_2.e(R.style.TextAppearance_GoogleMaterial_Caption));
		subtitleAttrs[5] = com.google.android.libraries.curvular.v.c(b_2.a(R.color.mod_grey650));
		rowAttrs[5] = com.google.android.libraries.curvular.v.z(subtitleAttrs);
		// The finished row becomes the card's last attribute, filling slot 7.
		cardAttrs[7] = com.google.android.libraries.curvular.v.p(rowAttrs);
		return com.google.android.libraries.curvular.v.e(cardAttrs);
	}

}
