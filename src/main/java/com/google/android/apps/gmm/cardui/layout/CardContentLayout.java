/*
 * Builds the node tree for one card section: a vertical LinearLayout as wide as its parent, whose
 * two TextView children show a title and a subtitle from a CardSectionViewModel. getLayout fills a
 * fixed-size Node array with padding, background, logging params, click handling and the two child
 * views, then passes it to LayoutFactory.linearLayout. The view model is created lazily into
 * cachedViewModel before each use, so at most the first check creates one and every later getter
 * call goes to the same instance. Visibility, colors, margins and line limits come from
 * Evaluators.not, or and selectNode applied to view-model values rather than from plain constants.
 */
package com.google.android.apps.gmm.cardui.layout;

import android.text.TextUtils;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.cardui.viewmodel.CardSectionViewModel;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.AttributeValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Layout for a card section with a title and a subtitle.
 */
public class CardContentLayout extends ViewModelBinder<CardSectionViewModel> {

	@Override
	protected final PropertyNode getLayout() {
		// Thirteen slots: indices 0 to 10 hold properties of the outer layout, 11 the title view
		// and 12 the subtitle view. Adding a property means growing this array, because writing
		// past its length throws ArrayIndexOutOfBoundsException.
		Node[] nodes = new Node[13];
		// Orientation 1 is LinearLayout.VERTICAL, so the child views stack top to bottom in the
		// order they are placed in nodes.
		nodes[0] = LayoutFactory.orientation(Integer.valueOf(1));
		Integer matchParent = -1;
		nodes[1] = LayoutFactory.width(matchParent);
		Integer wrapContent = -2;
		nodes[2] = LayoutFactory.height(wrapContent);
		// Dimensions are packed as TypedValue complex data in dp (0x11) or sp (0x12) units.
		nodes[3] = LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(17.0)
				? (DoubleMath.roundToInt(2176.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4353));
		// Each dimension pairs a whole-number constant with a literal fallback. 17.0 is a
		// mathematical integer, so the negated test is false and the literal 4353 is used. The
		// rounding branch shifts a rounded value left 8 bits and ORs in the unit byte, but it only
		// runs for a fractional constant, and no constant in this layout is fractional.
		nodes[4] = LayoutFactory.paddingEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(17.0)
				? (DoubleMath.roundToInt(2176.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4353));
		nodes[5] = LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(18.0)
				? (DoubleMath.roundToInt(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609));
		nodes[6] = LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(18.0)
				? (DoubleMath.roundToInt(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609));
		nodes[7] = LayoutFactory.background(Typography.primaryTextProperty());
		// Creates the view model lazily. resolveViewModelType may return a ParameterizedType, so
		// its raw class is taken, because ViewModelFactory.create is given a Class. Once the field
		// is set, this check and every identical one after it are skipped.
		if (cachedViewModel == null) {
			Type type = resolveViewModelType();
			cachedViewModel = (CardSectionViewModel) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		Ue3LoggingParams ue3Params = cachedViewModel.getUe3Params();
		// Attaches the view model's UE3 logging params under ViewPropertyKey.UE3_PARAMS, with a
		// listener that does nothing on binding.
		nodes[8] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, ue3Params,
				NoOpBindingListener.INSTANCE);
		if (cachedViewModel == null) {
			Type type = resolveViewModelType();
			cachedViewModel = (CardSectionViewModel) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// onCardClicked is called with ViewModelFactory.placeholder() rather than a real argument,
		// and its result becomes the click handler. Whether the view is clickable comes separately
		// from isClickable.
		nodes[9] = LayoutFactory.onClick(cachedViewModel.onCardClicked(ViewModelFactory.placeholder()));
		if (cachedViewModel == null) {
			Type type = resolveViewModelType();
			cachedViewModel = (CardSectionViewModel) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		nodes[10] = LayoutFactory.clickable(cachedViewModel.isClickable());
		Node[] titleNodes = new Node[12];
		if (cachedViewModel == null) {
			Type type = resolveViewModelType();
			cachedViewModel = (CardSectionViewModel) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// The title view is marked gone when Evaluators.not of getTitle() holds. The same test
		// picks the subtitle's top margin further down.
		titleNodes[0] = LayoutFactory.gone(Evaluators.not(cachedViewModel.getTitle()));
		Integer viewStart = 5;
		titleNodes[1] = LayoutFactory.textAlignment(viewStart);
		titleNodes[2] = LayoutFactory.width(matchParent);
		titleNodes[3] = LayoutFactory.height(wrapContent);
		titleNodes[4] = Typography.titleRegularStyle();
		titleNodes[5] = LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
				? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 4098));
		titleNodes[6] = LayoutFactory.lineSpacingExtra(new DimensionValue(!DoubleMath.isMathematicalInteger(2.0)
				? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 514), false);
		if (cachedViewModel == null) {
			Type type = resolveViewModelType();
			cachedViewModel = (CardSectionViewModel) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		Boolean noTitleColor = Evaluators.not(cachedViewModel.getTitleColor());
		AttributeValue defaultTitleColor = Typography.defaultButtonTint();
		if (cachedViewModel == null) {
			Type type = resolveViewModelType();
			cachedViewModel = (CardSectionViewModel) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// When the view model has no title color, the default button tint is selected. Otherwise a
		// textColor node bound to getTitleColor() is used.
		titleNodes[7] = Evaluators.selectNode(noTitleColor, defaultTitleColor,
				LayoutFactory.textColor(cachedViewModel.getTitleColor()));
		if (cachedViewModel == null) {
			Type type = resolveViewModelType();
			cachedViewModel = (CardSectionViewModel) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		titleNodes[8] = LayoutFactory.text(cachedViewModel.getTitleDescription());
		Integer threeLines = 3;
		// The title is capped at three lines and ellipsized at the end. threeLines is reused for
		// the collapsed subtitle.
		titleNodes[9] = LayoutFactory.maxLines(threeLines);
		titleNodes[10] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
		if (cachedViewModel == null) {
			Type type = resolveViewModelType();
			cachedViewModel = (CardSectionViewModel) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		titleNodes[11] = LayoutFactory.text(cachedViewModel.getTitle());
		// The title view goes in slot 11, ahead of the subtitle in slot 12, so it sits above the
		// subtitle in the vertical layout.
		nodes[11] = LayoutFactory.textView(titleNodes);
		Node[] subtitleNodes = new Node[13];
		if (cachedViewModel == null) {
			Type type = resolveViewModelType();
			cachedViewModel = (CardSectionViewModel) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// collapsed is read once here and used only for visibility; the maxLines choice below
		// calls isCollapsed() again.
		Boolean collapsed = cachedViewModel.isCollapsed();
		if (cachedViewModel == null) {
			Type type = resolveViewModelType();
			cachedViewModel = (CardSectionViewModel) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// The subtitle is visible if the section is collapsed or has a subtitle. For example, a
		// collapsed section with no subtitle still shows this view, while an expanded one with no
		// subtitle does not.
		subtitleNodes[0] = LayoutFactory.visible(Evaluators.or(collapsed, cachedViewModel.hasSubtitle()));
		subtitleNodes[1] = LayoutFactory.textAlignment(viewStart);
		subtitleNodes[2] = LayoutFactory.width(matchParent);
		subtitleNodes[3] = LayoutFactory.height(wrapContent);
		if (cachedViewModel == null) {
			Type type = resolveViewModelType();
			cachedViewModel = (CardSectionViewModel) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// The top margin depends on the title. With no title, the marginTop built from 0.0
		// (literal 1) is chosen; with a title, the one built from 10.0 (literal 2561) separates
		// the two views.
		subtitleNodes[4] = Evaluators.selectNode(Evaluators.not(cachedViewModel.getTitle()),
				LayoutFactory.marginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
				? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)),
				LayoutFactory.marginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(10.0)
				? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561)));
		subtitleNodes[5] = Typography.body2Style();
		subtitleNodes[6] = LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(14.0)
				? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3586));
		subtitleNodes[7] = LayoutFactory.lineSpacingExtra(new DimensionValue(!DoubleMath.isMathematicalInteger(2.0)
				? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 514), false);
		if (cachedViewModel == null) {
			Type type = resolveViewModelType();
			cachedViewModel = (CardSectionViewModel) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		Boolean noSubtitleColor = Evaluators.not(cachedViewModel.getSubtitleColor());
		AttributeValue defaultSubtitleColor = Typography.black54Color();
		if (cachedViewModel == null) {
			Type type = resolveViewModelType();
			cachedViewModel = (CardSectionViewModel) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// Uses the same fallback pattern as the title color, but the default here is
		// Typography.black54Color().
		subtitleNodes[8] = Evaluators.selectNode(noSubtitleColor, defaultSubtitleColor,
				LayoutFactory.textColor(cachedViewModel.getSubtitleColor()));
		if (cachedViewModel == null) {
			Type type = resolveViewModelType();
			cachedViewModel = (CardSectionViewModel) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		subtitleNodes[9] = LayoutFactory.text(cachedViewModel.getSubtitleDescription());
		if (cachedViewModel == null) {
			Type type = resolveViewModelType();
			cachedViewModel = (CardSectionViewModel) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// A collapsed section caps the subtitle at three lines; an expanded one passes
		// Integer.MAX_VALUE as the limit.
		subtitleNodes[10] = Evaluators.selectNode(cachedViewModel.isCollapsed(),
				LayoutFactory.maxLines(threeLines),
				LayoutFactory.maxLines(Integer.valueOf(Integer.MAX_VALUE)));
		subtitleNodes[11] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
		if (cachedViewModel == null) {
			Type type = resolveViewModelType();
			cachedViewModel = (CardSectionViewModel) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		subtitleNodes[12] = LayoutFactory.text(cachedViewModel.getSubtitle());
		nodes[12] = LayoutFactory.textView(subtitleNodes);
		return LayoutFactory.linearLayout(nodes);
	}
}
