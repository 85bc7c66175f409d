/*
 * Describes, as a tree of curvular layout nodes, a frame with a fixed ARGB background that holds
 * two children: an inner frame wrapping a ThanksLayout bound to the same ActionModel, and an image
 * view showing a close drawable anchored to the top and end edges. Every binding in the tree reads
 * from the one view model that ViewModelBinder supplies through getViewModel(), so the outer
 * frame, the nested ThanksLayout and the icon all share its state. The inner frame gets equal
 * start and end padding. The icon has a fixed square size, small top and end margins, centered
 * scaling and a dismiss string as its hint.
 */
package com.google.android.apps.gmm.base.layouts.thanks;

import android.view.Gravity;
import android.widget.ImageView;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.viewmodels.ActionModel;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.PropertyBindings;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.nodes.LayoutNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

/** Binder for the thanks layout with a dismiss button on top. */
public class ThanksDismissLayout extends ViewModelBinder<ActionModel> {
  /**
   * Each size is chosen by a DoubleMath.isMathematicalInteger check on its amount. Since 16.0,
   * 48.0 and 4.0 are whole numbers, the constant branch is always taken. That gives 4097 for the
   * padding (16 × 256 + 1), 12289 for the icon size (48 × 256 + 1) and 1025 for the margins (4 ×
   * 256 + 1). The other branch would run only for a fractional amount; its inputs 2048, 6144 and
   * 512 are those amounts times 128, shifted left 8 bits and tagged 0x11. ThanksLayout is given an
   * empty Node array, so it adds no extra properties.
   */
  @Override
  protected final LayoutNode getLayout() {

    // Dimension values are packed with the amount in the upper bits and the unit flags in the
    // low byte; fractional amounts are stored in 1/128 steps.
    return LayoutFactory.frameLayoutBinder(
        LayoutFactory.backgroundColor(0xE6323232),
        LayoutFactory.layoutHeight(-1),
        LayoutFactory.layoutWidth(-1),
        PropertyBindings.bind(
            ViewPropertyKey.UE3_PARAMS, getViewModel().g(), NoOpBindingListener.noOpListener),
        LayoutFactory.frameLayoutBinder(
            LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : 4097)),
            LayoutFactory.paddingEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : 4097)),
            LayoutFactory.bindingWithBinder(
                new ThanksLayout(), getViewModel(), new Node[0])),
        LayoutFactory.imageViewBinder(
            LayoutFactory.text(getViewModel().e()),
            LayoutFactory.height((Sizeable) new DimensionValue(
                !DoubleMath.isMathematicalInteger(48.0)
                    ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                    : 12289)),
            LayoutFactory.width((Sizeable) new DimensionValue(
                !DoubleMath.isMathematicalInteger(48.0)
                    ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                    : 12289)),
            LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
                ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : 1025)),
            LayoutFactory.layoutMarginEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
                ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : 1025)),
            LayoutFactory.layoutGravity(Integer.valueOf(Gravity.TOP | Gravity.END)),
            LayoutFactory.background(Typography.primaryTextProperty()),
            LayoutFactory.resolveValue(getViewModel().b()),
            LayoutFactory.hint(AndroidResource.string(R.string.DISMISS)),
            LayoutFactory.scaleType(ImageView.ScaleType.CENTER),
            PropertyBindings.bind(
                ViewPropertyKey.UE3_PARAMS, getViewModel().h(), NoOpBindingListener.noOpListener),
            LayoutFactory.src(
                AndroidResource.drawable(
                    R.drawable.ic_qu_close,
                    AndroidResource.color(R.color.qu_grey_white_1000)))));
  }
}
