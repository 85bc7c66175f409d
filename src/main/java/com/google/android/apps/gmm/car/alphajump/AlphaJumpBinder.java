/*
 * Builds the declarative layout for the alpha jump screen and binds its grid children. getLayout
 * requires car mode. It assembles a full-size frame holding a back button at the top start, a
 * title beside it, a microphone button at the top end and a seven-column grid under the header.
 * The buttons read their click actions and mic state from the AlphaJumpModel2 returned by
 * getViewModel. bindView then binds each section of that model into the grid with
 * AlphaJumpCardBinder, and createLayoutParams supplies the insets AlphaJumpController2 uses when
 * it shows the bound view.
 */
package com.google.android.apps.gmm.car.alphajump;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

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
import com.google.android.apps.gmm.car.directions.CarContext;
import com.google.android.apps.gmm.car.state.CarModeHolder;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.ChildBinding;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.common.o.a_2;

import java.math.RoundingMode;

/**
 * This declaratively binds the alpha jump screen to an {@link AlphaJumpModel2}: a back button,
 * a title, a microphone button and a grid of section cards.
 */
public class AlphaJumpBinder extends ViewModelBinder {
  // 4dp, packed into the dimension value format.
  public static final DimensionValue MARGIN =
      new DimensionValue(!a_2.a(4.0)
          ? (a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025);

  /**
   * Gives the screen's root view layout params that fill the parent less the car content margin on
   * each side. AlphaJumpController2 passes this as a method reference to its overlay when showing
   * the view.
   */
  public static FrameLayout.LayoutParams createLayoutParams(CarContext carContext) {
    // Resolved to pixels against the car context, so the inset follows that context's resources
    // rather than a fixed pixel count.
    int margin = CarSizes.contentMargin.getPixelOffset(carContext.context);
    FrameLayout.LayoutParams layoutParams =
        new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT);
    // One pixel value is applied to start, top, end and bottom alike, so a content margin of 16px
    // leaves a 16px band around all four edges of the screen.
    layoutParams.setMargins(margin, margin, margin, margin);
    return layoutParams;
  }

