/*
 * Renders one list row in the picker: an icon frame on the start side, then a title of up to two
 * lines. The row's look depends on isSelected(). A selected row gets a fixed 29 dp icon box with a
 * small white check badge over its bottom-end corner, a light typeface and a smaller start margin.
 * An unselected row wraps its icon and uses the regular typeface. Clicks go through getPlaceRef()
 * and attach or detach events through the model's listener, so selection state lives in
 * SaveListItemModel, not here.
 */
package com.google.android.apps.gmm.personalplaces.constellations.save.layout;

import android.text.TextUtils;
import android.widget.ImageView;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.linear.CircularMaskedLinearLayout;
import com.google.android.apps.gmm.personalplaces.constellations.save.model.SaveListItemModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

/**
 * Binder for the row of a single constellation in the picker.
 */
public class SaveListItemLayout extends ViewModelBinder<SaveListItemModel> {

  /**
   * Each property that depends on selection is written as a selectExpression on isSelected(), so
   * one node tree describes both states.
   */
  @Override
  protected final PropertyNode getLayout() {
    // When selected, the frame is fixed at 7425 per side: 29.0 is whole, so the value is (29 << 8)
    // | 0x1, which is 29 dp. When not selected it uses wrap content (-2) and follows the icon's
    // size. The check badge is the last child, so it draws above the icon, placed at bottom-end by
    // gravity 8388693. The badge is 18 dp (4609) with 2 dp (513) of padding on a white background.
    PropertyNode iconFrame = LayoutFactory.frameLayoutBinder(new Node[] {
        Evaluators.selectExpression(getViewModel().isSelected(),
            LayoutFactory.layoutHeight((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(29.0)
                ? (DoubleMath.roundToInt(3712.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 7425)),
            LayoutFactory.layoutHeight(-2)),
        Evaluators.selectExpression(getViewModel().isSelected(),
            LayoutFactory.layoutWidth((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(29.0)
                ? (DoubleMath.roundToInt(3712.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 7425)),
            LayoutFactory.layoutWidth(-2)),
        LayoutFactory.imageViewBinder(
                Typography.enabledStyle(),
                LayoutFactory.src(getViewModel().getIcon()))
            .with(new Node[0]),
        CircularMaskedLinearLayout.newFactory(new Node[] {
            LayoutFactory.visibilityToggleVisible(getViewModel().isSelected()),
            LayoutFactory.layoutWidth(-2),
            LayoutFactory.layoutHeight(-2),
            LayoutFactory.layoutGravity(8388693),
            LayoutFactory.imageViewBinder(
                LayoutFactory.layoutWidth((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(18.0)
                    ? (DoubleMath.roundToInt(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609)),
                LayoutFactory.layoutHeight((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(18.0)
                    ? (DoubleMath.roundToInt(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609)),
                LayoutFactory.backgroundColor(
                    AndroidResource.cachedColor(R.color.qu_grey_white_1000)),
                LayoutFactory.padding(new DimensionValue(!DoubleMath.isMathematicalInteger(2.0)
                    ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513)),
                LayoutFactory.scaleType(ImageView.ScaleType.CENTER_INSIDE),
                LayoutFactory.src(AndroidResource.cachedDrawable(R.drawable.ic_check)))
        })
    });

    // Line-spacing padding is 1026, which is (4 << 8) | 0x2, or 4 sp; it is the only size in this
    // row packed in sp. The start margin is 32 dp (8193) when unselected and 27 dp (6913) when
    // selected. Titles longer than two lines are cut with an ending ellipsis.
    PropertyNode titleText = LayoutFactory.textViewBinder(
        LayoutFactory.layoutMarginTop(Dimensions.mediumSize()),
        LayoutFactory.layoutMarginBottom(Dimensions.mediumSize()),
        LayoutFactory.lineSpacingPadding(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
            ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 1026), false),
        LayoutFactory.maxLines(2),
        Typography.subheadStyle(),
        Evaluators.selectExpression(getViewModel().isSelected(),
            LayoutFactory.fontFamily(Typography.lightTypeface),
            LayoutFactory.fontFamily(Typography.regularTypeface)),
        LayoutFactory.includeFontPadding(false),
        LayoutFactory.textColor(
            AndroidResource.cachedColor(R.color.qu_black_alpha_87)),
        LayoutFactory.ellipsize(TextUtils.TruncateAt.END),
        Evaluators.selectExpression(
            getViewModel().isSelected(),
            LayoutFactory.layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(27.0)
                ? (DoubleMath.roundToInt(3456.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6913)),
            LayoutFactory.layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(32.0)
                ? (DoubleMath.roundToInt(4096.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 8193))),
        LayoutFactory.textValue(getViewModel().getTitle()));

    // The minimum height is 12289, which is (48 << 8) | 0x1, or 48 dp, so even a one-line title
    // gives a full-height row. Gravity 16 centers the icon frame and title vertically.
    return LayoutFactory.linearLayoutBinder(
        LayoutFactory.orientation(0),
        LayoutFactory.layoutHeight(-2),
        LayoutFactory.layoutWidth(-1),
        LayoutFactory.minHeight(new DimensionValue(!DoubleMath.isMathematicalInteger(48.0)
            ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289)),
        LayoutFactory.gravity(16),
        LayoutFactory.onClick(getViewModel().getPlaceRef()),
        LayoutFactory.onAttachStateChange(getViewModel().getAttachStateChangeListener()),
        iconFrame,
        titleText
    );
  }
}
