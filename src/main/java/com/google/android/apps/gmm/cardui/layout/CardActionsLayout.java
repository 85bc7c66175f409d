/*
 * Builds the curvular layout for a card's rating or action row: a full-width vertical container
 * whose height is Dimensions.fabSize(). It holds a divider, then a nested row of four text views,
 * then a second divider. Each text view binds one getter of CardRatingViewModel: start, center,
 * detail or end text.
 */
package com.google.android.apps.gmm.cardui.layout;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.DividerViews;
import com.google.android.apps.gmm.cardui.viewmodel.CardRatingViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

/**
 * Binder typed to CardRatingViewModel whose only override, getLayout, returns the whole tree as
 * one nested expression, so changing a child means editing its argument list in place.
 */
public class CardActionsLayout extends ViewModelBinder<CardRatingViewModel> {
    @Override // com.google.android.libraries.curvular.ViewModelBinder
    protected final PropertyNode getLayout() {
        // Both dividers get identical arguments: isMathematicalInteger(2.0) is true, so the height
        // DimensionValue receives 513, with tinySize margins at each end and a qu_grey_300
        // background. In the inner row only the center text has width 0 and weight 1, so it takes
        // whatever width the start, detail and end texts leave. Start and end use subhead2Style
        // with qu_grey_600, the middle two body1Style with qu_grey_500.
        return LayoutFactory.linearLayoutBinder(LayoutFactory.layoutWidth(-1), LayoutFactory.layoutHeightSize((Sizeable) Dimensions.fabSize()), LayoutFactory.gravity(16), LayoutFactory.orientation(1), DividerViews.horizontalDivider(LayoutFactory.layoutHeightSize((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(2.0d) ? (DoubleMath.roundToInt(256.0d, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513)), LayoutFactory.layoutMarginStart(Dimensions.tinySize()), LayoutFactory.layoutMarginEnd(Dimensions.tinySize()), LayoutFactory.backgroundColor(AndroidResource.color(R.color.qu_grey_300))), LayoutFactory.linearLayoutBinder(LayoutFactory.layoutWidth(-1), LayoutFactory.layoutHeight(-1), LayoutFactory.gravity(16), LayoutFactory.textViewBinder(LayoutFactory.layoutMarginStart(Dimensions.defaultPaddings()), Typography.subhead2Style(), LayoutFactory.textColor(AndroidResource.color(R.color.qu_grey_600)), LayoutFactory.indeterminateColorFilter(getViewModel().getStartText())), LayoutFactory.textViewBinder(LayoutFactory.textAlignment(5), LayoutFactory.layoutMarginStart(Dimensions.tinySize()), Typography.body1Style(), LayoutFactory.textColor(AndroidResource.color(R.color.qu_grey_500)), LayoutFactory.layoutWidth(0), LayoutFactory.layoutWeight(Float.valueOf(1.0f)), LayoutFactory.indeterminateColorFilter(getViewModel().getCenterText())), LayoutFactory.textViewBinder(LayoutFactory.layoutMarginStart(Dimensions.defaultPaddings()), Typography.body1Style(), LayoutFactory.textColor(AndroidResource.color(R.color.qu_grey_500)), LayoutFactory.indeterminateColorFilter(getViewModel().getDetailText())), LayoutFactory.textViewBinder(LayoutFactory.layoutMarginEnd(Dimensions.defaultPaddings()), LayoutFactory.layoutMarginStart(Dimensions.tinySize()), Typography.subhead2Style(), LayoutFactory.textColor(AndroidResource.color(R.color.qu_grey_600)), LayoutFactory.indeterminateColorFilter(getViewModel().getEndText()))), DividerViews.horizontalDivider(LayoutFactory.layoutHeightSize((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(2.0d) ? (DoubleMath.roundToInt(256.0d, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513)), LayoutFactory.layoutMarginStart(Dimensions.tinySize()), LayoutFactory.layoutMarginEnd(Dimensions.tinySize()), LayoutFactory.backgroundColor(AndroidResource.color(R.color.qu_grey_300))));
    }
}
