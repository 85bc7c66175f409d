/*
 * Builds the node tree for a ContentModel card in the partial carousel. getLayout first builds the
 * title text node, then wraps a fixed-height relative layout in a card from CardLayouts: the title
 * at the top, a two-line all-caps link anchored below the title and stretched between the parent
 * edges, and an illustration pinned to the bottom end. The card width, content height and content
 * padding reuse PartialResultCardView dimensions. From the model it reads only the isVisible flag,
 * for addStatesFromChildren, and the UE3 logging params.
 */
package com.google.android.apps.gmm.search.partial;

import android.support.v7.widget.AppCompatTextView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.drawables.LargeScreenDrawable;
import com.google.android.apps.gmm.base.views.drawables.ShapeDrawables;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.search.model.ContentModel;
import com.google.android.apps.gmm.util.cardui.CardLayouts;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.AnchoredRule;
import com.google.android.libraries.curvular.AttributeIds;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.NodeReference;
import com.google.android.libraries.curvular.Rule;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.NodeReferences;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.android.libraries.curvular.v7support.CompatProperty;
import com.google.android.libraries.curvular.v7support.textview.AutoSizeUniformConfig;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** Layout for the Add-a-Place card displayed in the partial carousel. */
class PartialUnderstandingAapLayout extends ViewModelBinder<ContentModel> {

