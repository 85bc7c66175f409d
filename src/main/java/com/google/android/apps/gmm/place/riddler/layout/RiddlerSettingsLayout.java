/*
 * Builds the view tree for a settings card: a CardView holding a vertical stack of three tappable
 * text rows for notification settings, location settings and help. getLayout first computes packed
 * dimension ints and UE3 logging params for the card and each row. It then resolves the
 * ButtonViewModel if none is bound yet, and assembles the nodes, wiring each row's click to one of
 * the view model's handlers. The view model must be resolved before the tree is built, because the
 * row nodes call its click methods directly.
 */
package com.google.android.apps.gmm.place.riddler.layout;

import android.support.v7.widget.CardView;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.place.riddler.viewmodel.ButtonViewModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.v7support.CompatProperty;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** Card layout with notification settings, location settings and help entries for Riddler. */
public class RiddlerSettingsLayout extends ViewModelBinder<ButtonViewModel> {

  /**
   * Builds a new node tree on each call; only the view model is kept across calls, in the
   * inherited viewModel field.
   */
  @Override
  protected final PropertyNode getLayout() {
    // The colour is applied through CardView's own background-colour property rather than a plain
    // view background, because CardView draws its own rounded background.
    ColorValue2 cardBackground = AndroidResource.color(R.color.qu_grey_50);
    // Dimensions in dp are packed into an int: whole values as (dp << 8) | 1, others in fixed point.
    int cardMarginTop = !DoubleMath.isMathematicalInteger(6.0)
        ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537;
    // Uses the same packing as the top margin: 8.0 is whole, so the constant branch gives 2049,
    // which is 8 << 8 | 1. The other branch, taken only for fractional dp, would store dp × 128
    // (here 1024) in the upper 24 bits with tag 0x11.
    int cardMarginBottom = !DoubleMath.isMathematicalInteger(8.0)
        ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049;
    // The end margin equals the top margin, 6 dp or 1537; no start margin is set here.
    int cardMarginEnd = !DoubleMath.isMathematicalInteger(6.0)
        ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537;
    // A corner radius of 2 dp packs to 513 (2 × 256 + 1) and goes to CardView's corner-radius
    // property, not to a view background.
    int cardCornerRadius = !DoubleMath.isMathematicalInteger(2.0)
        ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513;

    // Only the client leaf visual element is set on these card-level params; server event id and
    // server ved are left as the builder produces them.
    ParamsBuilder2 cardParamsBuilder = Ue3LoggingParams.builder();
    cardParamsBuilder.clientLeafVe = EventCode.RIDDLER_CLICK;
    Ue3LoggingParams cardParams = cardParamsBuilder.build();
    // The guard logs an error only when all three identifiers are missing; it never throws or
    // stops the build, so the params are attached to the card either way.
    if (Strings.isNullOrEmpty(cardParams.serverEi) && Strings.isNullOrEmpty(cardParams.serverVed)
        && cardParams.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }

    // The notifications row is the only row with a top margin, 8 dp or 2049, which spaces the
    // first row from the card's top edge.
    int notificationsMarginTop = !DoubleMath.isMathematicalInteger(8.0)
        ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049;
    // Every row is 48 dp tall: 48 × 256 + 1 = 12289.
    int notificationsHeight = !DoubleMath.isMathematicalInteger(48.0)
        ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289;

    // Resolves the view model lazily from the binder's type argument.
    if (viewModel == null) {
      // When the declared type is generic, only its raw class is passed to the factory, because a
      // ParameterizedType is not itself a Class.
      Type type = getViewModelType();
      viewModel = (ButtonViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }

    // Horizontal padding of 16 dp on both sides packs to 4097 (16 × 256 + 1); the location and
    // help rows repeat the same value.
    int notificationsPaddingStart = !DoubleMath.isMathematicalInteger(16.0)
        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097;
    int notificationsPaddingEnd = !DoubleMath.isMathematicalInteger(16.0)
        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097;

    // Each row gets its own params with a distinct leaf element, so each row carries an identifier
    // different from the card's and from the other rows.
    ParamsBuilder2 notificationsParamsBuilder = Ue3LoggingParams.builder();
    notificationsParamsBuilder.clientLeafVe = EventCode.RIDDLER_CLICK_NOTIFICATIONS;
    Ue3LoggingParams notificationsParams = notificationsParamsBuilder.build();
    if (Strings.isNullOrEmpty(notificationsParams.serverEi)
        && Strings.isNullOrEmpty(notificationsParams.serverVed)
        && notificationsParams.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }

    // The location row has height and padding but no margins, so it sits directly under the
    // notifications row.
    int locationHeight = !DoubleMath.isMathematicalInteger(48.0)
        ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289;
    int locationPaddingStart = !DoubleMath.isMathematicalInteger(16.0)
        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097;
    int locationPaddingEnd = !DoubleMath.isMathematicalInteger(16.0)
        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097;

    ParamsBuilder2 locationParamsBuilder = Ue3LoggingParams.builder();
    locationParamsBuilder.clientLeafVe = EventCode.RIDDLER_CLICK_LOCATION_SETTINGS;
    Ue3LoggingParams locationParams = locationParamsBuilder.build();
    if (Strings.isNullOrEmpty(locationParams.serverEi)
        && Strings.isNullOrEmpty(locationParams.serverVed)
        && locationParams.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }

    int helpHeight = !DoubleMath.isMathematicalInteger(48.0)
        ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289;

    ParamsBuilder2 helpParamsBuilder = Ue3LoggingParams.builder();
    helpParamsBuilder.clientLeafVe = EventCode.RIDDLER_CLICK_HELP;
    Ue3LoggingParams helpParams = helpParamsBuilder.build();
    if (Strings.isNullOrEmpty(helpParams.serverEi) && Strings.isNullOrEmpty(helpParams.serverVed)
        && helpParams.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }

    int helpPaddingStart = !DoubleMath.isMathematicalInteger(16.0)
        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097;
    int helpPaddingEnd = !DoubleMath.isMathematicalInteger(16.0)
        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097;
    // The 8 dp bottom margin on the last row mirrors the first row's top margin, 2049 each.
    int helpMarginBottom = !DoubleMath.isMathematicalInteger(8.0)
        ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049;

    // Here -2 is ViewGroup.LayoutParams.WRAP_CONTENT for both the card and the inner list. In the
    // rows, gravity 16 is Gravity.CENTER_VERTICAL and text alignment 5 is
    // View.TEXT_ALIGNMENT_VIEW_START, so labels are centred vertically within the 48 dp height and
    // aligned to the start edge. The help row sets its UE3 params earlier in its property list
    // than the other two rows, but all three set the same kinds of property.
    return new ViewTypeNode(CardView.class,
        LayoutFactory.layoutHeight(-2),
        LayoutFactory.layoutWidth(-2),
        Evaluators.createExpression(CompatProperty.CARD_BACKGROUND_COLOR, cardBackground, NoOpBindingListener.noOpListener),
        LayoutFactory.layoutMarginTop(new DimensionValue(cardMarginTop)),
        LayoutFactory.layoutMarginBottom(new DimensionValue(cardMarginBottom)),
        LayoutFactory.layoutMarginEnd(new DimensionValue(cardMarginEnd)),
        Evaluators.createExpression(CompatProperty.CARD_CORNER_RADIUS, new DimensionValue(cardCornerRadius), NoOpBindingListener.noOpListener),
        LayoutFactory.clickable(true),
        Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, cardParams, NoOpBindingListener.noOpListener),
        /*
        * The inner layout is a vertical list of three clickable text rows.
        */
        LayoutFactory.linearLayoutBinder(
            LayoutFactory.layoutHeight(-2),
            LayoutFactory.layoutWidth(-2),
            LayoutFactory.orientation(1),
            LayoutFactory.textViewBinder(
                LayoutFactory.gravity(16),
                LayoutFactory.layoutMarginTop(new DimensionValue(notificationsMarginTop)),
                LayoutFactory.height(new DimensionValue(notificationsHeight)),
                LayoutFactory.background(Typography.primaryTextProperty()),
                LayoutFactory.clickable(true),
                LayoutFactory.resolveValue(viewModel.onNotificationSettingsClicked()),
                LayoutFactory.paddingStart(new DimensionValue(notificationsPaddingStart)),
                LayoutFactory.paddingEnd(new DimensionValue(notificationsPaddingEnd)),
                LayoutFactory.textColor(AndroidResource.color(R.color.qu_black_alpha_87)),
                Typography.subheadStyle(),
                LayoutFactory.textAlignment(5),
                LayoutFactory.text(R.string.RIDDLER_NOTIFICATIONS_SETTINGS),
                Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, notificationsParams, NoOpBindingListener.noOpListener)
            ),
            LayoutFactory.textViewBinder(
                LayoutFactory.gravity(16),
                LayoutFactory.height(new DimensionValue(locationHeight)),
                LayoutFactory.background(Typography.primaryTextProperty()),
                LayoutFactory.clickable(true),
                LayoutFactory.resolveValue(viewModel.onLocationSettingsClicked()),
                LayoutFactory.paddingStart(new DimensionValue(locationPaddingStart)),
                LayoutFactory.paddingEnd(new DimensionValue(locationPaddingEnd)),
                LayoutFactory.textColor(AndroidResource.color(R.color.qu_black_alpha_87)),
                Typography.subheadStyle(),
                LayoutFactory.textAlignment(5),
                LayoutFactory.text(R.string.LOCATION_SETTINGS),
                Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, locationParams, NoOpBindingListener.noOpListener)
            ),
            LayoutFactory.textViewBinder(
                LayoutFactory.gravity(16),
                LayoutFactory.height(new DimensionValue(helpHeight)),
                LayoutFactory.background(Typography.primaryTextProperty()),
                LayoutFactory.clickable(true),
                LayoutFactory.resolveValue(viewModel.onHelpClicked()),
                Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, helpParams, NoOpBindingListener.noOpListener),
                LayoutFactory.paddingStart(new DimensionValue(helpPaddingStart)),
                LayoutFactory.paddingEnd(new DimensionValue(helpPaddingEnd)),
                LayoutFactory.layoutMarginBottom(new DimensionValue(helpMarginBottom)),
                LayoutFactory.textColor(AndroidResource.color(R.color.qu_black_alpha_87)),
                Typography.subheadStyle(),
                LayoutFactory.textAlignment(5),
                LayoutFactory.text(R.string.HELP)
            )
        )
    );
  }
}
