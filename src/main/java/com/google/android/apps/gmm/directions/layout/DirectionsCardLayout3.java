/*
 * Builds the declarative attribute tree for one directions card. Root attributes hold padding and
 * background, an icon entry, and a GmmLinearLayout content block, which holds a text row (primary
 * and secondary) and a trailing row. Inner arrays are filled first and then nested into their
 * parent's slots. View model values come from the field u_3, which is resolved lazily from the
 * type argument and then read directly by each getter call while the tree is built.
 */
package com.google.android.apps.gmm.directions.layout;

import android.widget.ImageView;

import com.google.android.apps.gmm.base.views.linear.GmmLinearLayout;
import com.google.android.libraries.curvular.cm;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * The type argument DirectionsCardViewModel is what b() must yield for the lazy u_3 resolution to
 * produce a usable proxy.
 */
public class DirectionsCardLayout3 extends com.google.android.libraries.curvular.bs<com.google.android.apps.gmm.directions.viewmodel.DirectionsCardViewModel> {
	@Override
	protected final com.google.android.libraries.curvular.f.h_2 a () {
		// Slots 0 to 3 are set at once, but slots 4 and 5 hold the icon and content subtrees, so
		// they are filled only after those arrays are complete.
		com.google.android.libraries.curvular.f.m[] rootAttributes = new com.google.android.libraries.curvular.f.m[6];
		// One boxed zero is shared by the root, the text row, the trailing row and the primary
		// text's first slot.
		Integer zero = 0;
		rootAttributes[0] = com.google.android.libraries.curvular.v.J(zero);
		rootAttributes[1] = com.google.android.libraries.curvular.v.q(com.google.android.apps.gmm.base.styles.GmmDimensions.horizontalPadding());
		rootAttributes[2] = com.google.android.libraries.curvular.v.p(com.google.android.apps.gmm.base.styles.GmmDimensions.verticalPadding());
		rootAttributes[3] = com.google.android.libraries.curvular.v.a(com.google.android.apps.gmm.base.styles.GmmStyles.cardBackground());
		// Slot 7 needs the view model, so the icon array is filled in order up to the guard that
		// resolves u_3.
		com.google.android.libraries.curvular.f.m[] iconAttributes = new com.google.android.libraries.curvular.f.m[8];
		iconAttributes[0] = com.google.android.libraries.curvular.v.t(Integer.valueOf(8388659));
		// Whole dp values are packed as (value << 8) | 0x01, fractional ones as (round(value * 128) << 8) | 0x11.
		iconAttributes[1] = com.google.android.libraries.curvular.v.j(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(18.0)
				? (DoubleMath.roundToInt(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609));
		// Traced the same way as the value above: 4.0 is whole, so the result is 4 << 8 | 0x01 =
		// 1025. The fractional branch would use 512, which is 4 × 128. Likewise 18.0 gives 18 << 8
		// | 0x01 = 4609.
		iconAttributes[2] = com.google.android.libraries.curvular.v.f(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(4.0)
				? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
		iconAttributes[3] = com.google.android.libraries.curvular.v.i(com.google.android.apps.gmm.base.styles.GmmDimensions.horizontalPadding());
		// The same wrapContent value feeds two icon attributes, so changing it changes both.
		Integer wrapContent = -2;
		iconAttributes[4] = com.google.android.libraries.curvular.v.B(wrapContent);
		iconAttributes[5] = com.google.android.libraries.curvular.v.r(wrapContent);
		iconAttributes[6] = com.google.android.libraries.curvular.v.a(ImageView.ScaleType.CENTER);
		// The view model proxy is resolved lazily from the layout's type argument.
		if (u_3 == null) {
			// If b() returns a ParameterizedType, its raw type is used; otherwise the Type itself
			// is cast to Class.
			Type type = b();
			// Storing the result in the field makes every later guard skip; only a null result
			// would make the next guard try again.
			u_3 = (com.google.android.apps.gmm.directions.viewmodel.DirectionsCardViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// The icon is read from the view model each time this method builds the tree.
		iconAttributes[7] = com.google.android.libraries.curvular.v.l(u_3.getIcon());
		rootAttributes[4] = com.google.android.libraries.curvular.v.i(iconAttributes);
		com.google.android.libraries.curvular.f.m[] contentAttributes = new com.google.android.libraries.curvular.f.m[6];
		contentAttributes[0] = com.google.android.libraries.curvular.v.J(Integer.valueOf(1));
		contentAttributes[1] = com.google.android.libraries.curvular.v.B(Integer.valueOf(-1));
		// 16.0 is whole, so the packed value is 16 << 8 | 0x01 = 4097; 2048 is 16 × 128 for the
		// unused fractional branch.
		contentAttributes[2] = com.google.android.libraries.curvular.v.j(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(16.0)
				? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
		contentAttributes[3] = GmmLinearLayout.spacing(com.google.android.apps.gmm.base.styles.GmmDimensions.contentSpacing());
		// Slot 0 takes the shared zero, slot 1 the primary text and slot 2 the secondary text.
		com.google.android.libraries.curvular.f.m[] textRowAttributes = new com.google.android.libraries.curvular.f.m[3];
		textRowAttributes[0] = com.google.android.libraries.curvular.v.J(zero);
		com.google.android.libraries.curvular.f.m[] primaryTextAttributes = new com.google.android.libraries.curvular.f.m[7];
		primaryTextAttributes[0] = com.google.android.libraries.curvular.v.B(zero);
		primaryTextAttributes[1] = com.google.android.libraries.curvular.v.c(Float.valueOf(1.0F));
		primaryTextAttributes[2] = com.google.android.libraries.curvular.v.X(5);
		primaryTextAttributes[3] = com.google.android.apps.gmm.base.styles.GmmStyles.primaryTextAppearance();
		primaryTextAttributes[4] = com.google.android.apps.gmm.base.styles.GmmStyles.textColor();
		primaryTextAttributes[5] = com.google.android.apps.gmm.base.styles.GmmStyles.primaryTextExtras();
		// Each read of u_3 keeps its own guard, so a block can be moved or dropped without a read
		// reaching an unresolved field.
		if (u_3 == null) {
			Type type = b();
			u_3 = (com.google.android.apps.gmm.directions.viewmodel.DirectionsCardViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// The flag is read before both texts. Java evaluates all three arguments at the call for
		// slot 6, so getPrimaryText and getFallbackText run whatever the flag's value.
		Boolean primaryTextShown = u_3.hasPrimaryText();
		if (u_3 == null) {
			Type type = b();
			u_3 = (com.google.android.apps.gmm.directions.viewmodel.DirectionsCardViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		com.google.android.libraries.curvular.f.ac primaryText = com.google.android.libraries.curvular.v.d(u_3.getPrimaryText());
		if (u_3 == null) {
			Type type = b();
			u_3 = (com.google.android.apps.gmm.directions.viewmodel.DirectionsCardViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// Slot 6 gets the flag together with both wrapped text values.
		primaryTextAttributes[6] = cm.a(primaryTextShown, primaryText, com.google.android.libraries.curvular.v.d(u_3.getFallbackText()));
		textRowAttributes[1] = com.google.android.libraries.curvular.v.z(primaryTextAttributes);
		// Slot 2 takes the end padding, and slot 3 waits for u_3 to be resolved.
		com.google.android.libraries.curvular.f.m[] secondaryTextAttributes = new com.google.android.libraries.curvular.f.m[4];
		secondaryTextAttributes[0] = com.google.android.apps.gmm.base.styles.GmmStyles.primaryTextAppearance();
		secondaryTextAttributes[1] = com.google.android.apps.gmm.base.styles.GmmStyles.textColor();
		secondaryTextAttributes[2] = com.google.android.libraries.curvular.v.i(com.google.android.apps.gmm.base.styles.GmmDimensions.textEndPadding());
		if (u_3 == null) {
			Type type = b();
			u_3 = (com.google.android.apps.gmm.directions.viewmodel.DirectionsCardViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		secondaryTextAttributes[3] = com.google.android.libraries.curvular.v.d(u_3.getSecondaryText());
		textRowAttributes[2] = com.google.android.libraries.curvular.v.z(secondaryTextAttributes);
		contentAttributes[4] = com.google.android.libraries.curvular.v.j(textRowAttributes);
		// Slot 2 takes the shared static m.e, and slot 3 is the trailing text subtree.
		com.google.android.libraries.curvular.f.m[] trailingRowAttributes = new com.google.android.libraries.curvular.f.m[4];
		trailingRowAttributes[0] = com.google.android.libraries.curvular.v.J(zero);
		trailingRowAttributes[1] = GmmLinearLayout.spacing(com.google.android.apps.gmm.base.styles.GmmDimensions.rowSpacing());
		trailingRowAttributes[2] = com.google.android.libraries.curvular.f.m.e;
		if (u_3 == null) {
			Type type = b();
			u_3 = (com.google.android.apps.gmm.directions.viewmodel.DirectionsCardViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// Both class references name GmmLinearLayout: rowClass wraps the trailing row and
		// contentClass wraps the whole content block.
		Class<GmmLinearLayout> rowClass = GmmLinearLayout.class;
		Class<GmmLinearLayout> contentClass = GmmLinearLayout.class;
		// Read once and wrapped only at the point where the trailing text subtree is built.
		String trailingText = u_3.getTrailingText();
		// A one-element array is passed to the a method of the v.z result, and that result is cast
		// to h_2.
		com.google.android.libraries.curvular.f.m[] trailingTextExtras = {com.google.android.libraries.curvular.v.k(Integer.valueOf(8388613))};
		trailingRowAttributes[3] = (com.google.android.libraries.curvular.f.h_2) com.google.android.libraries.curvular.v.z(com.google.android.apps.gmm.base.styles.GmmStyles.secondaryTextAppearance(),
				com.google.android.apps.gmm.base.styles.GmmStyles.textColor(), com.google.android.apps.gmm.base.styles.GmmStyles.secondaryTextExtras(),
				com.google.android.libraries.curvular.v.d(trailingText)).a(trailingTextExtras);
		// The trailing row goes into content slot 5, after the text row in slot 4.
		contentAttributes[5] = new com.google.android.libraries.curvular.f.f_2(rowClass, trailingRowAttributes);
		// The content block is nested last, into root slot 5, once all of its children are set.
		rootAttributes[5] = new com.google.android.libraries.curvular.f.f_2(contentClass, contentAttributes);
		// Every root slot is set by this point, so the returned tree has no empty entries.
		return com.google.android.libraries.curvular.v.j(rootAttributes);
	}
}
