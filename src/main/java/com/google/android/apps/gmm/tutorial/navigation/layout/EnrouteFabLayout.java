/*
 * Builds the view tree of the enroute FAB tutorial from an EnrouteFabTutorialModel. A root frame
 * holds a dimming scrim whose click calls onDismissClicked. Above the scrim sits a promo card with
 * a looping animation, a title, a description and a got-it button whose click calls
 * onGotItClicked. The root's first property follows isActive, and the card's top margin depends on
 * landscape orientation combined with isModelEligible. The scrim, card and button each carry
 * logging params with their own leaf VE, the same three that EnrouteFabTutorial logs for a
 * repressed show.
 */
package com.google.android.apps.gmm.tutorial.navigation.layout;

import android.text.TextUtils;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.animation.lottie.LottieBindings;
import com.google.android.apps.gmm.base.animation.lottie.RawResourceAnimationSource;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.drawables.LargeScreenDrawable;
import com.google.android.apps.gmm.shared.util.DeviceFlags;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.tutorial.navigation.api.EnrouteFabTutorialModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingMode;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.ViewBuilders;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.ConditionalNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ValueProvider;
import com.google.common.a.bf;
import com.google.common.logging.aq;
import com.google.common.o.a_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Layout of the enroute FAB tutorial: a dimming scrim and a promo card with an animation, a title,
 * a description and a got-it button.
 */
public class EnrouteFabLayout extends ViewModelBinder<EnrouteFabTutorialModel> {

  /**
   * One shared instance serves every layout build; it resolves the scrim height per context at
   * bind time.
   */
  private static final ValueProvider<ViewModel, Integer> screenHeightProvider =
      new ScreenHeightOffsetProvider();

