/*
 * Lays out an expandable post-trip page from a PostTripExpandableModel: a title, a subtitle, a
 * TextOnlyEditText and one more child under a single root. a() builds four node arrays in order
 * (title, subtitle, edit text, then root), and the root takes the three finished children plus a
 * node built with bx(this, 0). The separate a(...) override appends one PostTripItemLayout binding
 * per model item to layoutContext.b. Model reads go through the u_3 field, which is typed as di,
 * is cast to PostTripExpandableModel at each use and is filled lazily whenever it is null.
 */
package com.google.android.apps.gmm.ugc.posttrip.layout;

import android.content.Context;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.bindings.ViewBindings;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.ugc.posttrip.view.PostTripExpandableModel;
import com.google.android.apps.gmm.ugc.posttrip.view.PostTripItemModel;
import com.google.android.apps.gmm.ugc.posttrip.views.TextOnlyEditText;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.ca;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.v;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class PostTripPageLayout extends bs {

 	/**
 	 * A single static instance shared by every PostTripPageLayout; the edit text takes it as its
 	 * first node, so all pages hold the same object.
 	 */
 	public static final ck placeholder = new ck();

	/**
	 * The children are built before the root because rootNodes[5] to rootNodes[7] hold the
	 * finished title, subtitle and edit-text trees. Each array's length equals its last written
	 * index plus one.
	 */
	@Override
	protected final com.google.android.libraries.curvular.f.h_2 a() {
		com.google.android.libraries.curvular.f.m[] titleNodes = new com.google.android.libraries.curvular.f.m[8];
		Integer wrapContent = -2;
		titleNodes[0] = v.r(wrapContent);
		Integer matchParent = -1;
		titleNodes[1] = v.B(matchParent);
		titleNodes[2] = v.k(Integer.valueOf(17));
		titleNodes[3] = PostTripStyles.cardPaddingSpec;
		// First guarded fill of u_3 in this method. The object e_2.a returns must be a
		// PostTripExpandableModel, or the cast on the next line throws ClassCastException.
		if (u_3 == null) {
			Type type = b();
			u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		titleNodes[4] = v.d(((PostTripExpandableModel) u_3).getTitle());
		// Dimensions are packed as (value << 8) | unit flags; non-integer values are scaled and rounded.
		titleNodes[5] = v.A(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(16.0)
				? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
		// The same boxed 4 is reused by the edit text at slots 12 and 15. The title's 16.0 packs
		// to 4097 (16 × 256 + 1).
		Integer four = 4;
		titleNodes[6] = v.X(four);
		titleNodes[7] = v.c(PostTripStyles.greyBlack1000);
		com.google.android.libraries.curvular.f.h_2 titleView = v.z(titleNodes);
		com.google.android.libraries.curvular.f.m[] subtitleNodes = new com.google.android.libraries.curvular.f.m[8];
		subtitleNodes[0] = v.r(wrapContent);
		subtitleNodes[1] = v.B(matchParent);
		// 10.0 is whole, so it packs to 2561 (10 << 8 | 1). The edit text repeats this value in
		// its slots 4 and 5.
		subtitleNodes[2] = v.i(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(10.0)
				? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
		subtitleNodes[3] = v.f(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(10.0)
				? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
		if (u_3 == null) {
			Type type = b();
			u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		subtitleNodes[4] = v.d(((PostTripExpandableModel) u_3).getSubtitle());
		// five is shared with editTextNodes[10], so the subtitle and the edit text get the same
		// boxed value.
		Integer five = 5;
		subtitleNodes[5] = v.X(five);
		// 12.0 packs to 3073 (12 × 256 + 1).
		subtitleNodes[6] = v.A(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(12.0)
				? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
		subtitleNodes[7] = v.c(PostTripStyles.darkGrey);
		com.google.android.libraries.curvular.f.h_2 subtitleView = v.z(subtitleNodes);
		// The edit text is created as an f_2 node for the TextOnlyEditText class rather than
		// through v.z. Its 18 slots mix model values (text, hint, text-changed handler, submit
		// handler) with fixed ones.
		com.google.android.libraries.curvular.f.m[] editTextNodes = new com.google.android.libraries.curvular.f.m[18];
		editTextNodes[0] = v.d(placeholder);
		// Slot 1 takes its size from Dimensions.fabSize() instead of a packed literal.
		editTextNodes[1] = v.n(Dimensions.fabSize());
		editTextNodes[2] = v.B(matchParent);
		editTextNodes[3] = v.p(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(16.0)
				? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
		editTextNodes[4] = v.i(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(10.0)
				? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
		editTextNodes[5] = v.f(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(10.0)
				? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
		if (u_3 == null) {
			Type type = b();
			u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		editTextNodes[6] = v.d(((PostTripExpandableModel) u_3).getText());
		editTextNodes[7] = v.c(PostTripStyles.greyBlack1000);
		if (u_3 == null) {
			Type type = b();
			u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		editTextNodes[8] = v.a(((PostTripExpandableModel) u_3).getHint());
		editTextNodes[9] = v.d(PostTripStyles.darkGrey);
		editTextNodes[10] = v.X(five);
		editTextNodes[11] = v.A(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(16.0)
				? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
		// Slots 12 and 15 both get the boxed 4, and slot 14 gets the literal 16385, passed as it
		// stands.
		editTextNodes[12] = v.F(four);
		editTextNodes[13] = v.z(Boolean.valueOf(false));
		editTextNodes[14] = v.p(Integer.valueOf(16385));
		editTextNodes[15] = v.n(four);
		if (u_3 == null) {
			Type type = b();
			u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// The handler is fetched with the result of e_2.b() as its argument, so that call runs
		// each time the tree is built.
		editTextNodes[16] = v.h(((PostTripExpandableModel) u_3)
				.getTextChangedHandler(com.google.android.libraries.curvular.g.e_2.b()));
		if (u_3 == null) {
			Type type = b();
			u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		Class<TextOnlyEditText> editTextClass = TextOnlyEditText.class;
		// The last slot holds the binding that ViewBindings.bindEditTextSubmit makes from the
		// model's getOnSubmit().
		editTextNodes[17] = ViewBindings.bindEditTextSubmit(((PostTripExpandableModel) u_3).getOnSubmit());
		// editTextClass names the view class the f_2 node is created for.
		com.google.android.libraries.curvular.f.f_2 editTextView = new com.google.android.libraries.curvular.f.f_2(editTextClass, editTextNodes);
		com.google.android.libraries.curvular.f.m[] rootNodes = new com.google.android.libraries.curvular.f.m[9];
		rootNodes[0] = v.r(matchParent);
		rootNodes[1] = v.B(matchParent);
		rootNodes[2] = v.J(Integer.valueOf(1));
		rootNodes[3] = v.t(Integer.valueOf(80));
		if (u_3 == null) {
			Type type = b();
			u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// Page-level logging params go on the root, while each row from PostTripItemLayout
		// attaches its own.
		Ue3LoggingParams loggingParams = ((PostTripExpandableModel) u_3).getLoggingParams();
		rootNodes[4] = cm.a(ViewPropertyKey.UE3_PARAMS, loggingParams,
				com.google.android.libraries.curvular.a_2.e);
		rootNodes[5] = titleView;
		rootNodes[6] = subtitleView;
		rootNodes[7] = editTextView;
		// The trailing child uses 20.0 with flag 0x10, so it packs to 5120 (20 << 8 | 0). It is
		// the only packed value in this file with a zero low byte. Its last node is built from bx
		// given this layout and 0.
		rootNodes[8] = v.j(v.r(wrapContent), v.B(matchParent), v.k(Integer.valueOf(8388613)),
				v.e(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(20.0)
				? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x10 : 5120)),
				v.l(new bx(this, 0)));
		// The children follow the five property nodes in the order title, subtitle, edit text,
		// trailing node.
		return v.j(rootNodes);
	}

	/**
	 * Turns the model's items into child bindings. Each item gets its own new PostTripItemLayout,
	 * and the pair from v.a is appended to layoutContext.b in list order. A viewModel that is not
	 * a PostTripExpandableModel throws ClassCastException, and an empty item list adds nothing.
	 */
	@Override
	protected final void a(int viewType, di viewModel, Context context, by layoutContext) {
		for (PostTripItemModel item : ((PostTripExpandableModel) viewModel)
				.getItems()) {
			PostTripItemLayout itemLayout = new PostTripItemLayout();
			// A null item stops the loop with a NullPointerException. Bindings for the earlier
			// items are already in layoutContext.b, so the list is left partly filled.
			if (item == null) {
				throw new NullPointerException(String.valueOf("Null viewModel provided"));
			}
			ca binding = v.a(itemLayout, item);
			layoutContext.b.add(binding);
		}
	}
}
