/*
 * Assembles a declarative header view tree from a ReviewDetailsModel. The tree holds a profile
 * photo, a title, a subtitle, a five-star rating input and a caption carrying the POSTING_PUBLICLY
 * string, all as children of one outer group returned by a(). The model is resolved once by
 * viewModel() and cached in the inherited u_3. Logging parameters are attached twice:
 * getUe3LoggingParams on the outer group and getStarRatingUe3LoggingParams on the star view. The
 * rating listener comes from calling viewModel().onRatingChanged inside a(), so that call runs
 * each time the tree is built, not when a rating changes.
 */
package com.google.android.apps.gmm.place.review.layout;

import com.google.android.apps.gmm.base.views.fivestar.FiveStarView;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.drawable.af;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * The ReviewDetailsModel type argument is what viewModel() resolves at runtime. Changing it
 * changes which model class is looked up.
 */
public class PlaceReviewHeaderLayout
	extends
	bs<com.google.android.apps.gmm.place.review.model2.ReviewDetailsModel> {
	public PlaceReviewHeaderLayout() {
	}

	/** Lazily resolves the bound view model from the generic type argument. */
	private com.google.android.apps.gmm.place.review.model2.ReviewDetailsModel viewModel() {
		// u_3 is inherited and starts null. The first call resolves and stores the model, and
		// later calls reuse it, so all getters and onRatingChanged in a() read one object.
		if (u_3 == null) {
			Type type = b();
			// A ParameterizedType is reduced to its raw class before the lookup through g.e_2.a.
			// Any Type that is neither a ParameterizedType nor a Class fails the cast with a
			// ClassCastException.
			u_3 = (com.google.android.apps.gmm.place.review.model2.ReviewDetailsModel) com.google.android.libraries.curvular.g.e_2.a(
				type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		return u_3;
	}

	// Packed dimension values: integral sizes use the precomputed constant, fractional ones a fixed-point encoding.
	@Override
	protected final com.google.android.libraries.curvular.f.h_2 a() {
		// The outer group passes 17 to v.k, and the title, subtitle and caption each pass 17 to
		// v.k as well. The photo sits in two nested groups: the inner one takes the four packed
		// values 20, 20, 30 and 20, and the star view reuses that same four-value set. Each packed
		// value n maps to n × 128 or (n << 8) | 1; for example, 30 gives 3840 or 7681, and 12
		// gives 1536 or 3073. The subtitle uses 12, 12, 14 and 14. The photo gets its click action
		// from getPhotoAction and the CONTRIBUTIONS string. The title's flag is true and the
		// subtitle's is false. The caption combines QuCaption with the bold typeface and takes its
		// height from getDisclaimerHeight.
		return com.google.android.libraries.curvular.v.j(
			com.google.android.libraries.curvular.v.J(Integer.valueOf(1)),
			com.google.android.libraries.curvular.v.B(Integer.valueOf(-1)),
			com.google.android.libraries.curvular.v.r(Integer.valueOf(-2)),
			com.google.android.libraries.curvular.v.k(Integer.valueOf(17)),
			cm.a(
				com.google.android.apps.gmm.base.bindings.ViewPropertyKey.UE3_PARAMS,
				viewModel().getUe3LoggingParams(),
				com.google.android.libraries.curvular.a_2.e),
			com.google.android.libraries.curvular.v.e(new com.google.android.libraries.curvular.f.m[] {
				com.google.android.libraries.curvular.v.t(
					com.google.android.apps.gmm.base.components.Dimensions.defaultPaddings()),
				com.google.android.libraries.curvular.v.q(
					com.google.android.apps.gmm.base.components.Dimensions.defaultPaddings()),
				com.google.android.libraries.curvular.v.e(new com.google.android.libraries.curvular.f.m[] {
					com.google.android.libraries.curvular.v.B(Integer.valueOf(-2)),
					com.google.android.libraries.curvular.v.r(Integer.valueOf(-2)),
					com.google.android.libraries.curvular.v.t(Integer.valueOf(17)),
					com.google.android.libraries.curvular.v.u(
						new com.google.android.libraries.curvular.j.w(
							new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(20.0)
								? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121),
							new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(20.0)
								? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121),
							new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(30.0)
								? (com.google.common.o.a_2.a(3840.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 7681),
							new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(20.0)
								? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121))),
					com.google.android.libraries.curvular.v.p(
						new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(12.0)
							? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073)),
					com.google.android.libraries.curvular.v.t(
						new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(5.0)
							? (com.google.common.o.a_2.a(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281)),
					com.google.android.libraries.curvular.v.q(
						new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(5.0)
							? (com.google.common.o.a_2.a(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281)),
					com.google.android.libraries.curvular.v.n(Boolean.valueOf(false)),
					WebImageView.withImage(
						viewModel().getProfilePhoto(),
						new com.google.android.libraries.curvular.f.m[] {
							com.google.android.libraries.curvular.v.b(viewModel().getPhotoAction()),
							com.google.android.libraries.curvular.v.a(
								cm.a(Integer.valueOf(R.string.CONTRIBUTIONS)))})})}),
			com.google.android.libraries.curvular.v.z(
				com.google.android.libraries.curvular.v.k(Integer.valueOf(17)),
				com.google.android.apps.gmm.base.components.Typography.body2Style(),
				com.google.android.apps.gmm.base.components.Typography.black87Color(),
				com.google.android.libraries.curvular.v.a(
					new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(5.0)
						? (com.google.common.o.a_2.a(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281), true),
				com.google.android.libraries.curvular.v.d(viewModel().getTitle())),
			com.google.android.libraries.curvular.v.z(
				com.google.android.libraries.curvular.v.k(Integer.valueOf(17)),
				com.google.android.apps.gmm.base.components.Typography.body1Style(),
				com.google.android.apps.gmm.base.components.Typography.black54Color(),
				com.google.android.libraries.curvular.v.a(
					new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(5.0)
						? (com.google.common.o.a_2.a(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281), false),
				com.google.android.libraries.curvular.v.p(
					new com.google.android.libraries.curvular.j.w(
						new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(12.0)
							? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073),
						new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(12.0)
							? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073),
						new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(14.0)
							? (com.google.common.o.a_2.a(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3585),
						new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(14.0)
							? (com.google.common.o.a_2.a(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3585))),
				com.google.android.libraries.curvular.v.d(viewModel().getSubtitle())),
			new com.google.android.libraries.curvular.f.f_2(FiveStarView.class, new com.google.android.libraries.curvular.f.m[] {
				com.google.android.libraries.curvular.v.B(Integer.valueOf(-2)),
				com.google.android.libraries.curvular.v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(48.0)
					? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289)),
				com.google.android.libraries.curvular.v.e(
					new com.google.android.libraries.curvular.j.w(
						new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(20.0)
							? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121),
						new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(20.0)
							? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121),
						new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(30.0)
							? (com.google.common.o.a_2.a(3840.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 7681),
						new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(20.0)
							? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121))),
				cm.a(
					com.google.android.apps.gmm.base.bindings.ViewPropertyKey.UE3_PARAMS,
					viewModel().getStarRatingUe3LoggingParams(),
					com.google.android.libraries.curvular.a_2.e),
				cm.a(
					com.google.android.apps.gmm.base.views.fivestar.FiveStarProperties.FIVE_STAR_COUNT,
					viewModel().getStarRating(),
					com.google.android.libraries.curvular.a_2.e),
				cm.a(
					com.google.android.apps.gmm.base.views.fivestar.FiveStarProperties.FIVE_STAR_VIEW_PROPERTIES,
					com.google.android.apps.gmm.base.views.fivestar.FiveStarProperties2.RATING_INPUT,
					com.google.android.libraries.curvular.a_2.e),
				com.google.android.apps.gmm.base.views.fivestar.FiveStarViewBinder.ratingListener(
					viewModel().onRatingChanged(com.google.android.libraries.curvular.g.e_2.a()))}),
			com.google.android.libraries.curvular.v.z(
				com.google.android.libraries.curvular.v.r(viewModel().getDisclaimerHeight()),
				com.google.android.libraries.curvular.v.k(Integer.valueOf(17)),
				new com.google.android.libraries.curvular.f.l(new com.google.android.libraries.curvular.f.m[] {
					com.google.android.libraries.curvular.v.a(
						com.google.android.libraries.curvular.j.b_2.e(R.style.QuCaption)),
					com.google.android.libraries.curvular.v.a(
						com.google.android.apps.gmm.base.components.Typography.boldTypeface)}),
				com.google.android.apps.gmm.base.components.Typography.black54Color(),
				com.google.android.libraries.curvular.v.p(
					new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(20.0)
						? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121)),
				com.google.android.libraries.curvular.v.d(
					cm.a(Integer.valueOf(R.string.POSTING_PUBLICLY)))));
	}
}
