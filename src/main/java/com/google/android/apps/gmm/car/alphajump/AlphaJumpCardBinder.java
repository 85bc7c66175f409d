/*
 * Describes one card in the alpha jump grid from a section model. It is a CardView whose title,
 * text appearance, focusability and clickability all follow the section's enabled flag, with a
 * day/night ripple background chosen by whether the car has a touchpad. Clicks run the section's
 * onClick action, and each card carries UE3 logging params for the card event.
 */
package com.google.android.apps.gmm.car.alphajump;

import android.support.v7.widget.CardView;
import android.view.Gravity;
import android.view.ViewGroup;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.base.views.daynight.DayNightDrawable;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.car.api.CarApiHolder;
import com.google.android.apps.gmm.car.binding.CarIcons;
import com.google.android.apps.gmm.car.binding.CarSizes;
import com.google.android.apps.gmm.car.binding.CarStyles;
import com.google.android.apps.gmm.car.binding.ConditionalDrawable;
import com.google.android.apps.gmm.car.binding.TextStyles;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.v7support.CompatProperty;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.common.o.a_2;

import java.math.RoundingMode;

/**
 * This binds an {@link AlphaJumpModel} to a card in the alpha jump grid.
 */
final class AlphaJumpCardBinder extends ViewModelBinder<AlphaJumpModel> {
  /**
   * Reads the bound AlphaJumpModel through getViewModel for the title, the enabled flag and the
   * click action. A disabled section is neither clickable nor focusable, and focus additionally
   * requires a touchpad.
   */
  @Override
  protected final PropertyNode getLayout() {
    // The logging params are built each time this layout is described, so every card from it
    // shares the same card event code.
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = EventCode.ALPHA_JUMP_CARD;
    Ue3LoggingParams cardParams = paramsBuilder.build();
    // Missing identifiers only produce a logged error; the card is still built and still carries
    // these params.
    if (bf.a(cardParams.serverEi) && bf.a(cardParams.serverVed)
        && cardParams.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    // A zero width with column weight 1 lets GridLayout split each row's width equally, and row
    // weight 1 does the same for height, so in the seven-column grid each card takes one seventh
    // of the width. Card elevation is set to zero, so cards draw without a shadow. The ripple
    // backgrounds here pass true where the header buttons pass false.
    return new ViewTypeNode(
        CardView.class,
        LayoutFactory.layoutWidth(0),
        LayoutFactory.layoutRowWeight(1.0f),
        LayoutFactory.layoutColumnWeight(1.0f),
        LayoutFactory.layoutMarginStart(AlphaJumpBinder.MARGIN),
        LayoutFactory.layoutMarginTop(AlphaJumpBinder.MARGIN),
        Evaluators.selectNode(
            getViewModel().isEnabled(),
            LayoutFactory.textAppearance(CarStyles.enabledCard),
            LayoutFactory.textAppearance(CarStyles.disabledCard)),
        Evaluators.createExpression(
            CompatProperty.CARD_ELEVATION,
            new DimensionValue(!a_2.a(0.0)
                ? (a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1),
            NoOpBindingListener.noOpListener),
        LayoutFactory.frameLayoutBinder(
            LayoutFactory.textViewBinder(
                LayoutFactory.layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT),
                LayoutFactory.layoutHeight(ViewGroup.LayoutParams.MATCH_PARENT),
                LayoutFactory.gravity(Gravity.CENTER),
                LayoutFactory.text(getViewModel().getTitle()),
                Evaluators.selectNode(
                    getViewModel().isEnabled(),
                    TextStyles.createTextStyle(CarStyles.enabledText, CarSizes.titleTextSize),
                    TextStyles.createTextStyle(CarStyles.disabledText, CarSizes.titleTextSize))),
            LayoutFactory.backgroundDrawable(
                new ConditionalDrawable(
                    CarApiHolder.instance.hasTouchpad(),
                    new DayNightDrawable(
                        CarIcons.rippleBackground(null, -1384273465, true, false),
                        CarIcons.rippleBackground(null, -1375731713, true, false)),
                    new DayNightDrawable(
                        CarIcons.rippleBackground(null, 385875968, true, false),
                        CarIcons.rippleBackground(null, 671088639, true, false)))),
            LayoutFactory.focusable(
                Evaluators.andPair(getViewModel().isEnabled(),
                    CarApiHolder.instance.hasTouchpad())),
            LayoutFactory.clickable(getViewModel().isEnabled()),
            VisualElements.onClick(getViewModel().getOnClick()),
            Evaluators.createExpression(
                ViewPropertyKey.UE3_PARAMS,
                cardParams,
                NoOpBindingListener.noOpListener)));
  }
}
