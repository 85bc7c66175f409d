/*
 * Assembles a declarative view tree for one review-draft entry from a ReviewDraftModel. a() builds
 * four pieces first (author name, a dot separator, a badge and a star rating) and nests them in an
 * inner group. That group and the review text are then placed under an outer group, which a()
 * returns. Every value shown comes from the model returned by viewModel(), which resolves the
 * model once and caches it in the inherited field u_3, so all six getter calls in a() read the
 * same instance.
 */
package com.google.android.apps.gmm.place.review.layout;

import android.text.TextUtils;

import com.google.android.apps.gmm.base.views.fivestar.FiveStarView;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * The ReviewDraftModel type argument matters at runtime as well as compile time: viewModel()
 * derives the model class from the Type that b() returns.
 */
public class PlaceReviewAuthorLineLayout
	extends
	bs<com.google.android.apps.gmm.place.review.model2.ReviewDraftModel> {
	public PlaceReviewAuthorLineLayout() {
	}

	/** Lazily resolves the bound view model from the generic type argument. */
	private com.google.android.apps.gmm.place.review.model2.ReviewDraftModel viewModel() {
		// u_3 is inherited and starts null. The first call fills it and later calls return the
		// cached object without resolving again.
		if (u_3 == null) {
			Type type = b();
			// A ParameterizedType is reduced to its raw class before the lookup. Any Type that is
			// neither a ParameterizedType nor a Class fails this cast with a ClassCastException.
			u_3 = (com.google.android.apps.gmm.place.review.model2.ReviewDraftModel) com.google.android.libraries.curvular.g.e_2.a(
				type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		return u_3;
	}

	// Packed dimension values: integral sizes use the precomputed constant, fractional ones a fixed-point encoding.
	@Override
	protected final com.google.android.libraries.curvular.f.h_2 a() {
		// The author name gets the subhead style, 87% black, the value 1 passed to v.F, and
		// TextUtils.TruncateAt.END, so overflow is ellipsized at the end of the name.
		com.google.android.libraries.curvular.f.h_2 authorName = com.google.android.libraries.curvular.v.z(
			com.google.android.libraries.curvular.v.d(viewModel().getAuthorName()),
			com.google.android.apps.gmm.base.components.Typography.subheadStyle(),
			com.google.android.apps.gmm.base.components.Typography.black87Color(),
			com.google.android.libraries.curvular.v.F(Integer.valueOf(1)),
			com.google.android.libraries.curvular.v.a(TextUtils.TruncateAt.END));
		// The separator is the literal " · " (spaces around a middle dot). It uses 54% black
		// rather than 87%, so it reads lighter than the name beside it.
		com.google.android.libraries.curvular.f.h_2 separator = com.google.android.libraries.curvular.v.z(
			com.google.android.libraries.curvular.v.d(" \u00b7 "),
			com.google.android.apps.gmm.base.components.Typography.subheadStyle(),
			com.google.android.apps.gmm.base.components.Typography.black54Color());
		// The badge text comes from getBadgeText and its color from the qu_orange_800 resource.
		// Its packed dimension pairs 4.0 with 512 (4 × 128) or 1025 ((4 << 8) | 1), depending on
		// a_2.a(4.0).
		com.google.android.libraries.curvular.f.h_2 badge = com.google.android.libraries.curvular.v.z(
			com.google.android.apps.gmm.base.components.Typography.subheadStyle(),
			com.google.android.libraries.curvular.v.c(
				com.google.android.libraries.curvular.j.b_2.a(R.color.qu_orange_800)),
			com.google.android.libraries.curvular.v.d(viewModel().getBadgeText()),
			com.google.android.libraries.curvular.v.q(
				new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0)
					? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025)));
		// The star view uses the DEFAULT properties preset and takes its count from getStarRating.
		// No rating listener is attached here, unlike the header layout's RATING_INPUT star view.
		com.google.android.libraries.curvular.f.f_2 starRating = new com.google.android.libraries.curvular.f.f_2(
			FiveStarView.class, new com.google.android.libraries.curvular.f.m[] {
				cm.a(
					com.google.android.apps.gmm.base.views.fivestar.FiveStarProperties.FIVE_STAR_VIEW_PROPERTIES,
					com.google.android.apps.gmm.base.views.fivestar.FiveStarProperties2.DEFAULT,
					com.google.android.libraries.curvular.a_2.e),
				cm.a(
					com.google.android.apps.gmm.base.views.fivestar.FiveStarProperties.FIVE_STAR_COUNT,
					viewModel().getStarRating(),
					com.google.android.libraries.curvular.a_2.e)});
		// The review text has its own visibility from getReviewTextVisibility, separate from the
		// whole entry's getVisibility. Its packed value 5.0 maps to 640 (5 × 128) or 1281 ((5 <<
		// 8) | 1), and the flag beside it is false.
		com.google.android.libraries.curvular.f.h_2 reviewText = com.google.android.libraries.curvular.v.z(
			com.google.android.libraries.curvular.v.s(viewModel().getReviewTextVisibility()),
			com.google.android.libraries.curvular.v.B(Integer.valueOf(-1)),
			com.google.android.libraries.curvular.v.d(viewModel().getReviewText()),
			com.google.android.apps.gmm.base.components.Typography.body1Style(),
			com.google.android.apps.gmm.base.components.Typography.black87Color(),
			com.google.android.libraries.curvular.v.a(
				new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(5.0)
					? (com.google.common.o.a_2.a(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281), false));
		// The outer group's visibility comes from getVisibility and hides everything at once. The
		// inner group receives authorName, separator, badge and starRating in that argument order,
		// with 2.0 packed as 256 or 513, and reviewText follows the inner group as its sibling.
		return com.google.android.libraries.curvular.v.j(
			com.google.android.libraries.curvular.v.s(viewModel().getVisibility()),
			com.google.android.libraries.curvular.v.t(
				com.google.android.apps.gmm.base.components.Dimensions.defaultPaddings()),
			com.google.android.libraries.curvular.v.q(
				com.google.android.apps.gmm.base.components.Dimensions.defaultPaddings()),
			com.google.android.libraries.curvular.v.u(
				com.google.android.apps.gmm.base.components.Dimensions.mediumSize()),
			com.google.android.libraries.curvular.v.p(
				com.google.android.apps.gmm.base.components.Dimensions.tinySize()),
			com.google.android.libraries.curvular.v.J(Integer.valueOf(1)),
			com.google.android.libraries.curvular.v.B(Integer.valueOf(-1)),
			com.google.android.libraries.curvular.v.j(
				com.google.android.libraries.curvular.v.p(
					new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(2.0)
						? (com.google.common.o.a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513)),
				com.google.android.libraries.curvular.v.J(Integer.valueOf(0)),
				com.google.android.libraries.curvular.v.B(Integer.valueOf(-1)),
				com.google.android.libraries.curvular.v.k(Integer.valueOf(16)),
				authorName,
				separator,
				badge,
				starRating),
			reviewText);
	}
}
