/*
 * Renders a tinted promo card with an illustration, a body text and two buttons, dismiss and
 * acknowledge, each wired to a click handler from the NoticeToggleModel. getLayout builds the
 * image and text nodes first, then three sets of UE3 logging params (card, dismiss and
 * acknowledge), then the handlers, and finally nests all of them into one CardView tree. The click
 * handlers come from a proxy view model, which is created lazily from the binder's generic type
 * and stored in the inherited viewModelProxy field. buildActionButton is the shared builder for
 * both buttons, so they differ only in handler, label and visual element.
 */
package com.google.android.apps.gmm.traffic.hub.layout;

import android.support.v7.widget.CardView;
import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Backgrounds;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.drawables.IconDrawable;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.traffic.hub.model.NoticeToggleModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ApplyMode;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.android.libraries.curvular.v7support.CompatProperty;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** Layout binder which renders a "shortcut promo" card. */
public class TrafficHubShortcutPromoLayout extends ViewModelBinder<NoticeToggleModel> {
  /**
   * Fixed opaque ARGB colour used as the card background, where the other colours in this class
   * come from resources.
   */
  private static final ColorValue2 cardColor = new ColorValue(0xff7e57c2);
  /**
   * Visual elements passed to the UE3 params of the two action buttons, so that each button logs
   * separately from the card.
   */
  private static final EventCode acknowledgementVisualElement =
      EventCode.TRAFFIC_HUB_SHORTCUT_PROMO_ACKNOWLEDGE;
  private static final EventCode dismissVisualElement =
      EventCode.TRAFFIC_HUB_SHORTCUT_PROMO_DISMISS;

  public TrafficHubShortcutPromoLayout() {}

