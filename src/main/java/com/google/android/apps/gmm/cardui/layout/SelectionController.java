/*
 * Lays out a selectable card with the view model's image section on top and a padded row below it.
 * The row holds the view model's text and a small forward-arrow image, both placed by
 * relative-layout rules. getLayout first builds UE3 logging params with the
 * SELECTION_CONTROL_BUTTON leaf and checks them. It then assembles the node tree and attaches
 * those same params to the row through a ViewPropertyKey expression. Background and color filter
 * come from the view model, while the text color and the arrow tint use the same white color
 * resource.
 */
package com.google.android.apps.gmm.cardui.layout;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
import static android.widget.LinearLayout.VERTICAL;

import android.view.Gravity;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.drawables.LargeScreenDrawable;
import com.google.android.apps.gmm.cardui.viewmodel.CardRatingViewModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.AttributeIds;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ValueBinding;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

/**
 * A card with an image on top and a row below it holding a text and a
 * forward arrow.
 */
public class SelectionController extends ViewModelBinder<CardRatingViewModel> {

  /**
   * Since 16.0 is a whole number, verticalPadding is 4097, that is 16 << 8 with unit bits 1 (dip);
   * the same value pads the row at top and bottom.
   */
  @Override
  protected final PropertyNode getLayout() {
    // 16dp packed in the TypedValue complex format.
    int verticalPadding = !DoubleMath.isMathematicalInteger(16.0)
        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
        : 4097;
    // The leaf event code is set on the builder before build(), so it is part of the params object
    // that the row is bound to below.
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = EventCode.SELECTION_CONTROL_BUTTON;
    Ue3LoggingParams ue3Params = paramsBuilder.build();
    // The error is logged only when both bf.a checks pass on serverEi and serverVed and the built
    // params have no clientLeafVe. It only logs, and layout building continues either way.
    if (bf.a(ue3Params.serverEi) && bf.a(ue3Params.serverVed)
        && ue3Params.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    // The same arrow drawable value is passed both inside the Object array and as the second
    // argument of LargeScreenDrawable.
    DrawableValue arrow = AndroidResource.cachedDrawable(R.drawable.ic_qu_nextarrow_right_small);
    // The inner row is a relative layout, so the text and the arrow are positioned by rules rather
    // than by child order. The arrow keeps WRAP_CONTENT size, while no explicit size is given to
    // the text view here.
    return LayoutFactory.linearLayoutBinder(
        LayoutFactory.layoutWidth(MATCH_PARENT),
        LayoutFactory.layoutHeight(WRAP_CONTENT),
        LayoutFactory.orientation(VERTICAL),
        LayoutFactory.bindingWithBinder(
            new AspectRatioImageLayout(), getViewModel().getBinder()),
        LayoutFactory.relativeLayoutBinder(
            LayoutFactory.paddingTop(new DimensionValue(verticalPadding)),
            LayoutFactory.paddingBottom(new DimensionValue(verticalPadding)),
            LayoutFactory.paddingLeft(Dimensions.defaultPaddings()),
            LayoutFactory.paddingRight(Dimensions.defaultPaddings()),
            LayoutFactory.gravity(Gravity.CENTER_VERTICAL),
            LayoutFactory.backgroundKeepPadding(
                getViewModel().getBackground(ViewModelFactory.defaultArgs())),
            Evaluators.createExpression(
                ViewPropertyKey.UE3_PARAMS, ue3Params, NoOpBindingListener.INSTANCE),
            LayoutFactory.backgroundColor(Typography.quantumBlueBackground()),
            LayoutFactory.textViewBinder(
                LayoutFactory.relativeLayoutRules(
                    new ValueBinding(AttributeIds.rule(20), null)
                ),
                Typography.subhead2Style(),
                LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_grey_white_1000)),
                LayoutFactory.indeterminateColorFilter(getViewModel().getColorFilter())
            ),
            LayoutFactory.imageViewBinder(
                LayoutFactory.layoutWidth(WRAP_CONTENT),
                LayoutFactory.layoutHeight(WRAP_CONTENT),
                LayoutFactory.relativeLayoutRules(
                    new ValueBinding(AttributeIds.rule(15), null),
                    new ValueBinding(AttributeIds.rule(21), null)
                ),
                LayoutFactory.tintTransparent(
                    AndroidResource.cachedColor(R.color.qu_grey_white_1000)),
                LayoutFactory.src(
                    new LargeScreenDrawable(new Object[] {arrow}, arrow))
            )
        )
    );
  }
}
