/*
 * Builds the curvular node tree for a car stopover card bound to a StopoverViewModel, and computes
 * the FrameLayout parameters that size and place that card. The tree has a root
 * DefaultFocusingFrameLayout holding a vertical LinearLayout. That layout stacks a weighted header
 * (a close icon and two lines of place text), an empty layout with a start margin, and a content
 * frame. The content frame's click calls onPlaceDetailsRefresh and it shows either a progress bar
 * or a navigate icon with "continue to" text. The view model's isNavigating flag controls
 * focusability, ripple backgrounds and focus centering, and isVisible switches between the
 * progress bar and the icon and text. The view ids are shared class-wide and tie focus properties
 * on one node to children elsewhere in the tree.
 */
package com.google.android.apps.gmm.car.stopover.layout;

import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.base.views.daynight.DayNightDrawable;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.car.binding.CarBindings;
import com.google.android.apps.gmm.car.binding.CarIcons;
import com.google.android.apps.gmm.car.binding.CarSizes;
import com.google.android.apps.gmm.car.binding.CarStyles;
import com.google.android.apps.gmm.car.binding.CarWidgetProperty;
import com.google.android.apps.gmm.car.binding.TextStyles;
import com.google.android.apps.gmm.car.config.flags.CarLayoutFlags;
import com.google.android.apps.gmm.car.directions.CarContext;
import com.google.android.apps.gmm.car.stopover.viewmodel.StopoverViewModel;
import com.google.android.apps.gmm.car.views.AdjustableFocusRippleCenterFrameLayout;
import com.google.android.apps.gmm.car.views.DefaultFocusingFrameLayout;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.IdGenerator;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.common.a.bf;
import com.google.common.logging.aq;
import com.google.common.o.a_2;

import java.math.RoundingMode;

/** Layout of the car stopover card. */
public class StopoverLayoutSpec extends ViewModelBinder<StopoverViewModel> {

  /**
   * Generated once when the class loads, so every card built from this spec reuses the same ids.
   * FOCUS_ID is the navigate icon, which is the root's default focus and a candidate focus center
   * of the content frame.
   */
  private static final int FOCUS_ID = IdGenerator.generateId();
  /**
   * Only the header's close icon carries this id, and nothing else in this class refers to it.
   */
  private static final int CONTENT_ID = IdGenerator.generateId();
  /**
   * Id of the progress bar, which the content frame uses as its focus center while navigating and
   * isVisible is true.
   */
  private static final int BUTTON_ID = IdGenerator.generateId();
  /**
   * Id of the outermost DefaultFocusingFrameLayout returned by getLayout.
   */
  private static final int ROOT_ID = IdGenerator.generateId();

