/*
 * Builds the rating card as a vertical stack. The image section, drawn by AspectRatioImageLayout
 * with the view model's binder, sits on top. Below it is a text row whose text, background and
 * color filter come from the view model, with fixed padding, gravity, style and color. Everything
 * is read from getViewModel() while getLayout builds the node tree, and the binder keeps no fields
 * of its own.
 */
package com.google.android.apps.gmm.cardui.layout;

import static android.widget.LinearLayout.VERTICAL;

import android.view.Gravity;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.cardui.viewmodel.CardRatingViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

/**
 * Layout class for the rating card.
 */
public class CardRatingLayout extends ViewModelBinder<CardRatingViewModel> {

  /**
   * Because 30.0 is a whole number, topPadding takes the second branch: 7681 is 30 shifted left 8
   * bits into the mantissa field, with 1, the dip unit, in the low bits.
   */
  @Override
  protected final PropertyNode getLayout() {
    // 30dp packed in the TypedValue complex format.
    int topPadding = !DoubleMath.isMathematicalInteger(30.0)
        ? (DoubleMath.roundToInt(3840.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
        : 7681;
    // layoutWeight(1f) lets the text view take the leftover height of this vertical layout under
    // the image. The view model's background is applied with backgroundKeepPadding, next to the
    // fixed top and start padding.
    return LayoutFactory.linearLayoutBinder(
        LayoutFactory.orientation(VERTICAL),
        LayoutFactory.bindingWithBinder(new AspectRatioImageLayout(), getViewModel().getBinder()),
        LayoutFactory.textViewBinder(
            LayoutFactory.text(getViewModel().getText()),
            LayoutFactory.paddingTop(new DimensionValue(topPadding)),
            LayoutFactory.paddingStart(Dimensions.largePaddings()),
            LayoutFactory.gravity(Gravity.CENTER_VERTICAL),
            LayoutFactory.backgroundKeepPadding(
                getViewModel().getBackground(ViewModelFactory.defaultArgs())),
            Typography.subhead2Style(),
            LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_grey_black_1000)),
            LayoutFactory.indeterminateColorFilter(getViewModel().getColorFilter()),
            LayoutFactory.layoutWeight(1f)));
  }
}
