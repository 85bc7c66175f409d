/*
 * Builds the thanks page: a root holding a content element with a header showing one web image, a
 * ratings element, a cards element and a featured summary card. The page model is read through
 * u_3, filled on first use from b()'s type and cast to ThanksPageModel at each read. The ratings
 * and cards elements get no children in a(); instead they carry bx(this, 1) and bx(this, 2), whose
 * indices match the cases of the four-argument a. That method adds one layout per rating, or the
 * whole card list. The static ck bindings and photoHiddenFlag are shared by every instance.
 */
package com.google.android.apps.gmm.ugc.thanks.layouts;

import android.annotation.SuppressLint;
import android.content.Context;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.ugc.thanks.viewmodel.ThanksPageModel;
import com.google.android.apps.gmm.ugc.thanks.viewmodel.ThanksRatingModel;
import com.google.android.libraries.curvular.ak;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.ca;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.drawable.af;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Lets the static block construct new Boolean(false) without the lint warning that asks for
 * Boolean.valueOf.
 */
@SuppressLint("UseValueOf")
public class ThanksPageLayout3
		extends bs {
	/**
	 * Shared by all instances; the header passes it to v.d at slot 5 and the cards element at slot
	 * 7.
	 */
	private static final ck dividerBinding = new ck();
	private static final ck captionBinding = new ck();
	/**
	 * Set once at class load and given to cm.a together with the primary and secondary web images
	 * in the header.
	 */
	private static final Boolean photoHiddenFlag;

	static {
		new ck();
		// new Boolean gives an object distinct from Boolean.FALSE; that same object is passed to
		// j_2.a and then stored in photoHiddenFlag.
		Boolean flag = new Boolean(false);
		AppComponent2 component = new AppComponent2();
		com.google.android.libraries.curvular.g.j_2.a.a(com.google.android.libraries.curvular.g.j_2.a(flag), component);
		photoHiddenFlag = flag;
	}

	// Fades in after a delay that grows with the index.
	private static com.google.android.libraries.curvular.f.l buildStaggeredFade(int index) {
		// With index 1 the delay k is 300 and with index 2 it is 600, the multiply done in long; b
		// is 800 for every index, and slot 0 gets 0 while the animation's a is 1.0F.
		com.google.android.libraries.curvular.f.m[] fadeProperties = new com.google.android.libraries.curvular.f.m[2];
		fadeProperties[0] = com.google.android.libraries.curvular.v.a((Number) Integer.valueOf(0));
		ak animation = com.google.android.libraries.curvular.v.a();
		animation.b = 800;
		animation.k = index * 300L;
		animation.a = 1.0F;
		fadeProperties[1] = cm.a(com.google.android.libraries.curvular.b_2.ANIMATE, animation,
				com.google.android.libraries.curvular.a_2.e);
		return new com.google.android.libraries.curvular.f.l(fadeProperties);
	}

	@Override
	protected final com.google.android.libraries.curvular.f.h_2 a() {
		// Given to cm.a with J(0) and J(1) for the cards element at slot 6.
		Boolean useHorizontal = cm.a(bs.r_3, bs.q_3);
		com.google.android.libraries.curvular.f.m[] rootProperties = new com.google.android.libraries.curvular.f.m[4];
		Integer center = 17;
		rootProperties[0] = com.google.android.libraries.curvular.v.t(center);
		// q_3 goes to cm.a with the fixed width and wrapContent for slot 1; 500.0 is whole, so the
		// literal 128002 is used and 64000.0 (500 × 128) is not rounded.
		Boolean widthCondition = bs.q_3;
		// Packed dimension: whole values are stored as is, others in 1/128 steps.
		com.google.android.libraries.curvular.f.ac fixedWidth = com.google.android.libraries.curvular.v.b((af) new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(500.0)
				? (DoubleMath.roundToInt(64000.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 128002));
		Integer wrapContent = -2;
		rootProperties[1] = cm.a(widthCondition, fixedWidth, com.google.android.libraries.curvular.v.B(wrapContent));
		// Also used as the header animation's a value, so editing it changes both.
		Float unitValue = 1.0F;
		rootProperties[2] = com.google.android.libraries.curvular.v.c(unitValue);
		// Slots 0 to 3 style the content element; slots 4 to 7 hold the header, ratings, cards and
		// featured card, in that order.
		com.google.android.libraries.curvular.f.m[] contentProperties = new com.google.android.libraries.curvular.f.m[8];
		contentProperties[0] = com.google.android.libraries.curvular.v.t(center);
		contentProperties[1] = com.google.android.libraries.curvular.v.r(wrapContent);
		contentProperties[2] = com.google.android.libraries.curvular.v.B(wrapContent);
		Integer one = 1;
		contentProperties[3] = com.google.android.libraries.curvular.v.J(one);
		com.google.android.libraries.curvular.f.m[] headerProperties = new com.google.android.libraries.curvular.f.m[10];
		Boolean headerCondition = bs.s_3;
		// Every model read is preceded by this guard, so each read first fills u_3 if it is still
		// null.
		if (u_3 == null) {
			Type type = b();
			u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		headerProperties[0] = com.google.android.libraries.curvular.v.s(cm.b(headerCondition,
				((ThanksPageModel) u_3).isRatingRequired()));
		// 18.0 is whole, so 4609 is used; the 2304.0 branch (18 × 128) is never evaluated.
		headerProperties[1] = com.google.android.libraries.curvular.v.j(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(18.0)
				? (DoubleMath.roundToInt(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609));
		headerProperties[2] = com.google.android.libraries.curvular.v.r(wrapContent);
		headerProperties[3] = com.google.android.libraries.curvular.v.B(wrapContent);
		headerProperties[4] = com.google.android.libraries.curvular.v.t(one);
		headerProperties[5] = com.google.android.libraries.curvular.v.d(dividerBinding);
		headerProperties[6] = com.google.android.libraries.curvular.v.a((Number) Float.valueOf(0.0F));
		// 40.0 is whole, giving the literal 10241 rather than the rounded 5120.0.
		headerProperties[7] = com.google.android.libraries.curvular.v.C(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(40.0)
				? (DoubleMath.roundToInt(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241));
		// Unlike buildStaggeredFade, this animation sets no k, and its p is the whole value 0.0,
		// taken as the literal 1.
		ak animation = com.google.android.libraries.curvular.v.a();
		animation.b = 800;
		animation.p = new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(0.0)
				? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1);
		animation.q = null;
		animation.a = unitValue;
		headerProperties[8] = cm.a(com.google.android.libraries.curvular.b_2.ANIMATE, animation,
				com.google.android.libraries.curvular.a_2.e);
		// Both getPrimaryView() and getSecondaryView() are called on each run of a(), since Java
		// evaluates every cm.a argument before the call.
		com.google.android.libraries.curvular.f.m[] imageSources = new com.google.android.libraries.curvular.f.m[1];
		Boolean imageCondition = photoHiddenFlag;
		if (u_3 == null) {
			Type type = b();
			u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		com.google.android.libraries.curvular.f.ac primaryImage = WebImageView.webImage(((ThanksPageModel) u_3)
				.getPrimaryView());
		if (u_3 == null) {
			Type type = b();
			u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		imageSources[0] = cm.a(imageCondition, primaryImage, WebImageView.webImage(((ThanksPageModel) u_3).getSecondaryView()));
		headerProperties[9] = WebImageView.webImageView(imageSources);
		contentProperties[4] = com.google.android.libraries.curvular.v.j(headerProperties);
		// Ratings element: fades with index 1, passes q_3 to cm.a with 0 (literal 1) and 19
		// (literal 4865), and gets its children from case 1 through bx(this, 1).
		contentProperties[5] = com.google.android.libraries.curvular.v.j(com.google.android.libraries.curvular.v.J(one), buildStaggeredFade(1),
				cm.a(bs.q_3,
						com.google.android.libraries.curvular.v.j(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(0.0)
								? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)),
						com.google.android.libraries.curvular.v.j(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(19.0)
								? (DoubleMath.roundToInt(2432.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4865))),
				com.google.android.libraries.curvular.v.r(wrapContent),
				com.google.android.libraries.curvular.v.B(wrapContent),
				com.google.android.libraries.curvular.v.i(Dimensions.mediumSize()),
				com.google.android.libraries.curvular.v.f(Dimensions.mediumSize()),
				com.google.android.libraries.curvular.v.t(one),
				com.google.android.libraries.curvular.v.l(new bx(this, 1)));
		// Cards element: fades with index 2, the same delay as the featured card, and gets its
		// children from case 2 through bx(this, 2).
		com.google.android.libraries.curvular.f.m[] cardsProperties = new com.google.android.libraries.curvular.f.m[9];
		cardsProperties[0] = com.google.android.libraries.curvular.v.r(wrapContent);
		cardsProperties[1] = com.google.android.libraries.curvular.v.B(wrapContent);
		// 22.0 is whole, so 5633 is used.
		cardsProperties[2] = com.google.android.libraries.curvular.v.j(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(22.0)
				? (DoubleMath.roundToInt(2816.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5633));
		if (u_3 == null) {
			Type type = b();
			u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// cm.a of the featured card is paired with 16 (literal 4097) and 0 (literal 1) for v.e.
		cardsProperties[3] = cm.a(cm.a(((ThanksPageModel) u_3).getFeaturedCard()),
				com.google.android.libraries.curvular.v.e(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(16.0)
						? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
				com.google.android.libraries.curvular.v.e(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(0.0)
						? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)));
		cardsProperties[4] = com.google.android.libraries.curvular.v.t(one);
		cardsProperties[5] = buildStaggeredFade(2);
		cardsProperties[6] = cm.a(useHorizontal, com.google.android.libraries.curvular.v.J(Integer.valueOf(0)),
				com.google.android.libraries.curvular.v.J(one));
		cardsProperties[7] = com.google.android.libraries.curvular.v.d(captionBinding);
		cardsProperties[8] = com.google.android.libraries.curvular.v.l(new bx(this, 2));
		contentProperties[6] = com.google.android.libraries.curvular.v.j(cardsProperties);
		// The featured card embeds a ThanksSummaryLayout bound to getFeaturedCard(), the same
		// layout case 2 uses for the listed cards.
		com.google.android.libraries.curvular.f.m[] featuredCardProperties = new com.google.android.libraries.curvular.f.m[7];
		if (u_3 == null) {
			Type type = b();
			u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		featuredCardProperties[0] = com.google.android.libraries.curvular.v.r(cm.a(((ThanksPageModel) u_3).getFeaturedCard()));
		featuredCardProperties[1] = com.google.android.libraries.curvular.v.r(wrapContent);
		featuredCardProperties[2] = com.google.android.libraries.curvular.v.B(wrapContent);
		featuredCardProperties[3] = com.google.android.libraries.curvular.v.t(one);
		featuredCardProperties[4] = com.google.android.libraries.curvular.v.k(one);
		featuredCardProperties[5] = buildStaggeredFade(2);
		ThanksSummaryLayout summaryLayout = new ThanksSummaryLayout();
		if (u_3 == null) {
			Type type = b();
			u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		featuredCardProperties[6] = com.google.android.libraries.curvular.v.a(summaryLayout, ((ThanksPageModel) u_3).getFeaturedCard(),
				new com.google.android.libraries.curvular.f.m[0]);
		contentProperties[7] = com.google.android.libraries.curvular.v.j(featuredCardProperties);
		rootProperties[3] = com.google.android.libraries.curvular.v.j(contentProperties);
		// The root carries center, the width from q_3, unitValue and the content element.
		return com.google.android.libraries.curvular.v.q(rootProperties);
	}

	@Override
	protected final void a(int index, di viewModel, Context context, by bindingContext) {
		// The cast happens before the switch, so a model that is not a ThanksPageModel throws
		// ClassCastException for every index, including unmatched ones.
		ThanksPageModel pageModel = (ThanksPageModel) viewModel;
		switch (index) {
			case 1:
				// Each rating yields one binding, in the order getRatings() returns them:
				// DefaultTextLayout when isSelected() is true, PlainTextLayout otherwise; an empty
				// list adds none.
				for (ThanksRatingModel rating : pageModel.getRatings()) {
					if (rating.isSelected()) {
						DefaultTextLayout selectedLayout = new DefaultTextLayout();
						if (rating == null) {
							throw new NullPointerException(String.valueOf("Null viewModel provided"));
						}
						ca binding = com.google.android.libraries.curvular.v.a(selectedLayout, rating);
						// Added straight to bindingContext.b; the continue then skips the
						// plain-layout path for this rating.
						bindingContext.b.add(binding);
						continue;
					}
					PlainTextLayout plainLayout = new PlainTextLayout();
					if (rating == null) {
						throw new NullPointerException(String.valueOf("Null viewModel provided"));
					}
					ca binding = com.google.android.libraries.curvular.v.a(plainLayout, rating);
					bindingContext.b.add(binding);
				}
				break;
			case 2:
				// Hands the whole card list to bindingContext.a with one ThanksSummaryLayout,
				// unlike case 1, which adds bindings one at a time.
				bindingContext.a(new ThanksSummaryLayout(), pageModel.getCards());
				break;
			// Any other index adds no bindings.
			default:
				break;
		}
	}
}
