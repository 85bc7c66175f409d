/*
 * Lays out the offline maps download action card as a relative layout. The card is full width, at
 * least 56 tall and grey, takes its click handling from the view model, and is tagged as the
 * OFFLINE_MAPS_ACTION_CARD visual element. Its two children are a grey-tinted download icon and a
 * bold all-caps download label. Sizes are static Dimension constants built once with the packed
 * encoding, and getLayout reads the PlaceHeaderLayoutModel, creating it on first use.
 */
package com.google.android.apps.gmm.place.header.layout;

import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.place.header.viewmodel.PlaceHeaderLayoutModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.OrientedDimen;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.logging.EventCode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Layout of the offline maps download action card.
 */
public class OfflineMapsActionCardLayout extends ViewModelBinder<PlaceHeaderLayoutModel> {
    /**
     * Shared by every instance and passed to the label's imageBinding.
     */
    private static final Placeholder emptyStyle = new Placeholder();
    // Whole values are packed as value << 8 | unit, others as (value * 128) << 8 | unit | 0x10.
    private static final Dimension largeMargin = new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
            ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145);
    /**
     * Four packed values with unit code 1: 16 and 16 (4097 each), 80 << 8 | 1 = 20481 and 24 << 8
     * | 1 = 6145. OrientedDimen chooses among them, and the icon uses the result as its start
     * margin.
     */
    private static final Dimension cardPadding = new OrientedDimen(
            new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                    ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097),
            new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                    ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097),
            new DimensionValue(!DoubleMath.isMathematicalInteger(80.0)
                    ? (DoubleMath.roundToInt(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481),
            new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
                    ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
    /**
     * 56 packs as 56 << 8 | 1 = 14337; the card is kept at least this tall even when its content
     * is shorter.
     */
    private static final Dimension minHeight = new DimensionValue(!DoubleMath.isMathematicalInteger(56.0)
            ? (DoubleMath.roundToInt(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 14337);
    /**
     * 16 packs to 4097 and sets the icon's top and bottom margins.
     */
    private static final Dimension smallPadding = new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
            ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097);
    /**
     * Four packed values with unit code 1: 56, 56, 120 and 64, giving 14337, 14337, 30721 and
     * 16385. The label uses this as its start margin.
     */
    private static final Dimension actionPadding = new OrientedDimen(
            new DimensionValue(!DoubleMath.isMathematicalInteger(56.0)
                    ? (DoubleMath.roundToInt(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 14337),
            new DimensionValue(!DoubleMath.isMathematicalInteger(56.0)
                    ? (DoubleMath.roundToInt(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 14337),
            new DimensionValue(!DoubleMath.isMathematicalInteger(120.0)
                    ? (DoubleMath.roundToInt(15360.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 30721),
            new DimensionValue(!DoubleMath.isMathematicalInteger(64.0)
                    ? (DoubleMath.roundToInt(8192.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 16385));

    @Override
    protected final PropertyNode getLayout() {
        // Ten slots: six card properties, the icon, the label, and PropertyNode.NONE in the last
        // slot.
        Node[] children = new Node[10];
        // -1 is ViewGroup.LayoutParams.MATCH_PARENT for the width. -2 (WRAP_CONTENT) is kept in
        // wrapContent because the label reuses it for both of its dimensions.
        children[0] = LayoutFactory.layoutWidthParam(Integer.valueOf(-1));
        Integer wrapContent = -2;
        children[1] = LayoutFactory.layoutHeightParam(wrapContent);
        children[2] = LayoutFactory.minHeight(minHeight);
        children[3] = LayoutFactory.backgroundDrawable((DrawableValue) AndroidResource.cachedColor(R.color.qu_grey_200));
        // Lazily creates the view model from the layout's type argument.
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (PlaceHeaderLayoutModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The card's click handler is the model's getLayout value; clickable is set to true two
        // slots later.
        children[4] = LayoutFactory.onClick(viewModel.getLayout());
        children[5] = VisualElements.visualElement(EventCode.OFFLINE_MAPS_ACTION_CARD);
        // The same true value also turns on allCaps for the label.
        Boolean enabled = true;
        children[6] = LayoutFactory.clickable(enabled);
        // The icon is a square sized by largeMargin (24 << 8 | 1 = 6145) for both width and
        // height, with its own margins and a qu_grey_700 tint.
        children[7] = LayoutFactory
                .imageViewBinder(LayoutFactory.layoutWidth((Sizeable) largeMargin),
                        LayoutFactory.layoutHeight((Sizeable) largeMargin),
                        LayoutFactory.layoutMarginStart(cardPadding),
                        LayoutFactory.layoutMarginTop(smallPadding),
                        LayoutFactory.layoutMarginBottom(smallPadding),
                        LayoutFactory.tint(AndroidResource.cachedColor(R.color.qu_grey_700)),
                        LayoutFactory.imageResource(Integer.valueOf(R.drawable.ic_qu_download)));
        // No property places the label relative to the icon; its start margin, actionPadding, sets
        // its horizontal offset. It uses the same qu_grey_700 color as the icon, and its size is
        // 14 with unit code 2 (3586).
        children[8] = LayoutFactory.textViewBinder(
                LayoutFactory.layoutWidthParam(wrapContent),
                LayoutFactory.layoutHeightParam(wrapContent),
                LayoutFactory.layoutMarginStart(actionPadding),
                LayoutFactory.imageBinding(emptyStyle),
                LayoutFactory.allCaps(enabled),
                LayoutFactory.paddingTop(Dimensions.tinySize()),
                LayoutFactory.textStyle(Integer.valueOf(1)),
                LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_grey_700)),
                LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(14.0)
                        ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3586)),
                LayoutFactory.textResource(Integer.valueOf(R.string.OFFLINE_MAPS_ACTION_CARD_DOWNLOAD))
        );
        // Fills the last slot, which would otherwise be left null.
        children[9] = PropertyNode.NONE;
        return LayoutFactory.relativeLayoutBinder(children);
    }
}