  /**
   * Returns an action button that runs the given handler when clicked.
   *
   * @param buttonModel event handler
   * @param stringResource label and content description of the button
   * @param uiParams UE3 logging parameters of the button
   */
  private static PropertyNode buildActionButton(
      DefaultInstanceHolder buttonModel, int stringResource, Ue3LoggingParams uiParams) {
    // The frame carries the UE3 params, click handler and content description, and the inner text
    // view only draws the label. stringResource is used both as the visible text and as the
    // content description, so both always match. The minimum height is 52dp, packed as 52 * 256 +
    // 1 = 13313, and the label has 8dp padding on each side (2049).
    return LayoutFactory.frameLayoutBinder(
        Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, uiParams, ApplyMode.DEFAULT),
        LayoutFactory.minHeight(
            new DimensionValue(
                !DoubleMath.isMathematicalInteger(52.0)
                    ? (DoubleMath.roundToInt(6656.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                    : 13313)),
        LayoutFactory.focusable(true),
        LayoutFactory.layoutWidth(-2),
        LayoutFactory.backgroundDrawable(Backgrounds.grey300End),
        LayoutFactory.onClick(buttonModel),
        LayoutFactory.contentDescription(stringResource),
        LayoutFactory.textViewBinder(
            LayoutFactory.paddingStart(
                new DimensionValue(
                    !DoubleMath.isMathematicalInteger(8.0)
                        ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                        : 2049)),
            LayoutFactory.paddingEnd(
                new DimensionValue(
                    !DoubleMath.isMathematicalInteger(8.0)
                        ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                        : 2049)),
            Typography.buttonStyle(),
            LayoutFactory.allCaps(true),
            LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_google_blue_500)),
            LayoutFactory.layoutGravity(16),
            LayoutFactory.text(stringResource)));
  }

  /**
   * Dimensions use the packing noted below, so 8dp is 8 * 256 + 1 = 2049 and 20dp is 5121. The
   * image node is built here but placed last in the CardView's children, after the
   * text-and-buttons linear layout.
   */
  @Override
  protected final PropertyNode getLayout() {
    // Dimensions in dp: whole values are packed as (dp << 8 | 1), others in 1/128 dp units.
    DefaultOptions imageOptions = DefaultOptions.DEFAULT;
    // A 100 x 111dp illustration (25601 = 100 * 256 + 1, 28417 = 111 * 256 + 1) with 8dp margins.
    // CENTER_INSIDE scales it down to fit without cropping. The resource id and options appear
    // both in the IconDrawable's key array and as separate arguments.
    PropertyNode image =
        LayoutFactory.imageViewBinder(
            LayoutFactory.layoutGravity(8388627),
            LayoutFactory.layoutWidth(
                (Sizeable)
                    new DimensionValue(
                        !DoubleMath.isMathematicalInteger(100.0)
                            ? (DoubleMath.roundToInt(12800.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                            : 25601)),
            LayoutFactory.layoutHeight(
                (Sizeable)
                    new DimensionValue(
                        !DoubleMath.isMathematicalInteger(111.0)
                            ? (DoubleMath.roundToInt(14208.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                            : 28417)),
            LayoutFactory.marginStart(
                new DimensionValue(
                    !DoubleMath.isMathematicalInteger(8.0)
                        ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                        : 2049)),
            LayoutFactory.marginTop(
                new DimensionValue(
                    !DoubleMath.isMathematicalInteger(8.0)
                        ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                        : 2049)),
            LayoutFactory.marginBottom(
                new DimensionValue(
                    !DoubleMath.isMathematicalInteger(8.0)
                        ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                        : 2049)),
            LayoutFactory.scaleType(ImageView.ScaleType.CENTER_INSIDE),
            LayoutFactory.imageDrawable(
                new IconDrawable(
                    new Object[] {
                      Integer.valueOf(R.raw.traffic_shortcut_promo_illustration), imageOptions
                    },
                    R.raw.traffic_shortcut_promo_illustration,
                    imageOptions)));

    // Body text with a 75dp minimum height (19201) and 20dp padding on top, end and bottom. The
    // 128dp start padding is 20dp more than the image's 8dp start margin plus 100dp width (8 + 100
    // = 108), matching the 20dp on the other sides.
    PropertyNode text =
        LayoutFactory.textViewBinder(
            LayoutFactory.layoutWidth(-2),
            LayoutFactory.layoutHeight(-2),
            LayoutFactory.minHeight(
                new DimensionValue(
                    !DoubleMath.isMathematicalInteger(75.0)
                        ? (DoubleMath.roundToInt(9600.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                        : 19201)),
            LayoutFactory.gravity(16),
            LayoutFactory.textAlignment(5),
            LayoutFactory.paddingBottom(
                new DimensionValue(
                    !DoubleMath.isMathematicalInteger(20.0)
                        ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                        : 5121)),
            LayoutFactory.paddingStart(
                new DimensionValue(
                    !DoubleMath.isMathematicalInteger(128.0)
                        ? (DoubleMath.roundToInt(16384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                        : 32769)),
            LayoutFactory.paddingEnd(
                new DimensionValue(
                    !DoubleMath.isMathematicalInteger(20.0)
                        ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                        : 5121)),
            LayoutFactory.paddingTop(
                new DimensionValue(
                    !DoubleMath.isMathematicalInteger(20.0)
                        ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                        : 5121)),
            Typography.body1Style(),
            LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_grey_white_1000)),
            LayoutFactory.text(R.string.TRAFFIC_HUB_ADD_SHORTCUT_PROMO_BODY));

    // These card-level params are attached to the CardView root, so the card's impression logs as
    // TRAFFIC_HUB_SHORTCUT_PROMO, separately from its buttons.
    ParamsBuilder2 cardParamsBuilder = Ue3LoggingParams.builder();
    cardParamsBuilder.clientLeafVe = EventCode.TRAFFIC_HUB_SHORTCUT_PROMO;
    Ue3LoggingParams cardParams = cardParamsBuilder.build();
    if (Strings.isNullOrEmpty(cardParams.serverEi)
        && Strings.isNullOrEmpty(cardParams.serverVed)
        && cardParams.clientLeafVe == null) {
      // Only logs. The card is still built with these params.
      Logger.error("Attempted to build invalid UE3 params.");
    }

    // The proxy view model supplies the click handlers of the buttons.
    if (viewModelProxy == null) {
      // If the binder's view-model type is parameterized, its raw class is used, because
      // ViewModelFactory.create takes a Class.
      Type type = getViewModelType();
      viewModelProxy =
          (NoticeToggleModel)
              ViewModelFactory.create(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    // The handler holder returned by the proxy is passed to onClick in buildActionButton. It must
    // be obtained before the layout tree is assembled.
    DefaultInstanceHolder dismissHandler = viewModelProxy.dismiss();
    ParamsBuilder2 dismissParamsBuilder = Ue3LoggingParams.builder();
    dismissParamsBuilder.clientLeafVe = dismissVisualElement;
    Ue3LoggingParams dismissParams = dismissParamsBuilder.build();
    if (Strings.isNullOrEmpty(dismissParams.serverEi)
        && Strings.isNullOrEmpty(dismissParams.serverVed)
        && dismissParams.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }

    // The same lazy creation runs again before acknowledge(). After the first block this finds the
    // proxy already set and reuses it.
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy =
          (NoticeToggleModel)
              ViewModelFactory.create(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    // The acknowledge handler comes from the same proxy as the dismiss handler and is wired to the
    // second, rightmost-added button.
    DefaultInstanceHolder acknowledgeHandler = viewModelProxy.acknowledge();
    ParamsBuilder2 acknowledgeParamsBuilder = Ue3LoggingParams.builder();
    acknowledgeParamsBuilder.clientLeafVe = acknowledgementVisualElement;
    Ue3LoggingParams acknowledgeParams = acknowledgeParamsBuilder.build();
    if (Strings.isNullOrEmpty(acknowledgeParams.serverEi)
        && Strings.isNullOrEmpty(acknowledgeParams.serverVed)
        && acknowledgeParams.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }

    // The card has wrap-content height, full width, 8dp start, end and top margins, 2dp corners
    // (513) and the fixed purple cardColor. Inside, a vertical layout stacks the text over a
    // horizontal button bar. In the bar, a 0 x 0dp view (packed as 0 << 8 | 1 = 1) with weight 1
    // takes the leftover width, pushing dismiss and then acknowledge to the end. The image, as a
    // later child of the CardView, is laid out alongside the linear layout rather than inside it.
    return new ViewTypeNode(
        CardView.class,
        new Node[] {
          Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, cardParams, ApplyMode.DEFAULT),
          LayoutFactory.layoutHeight(-2),
          LayoutFactory.layoutWidth(-1),
          LayoutFactory.marginStart(
              new DimensionValue(
                  !DoubleMath.isMathematicalInteger(8.0)
                      ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                      : 2049)),
          LayoutFactory.marginEnd(
              new DimensionValue(
                  !DoubleMath.isMathematicalInteger(8.0)
                      ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                      : 2049)),
          LayoutFactory.marginTop(
              new DimensionValue(
                  !DoubleMath.isMathematicalInteger(8.0)
                      ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                      : 2049)),
          Evaluators.createExpression(
              CompatProperty.CARD_CORNER_RADIUS,
              new DimensionValue(
                  !DoubleMath.isMathematicalInteger(2.0)
                      ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                      : 513),
              ApplyMode.DEFAULT),
          Evaluators.createExpression(
              CompatProperty.CARD_BACKGROUND_COLOR, cardColor, ApplyMode.DEFAULT),
          LayoutFactory.contentDescription(R.string.TRAFFIC_HUB_ADD_SHORTCUT_PROMO_BODY),
          LayoutFactory.linearLayoutBinder(
              LayoutFactory.layoutHeight(-1),
              LayoutFactory.layoutWidth(-1),
              LayoutFactory.orientation(1),
              text,
              LayoutFactory.linearLayoutBinder(
                  LayoutFactory.layoutHeight(-2),
                  LayoutFactory.layoutWidth(-1),
                  LayoutFactory.orientation(0),
                  LayoutFactory.layoutGravity(80),
                  LayoutFactory.paddingStart(
                      new DimensionValue(
                          !DoubleMath.isMathematicalInteger(8.0)
                              ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                              : 2049)),
                  LayoutFactory.paddingEnd(
                      new DimensionValue(
                          !DoubleMath.isMathematicalInteger(8.0)
                              ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                              : 2049)),
                  LayoutFactory.backgroundDrawable(
                      (DrawableValue) AndroidResource.cachedColor(R.color.qu_grey_white_1000)),
                  LayoutFactory.viewBinder(
                      LayoutFactory.layoutHeight(
                          (Sizeable)
                              new DimensionValue(
                                  !DoubleMath.isMathematicalInteger(0.0)
                                      ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                                      : 1)),
                      LayoutFactory.layoutWidth(
                          (Sizeable)
                              new DimensionValue(
                                  !DoubleMath.isMathematicalInteger(0.0)
                                      ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                                      : 1)),
                      LayoutFactory.layoutWeight(Float.valueOf(1.0f))),
                  buildActionButton(
                      dismissHandler, R.string.TRAFFIC_HUB_ADD_SHORTCUT_DISMISS, dismissParams),
                  buildActionButton(
                      acknowledgeHandler,
                      R.string.TRAFFIC_HUB_ADD_SHORTCUT_ACKNOWLEDGEMENT,
                      acknowledgeParams))),
          image
        });
  }
}