  // Dimensions are packed as dp values: whole numbers shifted left by 8 with unit flag 0x01,
  // other values scaled by 128 and shifted left by 8 with flag 0x11.
  @Override
  protected final PropertyNode getLayout() {
    // The root's four properties are the active condition, the clipping flag, the scrim and the
    // card, in that order.
    Node[] rootProperties = new Node[4];
    // If no model is bound yet, one is created from the declared view-model type, using the raw
    // class when the type is generic. The same check is repeated before each later read of
    // viewModel.
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (EnrouteFabTutorialModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    Boolean active = viewModel.isActive();
    Node[] noChildren = new Node[0];
    // The condition is built on the negation of isActive, so the root follows the flag that
    // setActive flips.
    Boolean inactive = Evaluators.not(active);
    rootProperties[0] = new ConditionalNode(inactive, true, noChildren);
    Boolean disabled = false;
    // Clipping is off so the scrim, pushed 400 px above the root by its negative margin, can still
    // draw outside the root's bounds.
    rootProperties[1] = ViewBuilders.clipChildren(disabled);

    Node[] scrimProperties = new Node[6];
    // These are the layout-param sentinels: -1 means match parent, and wrapContent below is -2.
    Integer matchParent = -1;
    scrimProperties[0] = ViewBuilders.layoutWidth(matchParent);
    // The scrim height is the screen height plus 400 px, resolved at bind time.
    scrimProperties[1] = ViewBuilders.layoutHeightFrom(screenHeightProvider);
    // With this -400 px margin, a 1920 px screen gives a scrim 2320 px tall spanning from -400 to
    // 1920 px relative to the root's top, so it covers the full screen.
    scrimProperties[2] = ViewBuilders.layoutMarginTopPixels(Integer.valueOf(-400));
    scrimProperties[3] =
        ViewBuilders.backgroundColor(AndroidResource.cachedColor(R.color.qu_black_alpha_26));
    ParamsBuilder2 scrimBuilder = Ue3LoggingParams.builder();
    scrimBuilder.clientLeafVe = aq.Fg;
    Ue3LoggingParams scrimParams = scrimBuilder.build();
    if (bf.a(scrimParams.serverEi) && bf.a(scrimParams.serverVed) && scrimParams.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    // The scrim's leaf VE is Fg, matching the scrim impression logged for a repressed show.
    scrimProperties[4] =
        Evaluators.bindProperty(ViewPropertyKey.UE3_PARAMS, scrimParams, BindingMode.DEFAULT);
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (EnrouteFabTutorialModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    // A tap on the scrim deactivates the tutorial through setActive(false), which also lifts alert
    // suppression.
    scrimProperties[5] = ViewBuilders.onClick(viewModel.onDismissClicked());
    rootProperties[2] = ViewBuilders.frameLayoutBinder(scrimProperties);

    // The card's thirteen properties cover size, margins, padding, background, logging, click
    // handling, the animation, the text column and the button.
    Node[] cardProperties = new Node[13];
    cardProperties[0] = ViewBuilders.layoutWidth(matchParent);
    Integer wrapContent = -2;
    cardProperties[1] = ViewBuilders.layoutHeight(wrapContent);
    Boolean isLandscape = ViewModelBinder.IS_LANDSCAPE;
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (EnrouteFabTutorialModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    // In landscape with isModelEligible true, the top margin is 76 dp (fallback 19457 = 76 << 8 |
    // 0x01); otherwise it is 64 dp (16385 = 64 << 8 | 0x01).
    cardProperties[2] =
        Evaluators.selectExpression(
            Evaluators.andPair(isLandscape, viewModel.isModelEligible()),
            ViewBuilders.layoutMarginTop(new DimensionValue(!a_2.a(76.0)
                ? (a_2.a(9728.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 19457)),
            ViewBuilders.layoutMarginTop(new DimensionValue(!a_2.a(64.0)
                ? (a_2.a(8192.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 16385)));
    // Start and end margins are 5 dp each (1281 = 5 << 8 | 0x01).
    cardProperties[3] = ViewBuilders.layoutMarginStart(new DimensionValue(!a_2.a(5.0)
        ? (a_2.a(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281));
    cardProperties[4] = ViewBuilders.layoutMarginEnd(new DimensionValue(!a_2.a(5.0)
        ? (a_2.a(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281));
    // Padding is asymmetric: 20 dp at the start (5121) and 4 dp at the end (1025).
    cardProperties[5] = ViewBuilders.paddingStart(new DimensionValue(!a_2.a(20.0)
        ? (a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
    cardProperties[6] = ViewBuilders.paddingEnd(new DimensionValue(!a_2.a(4.0)
        ? (a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
    DrawableValue tooltip = AndroidResource.cachedDrawable(R.drawable.tooltip_up);
    // The card is drawn on the tooltip drawable, wrapped in a LargeScreenDrawable.
    cardProperties[7] =
        ViewBuilders.backgroundDrawable(new LargeScreenDrawable(new Object[] {tooltip}, tooltip));
    ParamsBuilder2 cardBuilder = Ue3LoggingParams.builder();
    cardBuilder.clientLeafVe = aq.Fe;
    Ue3LoggingParams cardParams = cardBuilder.build();
    if (bf.a(cardParams.serverEi) && bf.a(cardParams.serverVed) && cardParams.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    // The card's leaf VE is Fe, the same one used for its repressed-show impression.
    cardProperties[8] =
        Evaluators.bindProperty(ViewPropertyKey.UE3_PARAMS, cardParams, BindingMode.DEFAULT);
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (EnrouteFabTutorialModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    // onPromoClicked changes no state, so tapping the card leaves the tutorial showing and alerts
    // suppressed.
    cardProperties[9] = ViewBuilders.onClick(viewModel.onPromoClicked());

    Node[] lottieProperties = new Node[6];
    // The animation box is about 140 dp tall and 133 dp wide (34049 = 133 << 8 | 0x01).
    lottieProperties[0] = ViewBuilders.layoutHeightDimension((Sizeable) new DimensionValue(
        !a_2.a(139.9824981689453)
            ? (a_2.a(17917.759765625, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 35585));
    lottieProperties[1] = ViewBuilders.layoutWidthDimension((Sizeable) new DimensionValue(
        !a_2.a(133.0)
            ? (a_2.a(17024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 34049));
    lottieProperties[2] = ViewBuilders.layoutGravity(Integer.valueOf(8388693));
    // Top padding of 9 dp (2305 = 9 << 8 | 0x01).
    lottieProperties[3] = ViewBuilders.paddingTop(new DimensionValue(!a_2.a(9.0)
        ? (a_2.a(1152.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2305));
    lottieProperties[4] = LottieBindings.loader(
        new RawResourceAnimationSource(Integer.valueOf(R.raw.enroute_promo_lottie)));
    Boolean enabled = true;
    // The animation loops for as long as the card is shown.
    lottieProperties[5] = LottieBindings.loop(enabled);
    cardProperties[10] = LottieBindings.lottieView(lottieProperties);

    // The title and description sit in one linear column with a 48 dp bottom margin (12289). Each
    // text view has an end padding of 133 dp, the same width as the animation.
    cardProperties[11] =
        ViewBuilders.linearLayoutBinder(
            ViewBuilders.orientation(Integer.valueOf(1)),
            ViewBuilders.layoutWidth(matchParent),
            ViewBuilders.layoutHeight(wrapContent),
            ViewBuilders.layoutGravity(Integer.valueOf(8388659)),
            ViewBuilders.layoutMarginBottom(new DimensionValue(!a_2.a(48.0)
                ? (a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289)),
            ViewBuilders.textViewBinder(
                ViewBuilders.layoutHeight(wrapContent),
                ViewBuilders.layoutWidth(matchParent),
                ViewBuilders.layoutMarginTop(new DimensionValue(!a_2.a(20.0)
                    ? (a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121)),
                ViewBuilders.paddingEnd(new DimensionValue(!a_2.a(133.0)
                    ? (a_2.a(17024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 34049)),
                Typography.titleMediumStyle(),
                Typography.black87Color(),
                ViewBuilders.includeFontPadding(disabled),
                ViewBuilders.textAlignment(Integer.valueOf(!DeviceFlags.isTablet ? 1 : 5)),
                ViewBuilders.text(AndroidResource.cachedString(R.string.ENROUTE_FAB_PROMO_TITLE))),
            ViewBuilders.textViewBinder(
                ViewBuilders.layoutHeight(wrapContent),
                ViewBuilders.layoutWidth(matchParent),
                ViewBuilders.layoutMarginTop(new DimensionValue(!a_2.a(6.0)
                    ? (a_2.a(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537)),
                ViewBuilders.paddingEnd(new DimensionValue(!a_2.a(133.0)
                    ? (a_2.a(17024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 34049)),
                Typography.body1Style(),
                Typography.black54Color(),
                ViewBuilders.includeFontPadding(disabled),
                ViewBuilders.textAlignment(Integer.valueOf(!DeviceFlags.isTablet ? 1 : 5)),
                ViewBuilders.text(
                    AndroidResource.cachedString(R.string.ENROUTE_FAB_PROMO_DESCRIPTION))));

    // "Got it" button
    Node[] buttonProperties = new Node[17];
    // The button is at least as tall as a FAB.
    buttonProperties[0] = ViewBuilders.minHeight(Dimensions.fabSize());
    buttonProperties[1] = ViewBuilders.layoutWidth(wrapContent);
    buttonProperties[2] = ViewBuilders.layoutHeight(wrapContent);
    buttonProperties[3] = ViewBuilders.paddingTop(new DimensionValue(!a_2.a(4.0)
        ? (a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
    buttonProperties[4] = ViewBuilders.paddingBottom(Dimensions.tinySize());
    // The button's gravity value differs from the animation's, so the two sit at different spots
    // inside the card's frame.
    buttonProperties[5] = ViewBuilders.layoutGravity(Integer.valueOf(8388691));
    buttonProperties[6] = ViewBuilders.gravity(Integer.valueOf(16));
    buttonProperties[7] = ViewBuilders.typeface(Typography.buttonTypeface());
    buttonProperties[8] = Typography.buttonStyle();
    buttonProperties[9] = ViewBuilders.allCaps(enabled);
    buttonProperties[10] = ViewBuilders.ellipsize(TextUtils.TruncateAt.END);
    buttonProperties[11] =
        ViewBuilders.textColor(AndroidResource.cachedColor(R.color.qu_google_blue_500));
    buttonProperties[12] = ViewBuilders.includeFontPadding(disabled);
    // The alignment value switches on the tablet flag, as it does for the title and description.
    buttonProperties[13] = ViewBuilders.textAlignment(!DeviceFlags.isTablet ? 1 : 5);
    buttonProperties[14] = ViewBuilders.text(AndroidResource.cachedString(R.string.TUTORIAL_GOT_IT));
    ParamsBuilder2 buttonBuilder = Ue3LoggingParams.builder();
    buttonBuilder.clientLeafVe = aq.Ff;
    Ue3LoggingParams buttonParams = buttonBuilder.build();
    if (bf.a(buttonParams.serverEi) && bf.a(buttonParams.serverVed) && buttonParams.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    // The button's leaf VE is Ff, which the timer also uses when it logs the automatic dismissal.
    buttonProperties[15] =
        Evaluators.bindProperty(ViewPropertyKey.UE3_PARAMS, buttonParams, BindingMode.DEFAULT);
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (EnrouteFabTutorialModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    // Got-it deactivates the tutorial exactly as a scrim tap does.
    buttonProperties[16] = ViewBuilders.onClick(viewModel.onGotItClicked());
    cardProperties[12] = ViewBuilders.textViewBinder(buttonProperties);
    // The card is added to the root after the scrim, so the frame layout draws it on top of the
    // dimmed background.
    rootProperties[3] = ViewBuilders.frameLayoutBinder(cardProperties);
    return ViewBuilders.frameLayoutBinder(rootProperties);
  }
}