    @Override
    protected final PropertyNode getLayout() {
        Node[] titleProperties = new Node[5];
        // Shared by the title and the link, so both texts take the same alignment value of 5.
        Integer textAlignment = 5;
        titleProperties[0] = LayoutFactory.textAlignment(textAlignment);
        titleProperties[1] = LayoutFactory.textSize(PartialResultCardView.textSizeXMicro);
        titleProperties[2] = LayoutFactory.lineSpacingMultiplier(Float.valueOf(0.95F));
        titleProperties[3] = Typography.black54Color();
        titleProperties[4] = LayoutFactory.textRes(R.string.SEARCH_PARTIAL_UNDERSTANDING_AAP_TITLE);
        // Kept as a local because the link's BELOW rule needs a reference to this exact node,
        // which is also added as contentProperties[3].
        PropertyNode titleNode = LayoutFactory.textViewBinder(titleProperties);
        Node[] cardProperties = new Node[7];
        // Card width is PartialResultCardView.startMargin, the same dimension CarouselRecyclerView
        // adds to two shadow sizes when computing its end padding.
        cardProperties[0] = LayoutFactory.layoutWidthSize((Sizeable) PartialResultCardView.startMargin);
        Integer wrapContent = -2;
        cardProperties[1] = LayoutFactory.layoutHeight(wrapContent);
        // enabled holds true and also turns on the link's allCaps and the icon's adjustViewBounds.
        Boolean enabled = true;
        cardProperties[2] = LayoutFactory.focusable(enabled);
        // Lazily creates the view model proxy for the bound view model type.
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // addStatesFromChildren follows the model's isVisible flag.
        cardProperties[3] = LayoutFactory.addStatesFromChildren(viewModel.isVisible());
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The logging params are attached as a custom view property keyed by
        // ViewPropertyKey.UE3_PARAMS, with no binding callback.
        Ue3LoggingParams ue3Params = viewModel.getUe3Params();
        cardProperties[4] = Evaluators.customProperty(ViewPropertyKey.UE3_PARAMS, ue3Params,
                NoOpBindingListener.DEFAULT);
        cardProperties[5] = LayoutFactory.tintTransparent(Typography.primaryTextProperty());
        Node[] contentProperties = new Node[6];
        contentProperties[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        // Fixed height from PartialResultCardView.cardHeight, with endMargin padding on every
        // side, gives all three children the same inset.
        contentProperties[1] = LayoutFactory.layoutHeightSize((Sizeable) PartialResultCardView.cardHeight);
        contentProperties[2] = LayoutFactory.padding((Object) PartialResultCardView.endMargin);
        contentProperties[3] = titleNode;
        Node[] linkLayoutProperties = new Node[3];
        // Three rules: below the title, and aligned to both parent start and parent end; the
        // parent rules take a null anchor.
        Rule[] linkRules = new Rule[3];
        // The link is anchored below the title node.
        NodeReference titleReference = NodeReferences.find(titleNode.viewClass, titleNode.properties);
        // find looks up an existing reference by the title's view class and properties; if none
        // exists, one is created once and cached on titleNode.reference so later lookups share it.
        if (titleReference == null) {
            if (titleNode.reference == null) {
                titleNode.reference = titleNode.createReference();
            }
            titleReference = titleNode.reference;
        }
        // Rule ids come from AttributeIds.forRule; the link's end rule and the icon's end rule use
        // the same argument, 21.
        int belowRule = AttributeIds.forRule(3);
        linkRules[0] = new AnchoredRule(belowRule, titleReference);
        int alignParentStartRule = AttributeIds.forRule(20);
        linkRules[1] = new AnchoredRule(alignParentStartRule, null);
        int alignParentEndRule = AttributeIds.forRule(21);
        linkRules[2] = new AnchoredRule(alignParentEndRule, null);
        linkLayoutProperties[0] = LayoutFactory.relativeLayoutRules(linkRules);
        // Dimensions are packed with their unit; non-integral values use a fixed-point form.
        int marginEnd = !DoubleMath.isMathematicalInteger(104.0)
                ? (DoubleMath.roundToInt(13312.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 26625;
        // Since 104.0 is integral, isMathematicalInteger is true and the constant 26625 is used,
        // so the rounding branch never runs; marginTop follows the same pattern with 3073.
        linkLayoutProperties[1] = LayoutFactory.layoutMarginEnd(new DimensionValue(marginEnd));
        int marginTop = !DoubleMath.isMathematicalInteger(12.0)
                ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073;
        linkLayoutProperties[2] = LayoutFactory.layoutMarginTopSize(new DimensionValue(marginTop));
        Node[] linkProperties = new Node[8];
        linkProperties[0] = LayoutFactory.maxLines(Integer.valueOf(2));
        // Auto-sizing is applied through CompatProperty.AUTO_SIZE_CONFIG with fixed arguments,
        // alongside the two-line and maxHeight limits.
        linkProperties[1] = Evaluators.customProperty(CompatProperty.AUTO_SIZE_CONFIG,
                new AutoSizeUniformConfig(12, 14, 2, 2),
                NoOpBindingListener.DEFAULT);
        // Unlike the margins, this fallback and the one for maxHeight OR in 0x12 instead of 0x11;
        // either way 1.0 is integral, so 258 is used.
        int lineSpacing = !DoubleMath.isMathematicalInteger(1.0)
                ? (DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 258;
        linkProperties[2] = LayoutFactory.lineSpacingPadding(new DimensionValue(lineSpacing), true);
        // 32.0 is integral, so maxHeight is 8194.
        int maxHeight = !DoubleMath.isMathematicalInteger(32.0)
                ? (DoubleMath.roundToInt(4096.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 8194;
        // AppCompatTextView is named as the node's view class, and it supports the auto-size
        // config set above.
        Class linkViewClass = AppCompatTextView.class;
        linkProperties[3] = LayoutFactory.maxHeight(new DimensionValue(maxHeight));
        linkProperties[4] = LayoutFactory.textAlignment(textAlignment);
        linkProperties[5] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_google_blue_600));
        linkProperties[6] = LayoutFactory.allCaps(enabled);
        linkProperties[7] = LayoutFactory.textRes(R.string.SEARCH_PARTIAL_UNDERSTANDING_AAP_LINK);
        // withProperties adds the rule and margin nodes to the link node, which lands in
        // contentProperties[4], after the title it refers to.
        contentProperties[4] = (PropertyNode) new ViewTypeNode(linkViewClass, linkProperties)
                .withProperties(linkLayoutProperties);
        Node[] iconProperties = new Node[5];
        iconProperties[0] = LayoutFactory.layoutWidth(wrapContent);
        iconProperties[1] = LayoutFactory.layoutHeight(wrapContent);
        // The icon is pinned to the parent's bottom and end through these two parent rules.
        Rule[] iconRules = new Rule[2];
        int alignParentBottomRule = AttributeIds.forRule(12);
        iconRules[0] = new AnchoredRule(alignParentBottomRule, null);
        int iconAlignParentEndRule = AttributeIds.forRule(21);
        iconRules[1] = new AnchoredRule(iconAlignParentEndRule, null);
        iconProperties[2] = LayoutFactory.relativeLayoutRules(iconRules);
        iconProperties[3] = LayoutFactory.adjustViewBounds(enabled);
        // 136.0 is integral, so iconSize is 34817.
        int iconSize = !DoubleMath.isMathematicalInteger(136.0)
                ? (DoubleMath.roundToInt(17408.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 34817;
        // The illustration is created at that size with a null third argument, then handed to
        // LargeScreenDrawable both inside its argument array and directly.
        DrawableValue icon = ShapeDrawables.createIcon(R.raw.illus_add_a_place,
                new DimensionValue(iconSize), null);
        Object[] iconArguments = {icon};
        iconProperties[4] = LayoutFactory.src(new LargeScreenDrawable(iconArguments, icon));
        contentProperties[5] = LayoutFactory.imageViewBinder(iconProperties);
        cardProperties[6] = LayoutFactory.relativeLayoutBinder(contentProperties);
        // CardLayouts turns the card properties, with the relative layout in the last slot, into
        // the card node.
        return CardLayouts.cardLayout(cardProperties);
    }
}
