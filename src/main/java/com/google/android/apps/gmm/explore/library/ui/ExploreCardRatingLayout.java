/*
 * Builds the declarative view tree for a place card's title and rating block from an
 * ExplorePlaceCardModel held in u_3. a() assembles nested node arrays from the inside out: a title
 * text, a row holding rating text, a FiveStarView and a review count, then a description text, and
 * wraps them all with v.j. Every model read is preceded by the same null check on u_3, so the
 * model is filled on first use and reused for the remaining reads in the same build.
 */
package com.google.android.apps.gmm.explore.library.ui;

import android.text.TextUtils;

import com.google.android.apps.gmm.base.views.fivestar.FiveStarProperties;
import com.google.android.apps.gmm.base.views.fivestar.FiveStarView;
import com.google.android.apps.gmm.base.views.fivestar.FiveStarProperties2;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.cm;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class ExploreCardRatingLayout extends com.google.android.libraries.curvular.bs<ExplorePlaceCardModel> {
	/**
	 * Each node array below is allocated with exactly as many slots as are filled, so adding or
	 * removing a node means changing the array size as well.
	 */
	@Override
	protected final com.google.android.libraries.curvular.f.h_2 a() {
		// Five slots: two container settings, the title, the rating row and the description.
		com.google.android.libraries.curvular.f.m[] nodes = new com.google.android.libraries.curvular.f.m[5];
		nodes[0] = com.google.android.libraries.curvular.v.J(Integer.valueOf(1));
		// Boxed once and shared by the outer container and the rating row, so both get the same
		// value.
		Integer gravity = 16;
		nodes[1] = com.google.android.libraries.curvular.v.k(gravity);
		com.google.android.libraries.curvular.f.m[] titleNodes = new com.google.android.libraries.curvular.f.m[9];
		titleNodes[0] = com.google.android.libraries.curvular.v.B(Integer.valueOf(-1));
		titleNodes[1] = com.google.android.libraries.curvular.v.r(Integer.valueOf(-2));
		// If a_2.a(3.0) is false the value is 384 rounded half-even, masked to 24 bits, shifted
		// left 8 and or-ed with 0x11, i.e. 98304 | 17 = 98321; otherwise the constant 769 is used.
		// The same pattern recurs below with other inputs.
		titleNodes[2] = com.google.android.libraries.curvular.v.e(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(3.0)
				? (com.google.common.o.a_2.a(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 769));
		// When u_3 is still null, the type from b() is reduced to a raw Class, unwrapping a
		// ParameterizedType through getRawType. That Class is passed to e_2.a, and the result is
		// cast to the model type. Once u_3 is set, the later copies of this check in the method
		// skip.
		if (u_3 == null) {
			Type type = b();
			u_3 = (ExplorePlaceCardModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// The line limit comes from the model, so it can differ per card, unlike the fixed three
		// lines of ExploreListItemLayout. The next node ellipsizes text past it at the end.
		titleNodes[3] = com.google.android.libraries.curvular.v.F(u_3.getTitleMaxLines());
		titleNodes[4] = com.google.android.libraries.curvular.v.a(TextUtils.TruncateAt.END);
		titleNodes[5] = com.google.android.libraries.curvular.v.X(5);
		titleNodes[6] = com.google.android.libraries.curvular.v.a(com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_SubtitleAlt1));
		titleNodes[7] = com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey900));
		if (u_3 == null) {
			Type type = b();
			u_3 = (ExplorePlaceCardModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		titleNodes[8] = com.google.android.libraries.curvular.v.d(u_3.getTitle());
		nodes[2] = com.google.android.libraries.curvular.v.z(titleNodes);
		com.google.android.libraries.curvular.f.m[] ratingNodes = new com.google.android.libraries.curvular.f.m[7];
		if (u_3 == null) {
			Type type = b();
			u_3 = (ExplorePlaceCardModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// The Boolean from cm.a over the rating goes with true and an empty node array into an
		// f.ag node. The description block repeats this with the description.
		Boolean hideRating = cm.a(u_3.getRating());
		com.google.android.libraries.curvular.f.m[] hiddenRatingNodes = new com.google.android.libraries.curvular.f.m[0];
		ratingNodes[0] = new com.google.android.libraries.curvular.f.ag(hideRating, true, hiddenRatingNodes);
		// Same derivation as the title value but from 20.0 and 2560.0 with low byte 0x12: 655360 |
		// 18 = 655378 when a_2.a(20.0) is false, else 5122. The description block uses the
		// identical value.
		ratingNodes[1] = com.google.android.libraries.curvular.v.a((com.google.android.libraries.curvular.j.af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(20.0)
				? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 5122));
		ratingNodes[2] = com.google.android.libraries.curvular.v.J(Integer.valueOf(0));
		ratingNodes[3] = com.google.android.libraries.curvular.v.k(gravity);
		com.google.android.libraries.curvular.f.m[] ratingTextNodes = new com.google.android.libraries.curvular.f.m[5];
		ratingTextNodes[0] = com.google.android.libraries.curvular.v.o(Integer.valueOf(2));
		// 256 << 8 | 0x11 = 65553 when a_2.a(2.0) is false, else 513. The star view's first node
		// repeats this value.
		ratingTextNodes[1] = com.google.android.libraries.curvular.v.f(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(2.0)
				? (com.google.common.o.a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513));
		ratingTextNodes[2] = com.google.android.libraries.curvular.v.a(com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_Body2));
		ratingTextNodes[3] = com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.mod_grey650));
		if (u_3 == null) {
			Type type = b();
			u_3 = (ExplorePlaceCardModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		ratingTextNodes[4] = com.google.android.libraries.curvular.v.d(u_3.getRatingText());
		ratingNodes[4] = com.google.android.libraries.curvular.v.z(ratingTextNodes);
		com.google.android.libraries.curvular.f.m[] starNodes = new com.google.android.libraries.curvular.f.m[3];
		starNodes[0] = com.google.android.libraries.curvular.v.f(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(2.0)
				? (com.google.common.o.a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513));
		if (u_3 == null) {
			Type type = b();
			u_3 = (ExplorePlaceCardModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// The star view is built from its class together with the rating as FIVE_STAR_COUNT and
		// the shared FiveStarProperties2.DEFAULT.
		Class<FiveStarView> starViewClass = FiveStarView.class;
		// The same Float read for the Boolean above is passed to cm.a as is, with no unboxing.
		Float rating = u_3.getRating();
		starNodes[1] = cm.a(FiveStarProperties.FIVE_STAR_COUNT, rating,
				com.google.android.libraries.curvular.a_2.e);
		// DEFAULT is read through the class name, so every card's stars receive the same
		// properties object.
		FiveStarProperties2 starViewProperties = FiveStarProperties2.DEFAULT;
		starNodes[2] = cm.a(FiveStarProperties.FIVE_STAR_VIEW_PROPERTIES, starViewProperties,
				com.google.android.libraries.curvular.a_2.e);
		// Built from the view class plus its three settings, whereas the review count and
		// description use a layout resource.
		ratingNodes[5] = new com.google.android.libraries.curvular.f.f_2(starViewClass, starNodes);
		com.google.android.libraries.curvular.f.m[] reviewCountNodes = new com.google.android.libraries.curvular.f.m[3];
		reviewCountNodes[0] = com.google.android.libraries.curvular.v.a(com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_Body2));
		reviewCountNodes[1] = com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.mod_grey650));
		if (u_3 == null) {
			Type type = b();
			u_3 = (ExplorePlaceCardModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		reviewCountNodes[2] = com.google.android.libraries.curvular.v.d(u_3.getReviewCountText());
		// Reuses the single-line text box resource that the description and SubtitleTextLayout
		// also use, with the same style and colour as the rating text.
		ratingNodes[6] = com.google.android.libraries.curvular.v.a(R.layout.viewbinder_singlelinetextboxtextview_internal, reviewCountNodes);
		nodes[3] = com.google.android.libraries.curvular.v.j(ratingNodes);
		com.google.android.libraries.curvular.f.m[] descriptionNodes = new com.google.android.libraries.curvular.f.m[5];
		if (u_3 == null) {
			Type type = b();
			u_3 = (ExplorePlaceCardModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// A second f.ag guard, driven by the description and built the same way as the rating
		// row's guard.
		Boolean hideDescription = cm.a(u_3.getDescription());
		com.google.android.libraries.curvular.f.m[] hiddenDescriptionNodes = new com.google.android.libraries.curvular.f.m[0];
		descriptionNodes[0] = new com.google.android.libraries.curvular.f.ag(hideDescription, true, hiddenDescriptionNodes);
		descriptionNodes[1] = com.google.android.libraries.curvular.v.a((com.google.android.libraries.curvular.j.af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(20.0)
				? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 5122));
		descriptionNodes[2] = com.google.android.libraries.curvular.v.a(com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_Body2));
		descriptionNodes[3] = com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.mod_grey650));
		if (u_3 == null) {
			Type type = b();
			u_3 = (ExplorePlaceCardModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		descriptionNodes[4] = com.google.android.libraries.curvular.v.d(u_3.getDescription());
		nodes[4] = com.google.android.libraries.curvular.v.a(R.layout.viewbinder_singlelinetextboxtextview_internal, descriptionNodes);
		// Order of the outer array follows construction: settings, title, rating row, description.
		return com.google.android.libraries.curvular.v.j(nodes);
	}
}
