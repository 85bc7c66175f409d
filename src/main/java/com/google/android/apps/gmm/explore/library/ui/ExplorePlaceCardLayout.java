/*
 * Builds a place card from an ExplorePlaceCardModel: logging params and a click listener from the
 * model, then three blocks linked by keys. The rating block is an ExploreCardRatingLayout given
 * this card's own model and two rules, the second naming ExploreBindings.bodyKey.
 * SubtitleTextLayout, bound to the model's hotel header, passes bodyKey to its first node and
 * names headerKey in its own rule. The rounded image frame passes headerKey to v.d. The keys
 * therefore have to stay in step across these classes.
 */
package com.google.android.apps.gmm.explore.library.ui;

import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.linear.RoundedFrameLayout;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.libraries.curvular.ci;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.cm;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

class ExplorePlaceCardLayout extends com.google.android.libraries.curvular.bs<ExplorePlaceCardModel> {
	@Override
	protected final com.google.android.libraries.curvular.f.h_2 a() {
		com.google.android.libraries.curvular.f.m[] nodes = new com.google.android.libraries.curvular.f.m[6];
		// 12288 << 8 | 0x12 = 3145746 when a_2.a(96.0) is false, else 24578.
		nodes[0] = com.google.android.libraries.curvular.v.a((com.google.android.libraries.curvular.j.af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(96.0)
				? (com.google.common.o.a_2.a(12288.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 24578));
		if (this.u_3 == null) {
			Type type = b();
			this.u_3 = (ExplorePlaceCardModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		Ue3LoggingParams loggingParams = this.u_3.getLoggingParams();
		nodes[1] = cm.a(ViewPropertyKey.UE3_PARAMS, loggingParams,
				com.google.android.libraries.curvular.a_2.e);
		if (this.u_3 == null) {
			Type type = b();
			this.u_3 = (ExplorePlaceCardModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// The model's click listener is set among the outer container's own nodes rather than on a
		// single block.
		nodes[2] = com.google.android.libraries.curvular.v.b(this.u_3.getClickListener());
		ExploreCardRatingLayout ratingLayout = new ExploreCardRatingLayout();
		if (this.u_3 == null) {
			Type type = b();
			this.u_3 = (ExplorePlaceCardModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// Copied to a local only after the null check, so the rating layout is handed a non-null
		// model.
		ExplorePlaceCardModel model = this.u_3;
		com.google.android.libraries.curvular.f.m[] ratingNodes = new com.google.android.libraries.curvular.f.m[1];
		ci[] rules = new ci[2];
		// The first rule carries no key. The second names bodyKey, which SubtitleTextLayout passes
		// to its first node.
		rules[0] = new com.google.android.libraries.curvular.as(com.google.android.libraries.curvular.f_2.a(20), null);
		ck bodyKey = ExploreBindings.bodyKey;
		rules[1] = new com.google.android.libraries.curvular.as(com.google.android.libraries.curvular.f_2.a(16), bodyKey);
		ratingNodes[0] = com.google.android.libraries.curvular.v.a(rules);
		nodes[3] = com.google.android.libraries.curvular.v.a(ratingLayout, model, ratingNodes);
		// Bound to getHotelHeader below, a separate model, whereas the rating layout shares this
		// card's model.
		SubtitleTextLayout hotelHeaderLayout = new SubtitleTextLayout();
		if (this.u_3 == null) {
			Type type = b();
			this.u_3 = (ExplorePlaceCardModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		nodes[4] = com.google.android.libraries.curvular.v.b(hotelHeaderLayout, this.u_3.getHotelHeader());
		com.google.android.libraries.curvular.f.m[] imageFrameNodes = new com.google.android.libraries.curvular.f.m[5];
		// A single rule with no key. The frame then passes headerKey, which SubtitleTextLayout's
		// rule names.
		imageFrameNodes[0] = com.google.android.libraries.curvular.v.a(new ci[]{new com.google.android.libraries.curvular.as(com.google.android.libraries.curvular.f_2.a(21),
				null)});
		imageFrameNodes[1] = com.google.android.libraries.curvular.v.d(ExploreBindings.headerKey);
		// 1536 << 8 | 0x11 = 393233 when a_2.a(12.0) is false, else 3073. SubtitleTextLayout
		// passes the same value to v.i.
		imageFrameNodes[2] = com.google.android.libraries.curvular.v.i(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(12.0)
				? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
		// 1024 << 8 | 0x11 = 262161 when a_2.a(8.0) is false, else 2049.
		imageFrameNodes[3] = RoundedFrameLayout.cornerRadius(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
				? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
		com.google.android.libraries.curvular.f.m[] imageNodes = new com.google.android.libraries.curvular.f.m[3];
		// 8192 << 8 | 0x11 = 2097169 when a_2.a(64.0) is false, else 16385.
		imageNodes[0] = com.google.android.libraries.curvular.v.c((com.google.android.libraries.curvular.j.af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(64.0)
				? (com.google.common.o.a_2.a(8192.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 16385));
		// CENTER_CROP scales the image uniformly until it covers the view and crops what
		// overflows.
		imageNodes[1] = com.google.android.libraries.curvular.v.a(ImageView.ScaleType.CENTER_CROP);
		if (this.u_3 == null) {
			Type type = b();
			this.u_3 = (ExplorePlaceCardModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// Only index 0 is requested from the model.
		imageNodes[2] = WebImageView.bindImage(this.u_3.getImage(0));
		imageFrameNodes[4] = WebImageView.create(imageNodes);
		nodes[5] = RoundedFrameLayout.create(imageFrameNodes);
		// Wrapped with v.p, whereas the other layouts in this package end with v.j or a layout
		// resource.
		return com.google.android.libraries.curvular.v.p(nodes);
	}
}
