/*
 * Builds a node tree for a login prompt: a focusable frame that takes the clicks, the enabled
 * state and the UE3 logging parameters, wrapping one flat blue button labelled from a string
 * resource. The inner button is set neither clickable nor focusable, so taps and focus land on the
 * frame and reach the click handler passed in. Margins, padding and sizes use the packed dp form
 * described inside the method. Every constant there is a whole number, so the integer branch of
 * each ternary is the one taken. The caller's extra nodes are appended to the frame after its own
 * properties.
 */
package com.google.android.apps.gmm.cardui.layout;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

import javax.annotation.Nullable;

/**
 * Holds no state and exposes one static builder, so each caller passes everything the tree binds
 * to. A null loggingParams is accepted and passed straight into the UE3 expression. The
 * whole-number packing gives 6 dp as 6 * 256 + 1 = 1537 and 20 dp as 20 * 256 + 1 = 5121. For the
 * button, 120 dp width becomes 30721 and 36 dp minimum height becomes 9217.
 */
public final class LoginPromptLayout {
  /**
   * Builds the login prompt panel with its button.
   *
   * @param enabled Whether the panel is enabled.
   * @param clickHandler Handles clicks on the panel.
   * @param loggingParams UE3 logging parameters, may be null.
   * @param extraNodes Additional nodes appended to the panel.
   */
  public static PropertyNode buildLoginPrompt(
      Boolean enabled, DefaultInstanceHolder clickHandler,
      @Nullable Ue3LoggingParams loggingParams, Node... extraNodes) {
    // Dimensions in dp: whole values are packed as (value << 8 | 0x01),
    // others as the value times 128, rounded, with unit bits 0x11.
    return LayoutFactory.frameLayoutBinder(
        LayoutFactory.focusable(true),
        LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(6.0)
            ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537)),
        LayoutFactory.padding(new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
            ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121)),
        LayoutFactory.layoutWidth(-2),
        LayoutFactory.layoutHeight(-2),
        LayoutFactory.minHeight(Dimensions.fabSize()),
        LayoutFactory.layoutGravity(17),
        Evaluators.createExpression(
            ViewPropertyKey.UE3_PARAMS,
            loggingParams, NoOpBindingListener.INSTANCE),
        LayoutFactory.onClick(clickHandler),
        LayoutFactory.enabled(enabled),
        LayoutFactory.buttonBinder(
            LayoutFactory.clickable(false),
            LayoutFactory.focusable(false),
            LayoutFactory.layoutWidthDimension((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(120.0)
                ? (DoubleMath.roundToInt(15360.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 30721)),
            LayoutFactory.layoutHeight(-2),
            LayoutFactory.minHeight(new DimensionValue(!DoubleMath.isMathematicalInteger(36.0)
                ? (DoubleMath.roundToInt(4608.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 9217)),
            LayoutFactory.layoutGravity(17),
            LayoutFactory.background(Typography.quantumFlatBlueButtonBackground()),
            Typography.buttonStyle(),
            Typography.grey1000Color(),
            LayoutFactory.localizedText(
                AndroidResource.cachedString(
                    R.string.LOGIN_PROMPT_PANEL_BUTTON_LABEL))))
        .withNodes(extraNodes);
  }
}