  // 376 dp in the packed dimension format.
  private static final Dimension CARD_WIDTH =
      new DimensionValue(!a_2.a(376.0)
          ? (a_2.a(48128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 96257);

  /**
   * The width comes from CARD_WIDTH and the height from CarSizes.cardHeight, both converted to
   * pixels with the Android context inside carContext on every call.
   */
  public static FrameLayout.LayoutParams createLayoutParams(CarContext carContext) {
    FrameLayout.LayoutParams layoutParams =
        new FrameLayout.LayoutParams(CARD_WIDTH.getPixelSize(carContext.context),
            CarSizes.cardHeight.getPixelSize(carContext.context));

    // One 16 dp value supplies the start, end and bottom margins, so only the top margin changes
    // between flag states.
    int padding = CarSizes.iconPadding16Dp.getPixelSize(carContext.context);
    // When CarLayoutFlags is enabled, the top margin equals the 16 dp side padding. Otherwise it
    // comes from the card's own top-margin size.
    int cdmPadding =
        CarLayoutFlags.isEnabled()
            ? CarSizes.iconPadding16Dp.getPixelOffset(carContext.context)
            : CarSizes.cardTopMargin.getPixelOffset(carContext.context);
    // setMargins takes left, top, right and bottom in that order, so cdmPadding becomes the top
    // margin.
    layoutParams.setMargins(padding, cdmPadding, padding, padding);

    return layoutParams;
  }

  /**
   * Builds the tree top-down. The header and content nodes are built first because the returned
   * root node embeds both, in that order, inside its vertical LinearLayout.
   */
  @Override
  protected final PropertyNode getLayout() {
    // Logging parameters for the close icon, attached below through ViewPropertyKey.UE3_PARAMS.
    // Only clientLeafVe is set on the builder.
    ParamsBuilder2 dismissParamsBuilder = Ue3LoggingParams.builder();
    dismissParamsBuilder.clientLeafVe = aq.gR;
    Ue3LoggingParams dismissParams = dismissParamsBuilder.build();
    // The validity check only logs through Logger and does not throw, so the layout is built
    // whether or not the check fires.
    if (bf.a(dismissParams.serverEi) && bf.a(dismissParams.serverVed) && dismissParams.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }

    // With a height of 0 and a weight of 1, the header takes whatever vertical space the parent
    // LinearLayout has left after the spacer and the fixed-height content frame. The header frame
    // is clickable but not focusable. Its close icon is focusable only while navigating, calls
    // onDismiss on click, and gets one of two day/night ripple backgrounds depending on
    // isNavigating. The text column's 80 dp start margin leaves room for the 64 dp icon pinned to
    // the top start corner. Both text lines stop at two lines and end in an ellipsis.
    PropertyNode header = LayoutFactory.frameLayoutBinder(
        LayoutFactory.layoutHeight(0),
        LayoutFactory.layoutWeight(1f),
        LayoutFactory.focusable(false),
        LayoutFactory.clickable(true),
        LayoutFactory.imageViewBinder(
            LayoutFactory.id(CONTENT_ID),
            LayoutFactory.layoutWidth((Sizeable) CarSizes.size64Dp),
            LayoutFactory.layoutHeight((Sizeable) CarSizes.size64Dp),
            LayoutFactory.layoutGravity(Gravity.START | Gravity.TOP),
            Evaluators.selectExpression(
                    getViewModel().isNavigating(),
                    LayoutFactory.backgroundBinding(new DayNightDrawable(
                        CarIcons.rippleBackground(null, -1384273465, false, false),
                        CarIcons.rippleBackground(null, -1375731713, false, false))),
                    LayoutFactory.backgroundBinding(new DayNightDrawable(
                        CarIcons.rippleBackground(null, 385875968, false, false),
                        CarIcons.rippleBackground(null, 671088639, false, false)))),
            LayoutFactory.src(new DayNightDrawable(
                AndroidResource.tintedDrawable(R.drawable.car_only_ic_close,
                    new ColorValue(-12369085), PorterDuff.Mode.SRC_IN),
                AndroidResource.tintedDrawable(R.drawable.car_only_ic_close,
                    new ColorValue(-2171170), PorterDuff.Mode.SRC_IN))),
            LayoutFactory.scaleType(ImageView.ScaleType.CENTER),
            VisualElements.onClick(getViewModel().onDismiss()),
            LayoutFactory.focusable(getViewModel().isNavigating()),
            Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, dismissParams,
                NoOpBindingListener.INSTANCE)),
        LayoutFactory.linearLayoutBinder(
            LayoutFactory.orientation(LinearLayout.VERTICAL),
            LayoutFactory.layoutMarginStart(CarSizes.size80Dp),
            LayoutFactory.layoutMarginEnd(new DimensionValue(!a_2.a(24.0)
                ? (a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145)),
            LayoutFactory.paddingTop(new DimensionValue(!a_2.a(8.0)
                ? (a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
            LayoutFactory.textViewBinder(
                LayoutFactory.text(getViewModel().getPrimaryText()),
                LayoutFactory.maxLines(2),
                LayoutFactory.ellipsize(TextUtils.TruncateAt.END),
                LayoutFactory.gravity(Gravity.CENTER_VERTICAL),
                TextStyles.createTextStyle(CarStyles.roseStyle, CarSizes.size32Dp)),
            LayoutFactory.textViewBinder(
                LayoutFactory.layoutHeight(FrameLayout.LayoutParams.WRAP_CONTENT),
                LayoutFactory.paddingTop(new DimensionValue(!a_2.a(8.0)
                    ? (a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
                LayoutFactory.text(getViewModel().getSecondaryText()),
                LayoutFactory.maxLines(2),
                LayoutFactory.ellipsize(TextUtils.TruncateAt.END),
                TextStyles.createTextStyle(CarStyles.gradientBlueStyle, CarSizes.size26Dp))));

    // Logging parameters for the whole content frame, built and checked the same way as the
    // dismiss parameters but with a different leaf element.
    ParamsBuilder2 cardParamsBuilder = Ue3LoggingParams.builder();
    cardParamsBuilder.clientLeafVe = aq.gS;
    Ue3LoggingParams cardParams = cardParamsBuilder.build();
    // As with the dismiss parameters, a failed check is only logged.
    if (bf.a(cardParams.serverEi) && bf.a(cardParams.serverVed) && cardParams.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }

    // The content frame's tap calls onPlaceDetailsRefresh, and its ripple backgrounds and
    // focusability follow isNavigating just like the close icon. Two expressions both bind
    // FOCUS_CENTER. When not navigating, both supply -1. When navigating with isVisible false,
    // both supply FOCUS_ID. They differ only while navigating with isVisible true, when the second
    // supplies BUTTON_ID. The progress bar and the icon with its text column both read isVisible,
    // through visibilityToggleVisible and visibilityToggleGone respectively. The icon, the text
    // column and the tertiary text set duplicateParentStateEnabled, so on Android they take their
    // drawable state, such as pressed or focused, from the frame. The tertiary line has a negative
    // top margin and, like the "continue to" label, is limited to one line.
    ViewTypeNode content = new ViewTypeNode(
        AdjustableFocusRippleCenterFrameLayout.class,
        new Node[] {
          LayoutFactory.layoutHeight((Sizeable) new DimensionValue(!a_2.a(96.0)
              ? (a_2.a(12288.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 24577)),
          Evaluators.selectExpression(
              getViewModel().isNavigating(),
              LayoutFactory.backgroundBinding(new DayNightDrawable(
                  CarIcons.rippleBackground(null, -1384273465, true, false),
                  CarIcons.rippleBackground(null, -1375731713, true, false))),
              LayoutFactory.backgroundBinding(new DayNightDrawable(
                  CarIcons.rippleBackground(null, 385875968, true, false),
                  CarIcons.rippleBackground(null, 671088639, true, false)))),
          VisualElements.onClick(getViewModel().onPlaceDetailsRefresh()),
          Evaluators.selectExpression(
              getViewModel().isNavigating(),
              Evaluators.createExpression(CarWidgetProperty.FOCUS_CENTER, FOCUS_ID,
                  NoOpBindingListener.INSTANCE),
              Evaluators.createExpression(CarWidgetProperty.FOCUS_CENTER, -1,
                  NoOpBindingListener.INSTANCE)),
          Evaluators.selectExpression(
              getViewModel().isNavigating(),
              Evaluators.selectExpression(
                  getViewModel().isVisible(),
                  Evaluators.createExpression(CarWidgetProperty.FOCUS_CENTER, BUTTON_ID,
                      NoOpBindingListener.INSTANCE),
                  Evaluators.createExpression(CarWidgetProperty.FOCUS_CENTER, FOCUS_ID,
                      NoOpBindingListener.INSTANCE)),
              Evaluators.createExpression(CarWidgetProperty.FOCUS_CENTER, -1,
                  NoOpBindingListener.INSTANCE)),
          LayoutFactory.focusable(getViewModel().isNavigating()),
          Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, cardParams,
              NoOpBindingListener.INSTANCE),
          LayoutFactory.progressBarBinder(
              LayoutFactory.id(BUTTON_ID),
              LayoutFactory.layoutWidth((Sizeable) CarSizes.size64Dp),
              LayoutFactory.layoutHeight(FrameLayout.LayoutParams.MATCH_PARENT),
              LayoutFactory.layoutGravity(Gravity.CENTER),
              LayoutFactory.padding((Object) CarSizes.iconInset16Dp),
              LayoutFactory.visibilityToggleVisible(getViewModel().isVisible())),
          LayoutFactory.imageViewBinder(
              LayoutFactory.duplicateParentStateEnabled(true),
              LayoutFactory.id(FOCUS_ID),
              LayoutFactory.layoutWidth((Sizeable) CarSizes.size64Dp),
              LayoutFactory.layoutHeight((Sizeable) CarSizes.size64Dp),
              LayoutFactory.layoutGravity(Gravity.START | Gravity.CENTER_VERTICAL),
              LayoutFactory.visibilityToggleGone(getViewModel().isVisible()),
              LayoutFactory.src(CarIcons.focusableDayNightIcon(R.drawable.car_only_ic_navigate,
                  -13408298,
                  -12417548,
                  -14002490,
                  -1118482)),
              LayoutFactory.scaleType(ImageView.ScaleType.CENTER)),
          LayoutFactory.linearLayoutBinder(
              LayoutFactory.duplicateParentStateEnabled(true),
              LayoutFactory.orientation(LinearLayout.VERTICAL),
              LayoutFactory.layoutMarginStart(CarSizes.size80Dp),
              LayoutFactory.layoutMarginEnd(new DimensionValue(!a_2.a(24.0)
                  ? (a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145)),
              LayoutFactory.layoutGravity(Gravity.START | Gravity.CENTER_VERTICAL),
              LayoutFactory.visibilityToggleGone(getViewModel().isVisible()),
              LayoutFactory.gravity(Gravity.CENTER_VERTICAL),
              LayoutFactory.textViewBinder(
                  LayoutFactory.text(AndroidResource.string(R.string.CONTINUE_TO)),
                  LayoutFactory.gravity(Gravity.TOP),
                  LayoutFactory.maxLines(1),
                  TextStyles.createTextStyle(CarStyles.salmonStyle, CarSizes.size32Dp)),
              LayoutFactory.textViewBinder(
                  LayoutFactory.duplicateParentStateEnabled(true),
                  LayoutFactory.layoutMarginTop(new DimensionValue(!a_2.a(-8.0)
                      ? (a_2.a(-1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : -2047)),
                  LayoutFactory.layoutHeight(FrameLayout.LayoutParams.WRAP_CONTENT),
                  LayoutFactory.text(getViewModel().getTertiaryText()),
                  LayoutFactory.maxLines(1),
                  TextStyles.createTextStyle(CarStyles.gradientBlueStyle, CarSizes.size32Dp)))
        });

    // The root names FOCUS_ID as its default focus, tying initial focus to the navigate icon
    // inside the content frame. The empty layout between the header and the content gets the same
    // 80 dp start margin as the text columns.
    return new ViewTypeNode(
        DefaultFocusingFrameLayout.class,
        new Node[] {
          LayoutFactory.id(ROOT_ID),
          Evaluators.createExpression(CarWidgetProperty.DEFAULT_FOCUS, FOCUS_ID,
              NoOpBindingListener.INSTANCE),
          LayoutFactory.linearLayoutBinder(
              LayoutFactory.orientation(LinearLayout.VERTICAL),
              header,
              CarBindings.emptyLayout(LayoutFactory.layoutMarginStart(CarSizes.size80Dp)),
              content)
        });
  }
}
