/*
 * Lays out a card section header as a single text view in a frame layout inset by
 * Dimensions.largePaddings() from the start edge, with text, action, clickability and logging
 * parameters all taken from CardSectionViewModel.
 */
package com.google.android.apps.gmm.cardui.layout;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.cardui.viewmodel.CardSectionViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

public class CardHeaderLayout4 extends ViewModelBinder<CardSectionViewModel> {
    @Override // com.google.android.libraries.curvular.ViewModelBinder
    protected final PropertyNode getLayout() {
        // Because 12.0 is a whole number, the text size DimensionValue receives 3074, set
        // alongside display2Style and a qu_black_alpha_54 color. The action from getAction with a
        // placeholder argument, the isClickable() flag and the UE3_PARAMS logging expression are
        // all bound on the text view rather than the frame, so the focusable text itself carries
        // the click and its logging data.
        return LayoutFactory.frameLayoutBinder(LayoutFactory.layoutMarginStart(Dimensions.largePaddings()), LayoutFactory.textViewBinder(Typography.display2Style(), LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0d) ? (DoubleMath.roundToInt(1536.0d, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3074)), LayoutFactory.textColor(AndroidResource.color(R.color.qu_black_alpha_54)), LayoutFactory.focusable(true), LayoutFactory.layoutDirection(3), LayoutFactory.textAlignment(5), LayoutFactory.resolveValue(getViewModel().getAction(ViewModelFactory.placeholderArgument())), LayoutFactory.clickable(getViewModel().isClickable()), Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, getViewModel().getUe3LoggingParams(), NoOpBindingListener.noOpListener), LayoutFactory.indeterminateColorFilter(getViewModel().getText())));
    }
}