  @Override
  protected final PropertyNode getLayout() {
    // The layout is only valid in car mode; describing it otherwise fails fast with
    // IllegalStateException before any node is created.
    if (!CarModeHolder.isCarModeEnabled()) {
      throw new IllegalStateException();
    }
    // The back button carries its own UE3 logging params, identified by the back-button event code
    // as its client leaf visual element.
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = EventCode.ALPHA_JUMP_BACK_BUTTON;
    Ue3LoggingParams backButtonParams = paramsBuilder.build();
    // This check only logs an error when all three identifiers are absent. It does not throw, and
    // the params are attached to the back button either way.
    if (bf.a(backButtonParams.serverEi) && bf.a(backButtonParams.serverVed)
        && backButtonParams.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    // Frame children stack in order, so the grid, which also fills the frame, clears the header
    // only through its top margin of headerSize. The title is offset from the start edge by the
    // same headerSize so it begins after the square back button. Both buttons choose between two
    // day/night ripple pairs by whether the car has a touchpad, and are focusable only then. The
    // mic button switches between the mic-off and mic icons by isMicMuted. The grid's end and
    // bottom MARGIN pair with each card's start and top MARGIN to give every card the same gap.
    return LayoutFactory.frameLayoutBinder(
        LayoutFactory.layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT),
        LayoutFactory.layoutHeight(ViewGroup.LayoutParams.MATCH_PARENT),
        LayoutFactory.imageViewBinder(
            LayoutFactory.layoutWidth((Sizeable) CarSizes.headerSize),
            LayoutFactory.layoutHeight((Sizeable) CarSizes.headerSize),
            LayoutFactory.layoutGravity(Gravity.START | Gravity.TOP),
            LayoutFactory.scaleType(ImageView.ScaleType.CENTER),
            LayoutFactory.backgroundDrawable(
                new ConditionalDrawable(
                    CarApiHolder.instance.hasTouchpad(),
                    new DayNightDrawable(
                        CarIcons.rippleBackground(null, -1384273465, false, false),
                        CarIcons.rippleBackground(null, -1375731713, false, false)),
                    new DayNightDrawable(
                        CarIcons.rippleBackground(null, 385875968, false, false),
                        CarIcons.rippleBackground(null, 671088639, false, false)))),
            LayoutFactory.focusable(CarApiHolder.instance.hasTouchpad()),
            LayoutFactory.src(
                new DayNightDrawable(
                    AndroidResource.tintedDrawableWithMode(
                        R.drawable.car_only_ic_back, new ColorValue(-12369085),
                        PorterDuff.Mode.SRC_IN),
                    AndroidResource.tintedDrawableWithMode(
                        R.drawable.car_only_ic_back, new ColorValue(-2171170),
                        PorterDuff.Mode.SRC_IN))),
            VisualElements.onClick(((AlphaJumpModel2) getViewModel()).getDismissAction()),
            Evaluators.createExpression(
                ViewPropertyKey.UE3_PARAMS,
                backButtonParams,
                NoOpBindingListener.noOpListener)),
        LayoutFactory.textViewBinder(
            LayoutFactory.layoutWidth(ViewGroup.LayoutParams.WRAP_CONTENT),
            LayoutFactory.layoutHeight((Sizeable) CarSizes.headerSize),
            LayoutFactory.layoutMarginStart(CarSizes.headerSize),
            LayoutFactory.layoutGravity(Gravity.TOP),
            LayoutFactory.gravity(Gravity.START | Gravity.CENTER_VERTICAL),
            LayoutFactory.text(R.string.CAR_ALPHA_JUMP_TITLE),
            TextStyles.createTextStyle(CarStyles.headerText, CarSizes.titleTextSize)),
        LayoutFactory.imageViewBinder(
            LayoutFactory.layoutWidth((Sizeable) new DimensionValue(!a_2.a(36.0)
                ? (a_2.a(4608.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 9217)),
            LayoutFactory.layoutHeight((Sizeable) new DimensionValue(!a_2.a(36.0)
                ? (a_2.a(4608.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 9217)),
            LayoutFactory.layoutMarginEnd(new DimensionValue(!a_2.a(23.0)
                ? (a_2.a(2944.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5889)),
            LayoutFactory.layoutMarginTop(new DimensionValue(!a_2.a(18.0)
                ? (a_2.a(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609)),
            LayoutFactory.layoutGravity(Gravity.END | Gravity.TOP),
            LayoutFactory.gravity(Gravity.CENTER),
            Evaluators.selectNode(((AlphaJumpModel2) getViewModel()).isMicMuted(),
            LayoutFactory.src(
                new DayNightDrawable(
                    AndroidResource.tintedDrawableWithMode(R.drawable.car_only_ic_mic_off,
                      new ColorValue(-12369085), PorterDuff.Mode.SRC_IN),
                    AndroidResource.tintedDrawableWithMode(R.drawable.car_only_ic_mic_off,
                      new ColorValue(-2171170), PorterDuff.Mode.SRC_IN))),
            LayoutFactory.src(
                new DayNightDrawable(
                    AndroidResource.tintedDrawableWithMode(R.drawable.car_only_ic_mic,
                      new ColorValue(-12369085), PorterDuff.Mode.SRC_IN),
                    AndroidResource.tintedDrawableWithMode(R.drawable.car_only_ic_mic,
                      new ColorValue(-2171170), PorterDuff.Mode.SRC_IN)))),
            LayoutFactory.scaleType(ImageView.ScaleType.CENTER),
            LayoutFactory.backgroundDrawable(
                new ConditionalDrawable(
                    CarApiHolder.instance.hasTouchpad(),
                    new DayNightDrawable(
                        CarIcons.rippleBackground(null, -1384273465, false, false),
                        CarIcons.rippleBackground(null, -1375731713, false, false)),
                    new DayNightDrawable(
                        CarIcons.rippleBackground(null, 385875968, false, false),
                        CarIcons.rippleBackground(null, 671088639, false, false)))),
            LayoutFactory.focusable(CarApiHolder.instance.hasTouchpad()),
            VisualElements.onClick(((AlphaJumpModel2) getViewModel()).getExitAction())),
        LayoutFactory.gridLayoutBinder(
            LayoutFactory.layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT),
            LayoutFactory.layoutHeight(ViewGroup.LayoutParams.MATCH_PARENT),
            LayoutFactory.layoutMarginTop(CarSizes.headerSize),
            LayoutFactory.layoutMarginEnd(MARGIN),
            LayoutFactory.layoutMarginBottom(MARGIN),
            LayoutFactory.columnCount(7),
            LayoutFactory.children(new ChildBinding(this, 0))));
  }

  /**
   * Runs for the ChildBinding declared on the grid. viewType is ignored, and the model is cast to
   * AlphaJumpModel2, so binding any other view model here fails with ClassCastException.
   */
  @Override
  protected final void bindView(int viewType, ViewModel viewModel,
      Context context, BindingContext2 bindCtx) {
    AlphaJumpModel2 model = (AlphaJumpModel2) viewModel;
    // Each entry of getSections becomes one card bound by a fresh AlphaJumpCardBinder, in list
    // order. The grid fills seven cards per row, so section order is reading order.
    bindCtx.bindChildren(new AlphaJumpCardBinder(), model.getSections());
  }
}
