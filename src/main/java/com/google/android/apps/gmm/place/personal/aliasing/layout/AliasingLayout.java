/*
 * Builds the declarative view tree for a footer panel bound to an AliasingFooterModel. The tree is
 * a full-width vertical container holding a header with a title and a hint line, followed by a
 * horizontal row of two buttons. Each text, click action and logging value is read from
 * cachedViewModel, which is created on demand from the binder's resolved type argument before its
 * first read. Child nodes are collected into fixed-size Node arrays and wrapped by LayoutFactory
 * binders from the innermost out, so the returned node is the root linear layout.
 */
package com.google.android.apps.gmm.place.personal.aliasing.layout;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.ButtonBuilder;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.apps.gmm.base.views.daynight.DayNightPalettes;
import com.google.android.apps.gmm.place.personal.aliasing.model.AliasingFooterModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class AliasingLayout extends ViewModelBinder<AliasingFooterModel> {
	// Dimensions are packed as (value << 8) | unit, with the value in the upper 24 bits.
	@Override
	protected final PropertyNode getLayout() {
		// Every slot is filled below: width, height, orientation and tint, then the header in slot
		// 4 and the button row in slot 5, so the header always renders above the buttons.
		Node[] root = new Node[6];
		// -1 and -2 are the Android LayoutParams values for match_parent and wrap_content; each is
		// boxed once and reused by every child below.
		Integer matchParent = -1;
		root[0] = LayoutFactory.layoutWidth(matchParent);
		Integer wrapContent = -2;
		root[1] = LayoutFactory.layoutHeight(wrapContent);
		// 1 is LinearLayout.VERTICAL, and it is reused for the header so the title stacks above
		// the hint.
		Integer vertical = 1;
		root[2] = LayoutFactory.orientation(vertical);
		root[3] = DayNightPalettes.primaryTextTint();
		Node[] header = new Node[8];
		header[0] = LayoutFactory.layoutWidth(matchParent);
		header[1] = LayoutFactory.layoutHeight(wrapContent);
		header[2] = LayoutFactory.orientation(vertical);
		// 24.0 is a whole number, so the constant branch is taken: 6145 = (24 << 8) | 1, the
		// packed 24 with unit code 1; the rounding branch would only run for a fractional value.
		// The same holds for the start and end padding below.
		header[3] = LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
				? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
		header[4] = LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
				? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
		header[5] = LayoutFactory.paddingEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
				? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
		// Seven title properties; the last slot takes the model's label, so the model must exist
		// before that slot is filled.
		Node[] title = new Node[7];
		Integer textAlignment = 5;
		title[0] = LayoutFactory.textAlignment(textAlignment);
		title[1] = LayoutFactory.layoutWidth(matchParent);
		title[2] = LayoutFactory.layoutHeight(wrapContent);
		title[3] = Typography.titleMediumStyle();
		title[4] = LayoutFactory.contentDescription(new DayNightColor(AndroidResource.cachedColor(R.color.qu_black_alpha_87), AndroidResource.cachedColor(R.color.qu_grey_white_1000)));
		// Same packing with unit code 2 instead of 1: 2050 = (8 << 8) | 2.
		title[5] = LayoutFactory.lineSpacingExtra(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
				? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 2050));
		// Lazy model creation: resolveViewModelType gives the binder's type argument, and for a
		// parameterized type only its raw class is passed to ViewModelFactory. Once the field is
		// set, every later identical check in this method finds it non-null and skips creation.
		if (cachedViewModel == null) {
			Type _t = resolveViewModelType();
			cachedViewModel = ViewModelFactory.create(_t instanceof java.lang.reflect.ParameterizedType? (java.lang.Class) ((java.lang.reflect.ParameterizedType) _t).getRawType(): (java.lang.Class) _t);
		}
		title[6] = LayoutFactory.text(cachedViewModel.getLabel());
		header[6] = LayoutFactory.textViewBinder(title);
		Node[] hint = new Node[6];
		hint[0] = LayoutFactory.textAlignment(textAlignment);
		// 3585 = (14 << 8) | 1; this top margin is the only spacing between the hint and the
		// title.
		hint[1] = LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(14.0)
				? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3585));
		hint[2] = Typography.body1Style();
		hint[3] = LayoutFactory.contentDescription(new DayNightColor(AndroidResource.cachedColor(R.color.qu_black_alpha_54), AndroidResource.cachedColor(R.color.qu_grey_500)));
		hint[4] = LayoutFactory.lineSpacingExtra(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
				? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 2050));
		if (cachedViewModel == null) {
			Type _t = resolveViewModelType();
			cachedViewModel = ViewModelFactory.create(_t instanceof java.lang.reflect.ParameterizedType? (java.lang.Class) ((java.lang.reflect.ParameterizedType) _t).getRawType(): (java.lang.Class) _t);
		}
		hint[5] = LayoutFactory.text(cachedViewModel.getHint());
		header[7] = LayoutFactory.textViewBinder(hint);
		root[4] = LayoutFactory.linearLayoutBinder(header);
		Node[] buttons = new Node[8];
		buttons[0] = LayoutFactory.layoutWidth(matchParent);
		// Fixed row height: 12289 = (48 << 8) | 1.
		buttons[1] = LayoutFactory.height((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(48.0)
				? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
		buttons[2] = LayoutFactory.layoutMarginTop(Dimensions.mediumIconSize());
		// 2049 = (8 << 8) | 1, unlike the line spacing above, which packs the same 8 with unit
		// code 2.
		buttons[3] = LayoutFactory.layoutMarginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
				? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
		// 0 is LinearLayout.HORIZONTAL, so the buttons in slots 6 and 7 sit side by side, with
		// cancel first.
		buttons[4] = LayoutFactory.orientation(Integer.valueOf(0));
		buttons[5] = LayoutFactory.gravity(Integer.valueOf(8388629));
		// The left label is a fixed string resource; only the left button's action and logging
		// come from the model.
		CharSequence cancelText = Evaluators.resolveString(Integer.valueOf(R.string.CANCEL_BUTTON));
		if (cachedViewModel == null) {
			Type _t = resolveViewModelType();
			cachedViewModel = ViewModelFactory.create(_t instanceof java.lang.reflect.ParameterizedType? (java.lang.Class) ((java.lang.reflect.ParameterizedType) _t).getRawType(): (java.lang.Class) _t);
		}
		DefaultInstanceHolder leftAction = cachedViewModel.getLeftAction();
		Boolean leftEnabled = Boolean.TRUE;
		Node[] cancelProperties = new Node[5];
		cancelProperties[0] = LayoutFactory.textAlignment(textAlignment);
		cancelProperties[1] = DayNightPalettes.accentColor();
		cancelProperties[2] = DayNightPalettes.cardIconTint();
		// Shared by both buttons' property arrays, so the two labels always have the same casing.
		Boolean allCaps = true;
		cancelProperties[3] = LayoutFactory.allCaps(allCaps);
		if (cachedViewModel == null) {
			Type _t = resolveViewModelType();
			cachedViewModel = ViewModelFactory.create(_t instanceof java.lang.reflect.ParameterizedType? (java.lang.Class) ((java.lang.reflect.ParameterizedType) _t).getRawType(): (java.lang.Class) _t);
		}
		Ue3LoggingParams leftLogging = cachedViewModel.getLeftLogging();
		// Attaches the model's logging params to the button under the UE3_PARAMS key, with a
		// listener that does nothing when the value is bound.
		cancelProperties[4] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, leftLogging, NoOpBindingListener.noOpListener);
		buttons[6] = ButtonBuilder.createButton(cancelText, leftAction, leftEnabled, cancelProperties);
		if (cachedViewModel == null) {
			Type _t = resolveViewModelType();
			cachedViewModel = ViewModelFactory.create(_t instanceof java.lang.reflect.ParameterizedType? (java.lang.Class) ((java.lang.reflect.ParameterizedType) _t).getRawType(): (java.lang.Class) _t);
		}
		// The right button's label is the model's description, not a string resource.
		String description = cachedViewModel.getDescription();
		if (cachedViewModel == null) {
			Type _t = resolveViewModelType();
			cachedViewModel = ViewModelFactory.create(_t instanceof java.lang.reflect.ParameterizedType? (java.lang.Class) ((java.lang.reflect.ParameterizedType) _t).getRawType(): (java.lang.Class) _t);
		}
		DefaultInstanceHolder rightAction = cachedViewModel.getRightAction();
		Boolean rightEnabled = Boolean.TRUE;
		Node[] actionProperties = new Node[5];
		actionProperties[0] = LayoutFactory.textAlignment(textAlignment);
		actionProperties[1] = DayNightPalettes.accentColor();
		actionProperties[2] = DayNightPalettes.cardIconTint();
		actionProperties[3] = LayoutFactory.allCaps(allCaps);
		if (cachedViewModel == null) {
			Type _t = resolveViewModelType();
			cachedViewModel = ViewModelFactory.create(_t instanceof java.lang.reflect.ParameterizedType? (java.lang.Class) ((java.lang.reflect.ParameterizedType) _t).getRawType(): (java.lang.Class) _t);
		}
		Ue3LoggingParams rightLogging = cachedViewModel.getRightLogging();
		actionProperties[4] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, rightLogging, NoOpBindingListener.noOpListener);
		buttons[7] = ButtonBuilder.createButton(description, rightAction, rightEnabled, actionProperties);
		root[5] = LayoutFactory.linearLayoutBinder(buttons);
		// Wraps the root last, after every child array has been filled.
		return LayoutFactory.linearLayoutBinder(root);
	}
}
