/*
 * Builds the declarative view tree for a row backed by an ExtendedItem view model. The root is a
 * full-width relative layout with a minimum height, a dark scrim background, a content
 * description, a click handler and UE3 logging parameters. It holds two children: an icon frame
 * and a vertical title/subtitle column. Every value read from the view model goes through
 * cachedViewModel, which is created the first time it is needed. The title and subtitle are each
 * read once and used for both their text and their visibility.
 */
package com.google.android.apps.gmm.suggest.zerosuggest.offlinemaps.layout;

import android.text.TextUtils;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.apps.gmm.base.components.Backgrounds;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.suggest.render.SuggestIconColors;
import com.google.android.apps.gmm.suggest.zerosuggest.layout.SuggestCardLayouts;
import com.google.android.libraries.curvular.AttributeIds;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.Rule;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class OfflineMapsLayout extends ViewModelBinder<ExtendedItem> {
	/**
	 * Assembles the node arrays bottom-up: the icon frame and the text column are built first, so
	 * the root array can take them as its last two children.
	 */
	@Override
	protected final PropertyNode getLayout() {
		Node[] iconNodes = new Node[4];
		iconNodes[0] = LayoutFactory.layoutWidth(Integer.valueOf(-2));
		iconNodes[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
		iconNodes[2] = LayoutFactory.layoutRules(new Rule(AttributeIds.forRule(15), null), new Rule(AttributeIds.forRule(20), null));
		// Lazily creates the view model. resolveViewModelType gives the model type, a
		// parameterized type is reduced to its raw class, and ViewModelFactory.create builds an
		// instance from that class. The same guard comes before each later read of
		// cachedViewModel, so whichever read runs first does the creation.
		if (this.cachedViewModel == null) {
			Type type = this.resolveViewModelType();
			this.cachedViewModel = (ExtendedItem) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// The item's own icon is drawn inside a circular image layout on the neutral suggest
		// color, inset from the start edge by the default padding.
		iconNodes[3] = SuggestCardLayouts.circularImageLayout(this.cachedViewModel.getIcon(), SuggestIconColors.neutralColor, LayoutFactory.layoutMarginStart(Dimensions.defaultPaddings()));
		PropertyNode iconLayout = LayoutFactory.frameLayoutBinder(iconNodes);
		if (this.cachedViewModel == null) {
			Type type = this.resolveViewModelType();
			this.cachedViewModel = (ExtendedItem) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// Held in a local because it feeds both the visibility evaluator and the text node below;
		// the subtitle is handled the same way.
		CharSequence title = this.cachedViewModel.getTitle();
		if (this.cachedViewModel == null) {
			Type type = this.resolveViewModelType();
			this.cachedViewModel = (ExtendedItem) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		CharSequence subtitle = this.cachedViewModel.getSubtitle();
		// Margins and relative-layout rules for the text column, attached with withProperties at
		// the end. It uses the same two rules as the icon frame, so both children are positioned
		// alike inside the root.
		Node[] textProperties = {LayoutFactory.layoutMarginStart(Dimensions.largePaddings()), LayoutFactory.layoutMarginEnd(Dimensions.mediumSize()), LayoutFactory.layoutRules(new Rule(AttributeIds.forRule(15), null), new Rule(AttributeIds.forRule(20), null))};
		Node[] textNodes = new Node[3];
		textNodes[0] = LayoutFactory.orientation(Integer.valueOf(1));
		Node[] titleNodes = new Node[8];
		// A null or empty title hides this text view instead of leaving a blank line.
		titleNodes[0] = LayoutFactory.visibility(Evaluators.visibleIfNotEmpty(title));
		// The title is capped to one line and cut with an ellipsis at the end. Font padding is
		// off, so line height follows the text style alone.
		titleNodes[1] = LayoutFactory.maxLines(Integer.valueOf(1));
		titleNodes[2] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
		titleNodes[3] = Typography.subheadStyle();
		titleNodes[4] = LayoutFactory.includeFontPadding(Boolean.valueOf(false));
		titleNodes[5] = LayoutFactory.textAlignment(Integer.valueOf(5));
		titleNodes[6] = Typography.black87Color();
		titleNodes[7] = LayoutFactory.text(title);
		textNodes[1] = LayoutFactory.textViewBinder(titleNodes);
		Node[] subtitleNodes = new Node[9];
		// The subtitle gets its own visibility test, so an item with only a title shows a single
		// line.
		subtitleNodes[0] = LayoutFactory.visibility(Evaluators.visibleIfNotEmpty(subtitle));
		// 2dp packed as a complex dimension value
		subtitleNodes[1] = LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(2.0)
				? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513));
		subtitleNodes[2] = LayoutFactory.maxLines(Integer.valueOf(1));
		subtitleNodes[3] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
		subtitleNodes[4] = Typography.body1Style();
		subtitleNodes[5] = LayoutFactory.includeFontPadding(Boolean.valueOf(false));
		subtitleNodes[6] = LayoutFactory.textAlignment(Integer.valueOf(5));
		subtitleNodes[7] = Typography.black54Color();
		subtitleNodes[8] = LayoutFactory.text(subtitle);
		textNodes[2] = LayoutFactory.textViewBinder(subtitleNodes);
		PropertyNode textLayout = LayoutFactory.linearLayoutBinder(textNodes).withProperties(textProperties);
		Node[] rootNodes = new Node[8];
		rootNodes[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
		// Minimum row height, packed the same way as the subtitle's top margin but from the
		// literal 60.0; rows can grow taller than this but not shorter.
		rootNodes[1] = LayoutFactory.minHeight(new DimensionValue(!DoubleMath.isMathematicalInteger(60.0)
				? (DoubleMath.roundToInt(7680.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 15361));
		if (this.cachedViewModel == null) {
			Type type = this.resolveViewModelType();
			this.cachedViewModel = (ExtendedItem) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		rootNodes[2] = LayoutFactory.contentDescription(this.cachedViewModel.getContentDescription());
		if (this.cachedViewModel == null) {
			Type type = this.resolveViewModelType();
			this.cachedViewModel = (ExtendedItem) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		rootNodes[3] = LayoutFactory.onClick(this.cachedViewModel.onClick());
		rootNodes[4] = LayoutFactory.backgroundColor(Backgrounds.blackScrim);
		if (this.cachedViewModel == null) {
			Type type = this.resolveViewModelType();
			this.cachedViewModel = (ExtendedItem) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		Ue3LoggingParams ue3Params = this.cachedViewModel.getUe3Params();
		// UE3 logging params are attached as a view property through Evaluators.bind, with a
		// listener that does nothing.
		rootNodes[5] = Evaluators.bind(ViewPropertyKey.UE3_PARAMS, ue3Params, NoOpBindingListener.noOpListener);
		rootNodes[6] = iconLayout;
		rootNodes[7] = textLayout;
		return LayoutFactory.relativeLayoutBinder(rootNodes);
	}
}
