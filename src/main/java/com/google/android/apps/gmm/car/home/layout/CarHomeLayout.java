/*
 * Builds the car home screen as one tree of binding nodes. The left column holds a back button and
 * three destination-category cards. The right column holds a search card above a content area with
 * a progress bar, a message and a paged list of places. Every changing value, such as selection,
 * voice state, texts and list items, comes from calls on the DestinationsTabsModel that
 * ensureViewModel creates once and then reuses. The static createLayoutParams helper sizes the
 * frame this tree sits in. Ids generated when the class loads link views to each other, such as
 * the default-focus key that makes the root focus the paged list.
 */
package com.google.android.apps.gmm.car.home.layout;

import android.content.Context;
import android.graphics.PorterDuff;
import android.support.v7.widget.CardView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.daynight.DayNightDrawable;
import com.google.android.apps.gmm.car.api.CarApiHolder;
import com.google.android.apps.gmm.car.binding.CarIcons;
import com.google.android.apps.gmm.car.binding.CarSizes;
import com.google.android.apps.gmm.car.binding.CarStyles;
import com.google.android.apps.gmm.car.binding.CarWidgetProperty;
import com.google.android.apps.gmm.car.binding.ConditionalDrawable;
import com.google.android.apps.gmm.car.binding.PagedListBindings;
import com.google.android.apps.gmm.car.binding.PagedListProperty;
import com.google.android.apps.gmm.car.binding.TextStyles;
import com.google.android.apps.gmm.car.directions.CarContext;
import com.google.android.apps.gmm.car.destinations.api.CarPlaceField;
import com.google.android.apps.gmm.car.destinations.api.DestinationCategory;
import com.google.android.apps.gmm.car.destinations.api.DestinationsTabsModel;
import com.google.android.apps.gmm.car.destinations.api.LayoutMode;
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
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.ConditionalNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.android.libraries.curvular.v7support.CompatProperty;
import com.google.common.a.bf;
import com.google.common.logging.aq;
import com.google.common.o.a_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Layout with the destination category tabs, a search card and a paged list.
 */
public class CarHomeLayout extends ViewModelBinder<DestinationsTabsModel> {
  /**
   * Used twice: as the root's DEFAULT_FOCUS value and as the paged list's id. Together these make
   * the list the root's default focus, and changing only one of the two breaks that link. It is
   * public like the three tags below, so code outside this binder can look up these views.
   */
  public static final int defaultFocusKey = IdGenerator.generateId();
  /**
   * Id attached to the recents card through createCategoryCard's extra bindings; nearbyTag and
   * personalTag play the same role for the nearby and personal cards.
   */
  public static final int recentTag = IdGenerator.generateId();
  public static final int nearbyTag = IdGenerator.generateId();
  public static final int personalTag = IdGenerator.generateId();
  /**
   * Id of each category card's icon view. An unselected card sets its FOCUS_CENTER to this id and
   * a selected card sets it to -1. All three cards use the same id, each inside its own card
   * frame.
   */
  private static final int focusCenterKey = IdGenerator.generateId();

  // Packed dimension: whole values as (value << 8) | 1, others as fixed point
  // (value * 128 << 8) | 0x11.
  private static final DimensionValue sectionHeight = new DimensionValue(!a_2.a(220.0)
      ? (a_2.a(28160.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 56321);
  /**
   * Height of the search card. With the packing described above, 56 becomes 56 * 128 = 7168 tagged
   * 0x11 in the fixed-point form, or (56 << 8) | 1 = 14337 in the whole-value form. The constant
   * above it packs 220 the same way: 28160 or 56321.
   */
  private static final DimensionValue compactSpacing = new DimensionValue(!a_2.a(56.0)
      ? (a_2.a(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 14337);

  /**
   * Returns frame params that fill the width between two equal side margins, sit below a top
   * margin with no bottom margin, and have a height capped at 800 before conversion to pixels.
   * `context` supplies only the screen configuration, while carContext.context is used for every
   * pixel conversion, so the two contexts play separate roles.
   */
  public static FrameLayout.LayoutParams createLayoutParams(Context context,
      CarContext carContext) {
    // Side and top margins come from the same size, so the frame is inset evenly on the left,
    // right and top.
    int sideMargin = CarSizes.iconPadding16Dp.getPixelOffset(carContext.context);
    int topMargin = CarSizes.iconPadding16Dp.getPixelOffset(carContext.context);
    // The height starts as the screen height in dp minus the top margin, capped at 800. For
    // example, a 600 screen with a margin of 16 gives 584, while a 1000 screen gives 984, which
    // the cap turns into 800.
    double heightValue = Math.min(800,
        context.getResources().getConfiguration().screenHeightDp - topMargin);
    // Packs the height the same way as the constant dimensions. A whole 584 becomes (584 << 8) | 1
    // = 149505, and a fractional height is scaled by 128, rounded half-even and tagged 0x11. The
    // 24-bit mask keeps the value clear of sign overflow once it is shifted above the 8-bit tag.
    int packedHeight = !a_2.a(heightValue)
        ? (a_2.a(heightValue * 128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
        : ((int) heightValue & 0xffffff) << 8 | 1;
    // Converts the packed height into pixels with the car context; the width stays MATCH_PARENT.
    int height = new DimensionValue(packedHeight).getPixelSize(carContext.context);
    FrameLayout.LayoutParams params =
        new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
    // Bottom margin is zero, so the frame reaches the bottom edge of its parent.
    params.setMargins(sideMargin, topMargin, sideMargin, 0);
    return params;
  }

  /**
   * The root is a DefaultFocusingFrameLayout holding a horizontal row. The left column is
   * vertical, and its width is sectionHeight (220), not a height. It stacks the back button and
   * the recents, nearby and personal cards, each tagged with its public id. The right column has
   * width 0 and weight 1, so it takes exactly the width the left column leaves. It holds a padded
   * search card and a content frame. The progress bar is bound to a conditional node on not
   * isInState(2) and the message text to one on not isInState(3). The paged list has no such
   * condition and shows getItems(CarPlaceField.PLACES).
   */
  @Override
  protected final PropertyNode getLayout() {
    // Java evaluates hasTouchpad() while this tree is built, so the back button, search card and
    // mic button take their ripple set and focusability from its value then. In the search card,
    // isVoiceOnlyWhenDriving chooses the voice-only string over the search hint. isVoiceDisabled
    // chooses the mic-off icon over the mic. The hint's start padding of 66 keeps it clear of the
    // 40-wide search icon that shares the start edge. The card's wrapper sets clipToPadding false
    // and its padding is uneven (3 start and bottom, 8 end and top), so the card's corners, radius
    // 6 with zero elevation, draw within that space.
    return new ViewTypeNode(
        DefaultFocusingFrameLayout.class,
        Evaluators.createExpression(CarWidgetProperty.DEFAULT_FOCUS, defaultFocusKey,
            NoOpBindingListener.noOpListener),
        LayoutFactory.linearLayoutBinder(
            LayoutFactory.orientation(LinearLayout.HORIZONTAL),
            LayoutFactory.layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT),
            LayoutFactory.layoutHeight(ViewGroup.LayoutParams.MATCH_PARENT),
            LayoutFactory.linearLayoutBinder(
                LayoutFactory.orientation(LinearLayout.VERTICAL),
                LayoutFactory.layoutWidth((Sizeable) sectionHeight),
                LayoutFactory.layoutHeight(ViewGroup.LayoutParams.MATCH_PARENT),
                LayoutFactory.imageViewBinder(
                    LayoutFactory.layoutHeight((Sizeable) CarSizes.size64Dp),
                    LayoutFactory.layoutWidth((Sizeable) CarSizes.size64Dp),
                    LayoutFactory.layoutGravity(
                        Gravity.START | Gravity.CENTER_VERTICAL),
                    LayoutFactory.scaleType(ImageView.ScaleType.CENTER),
                    LayoutFactory.backgroundBinding(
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
                            AndroidResource.tintedDrawableWithMode(R.drawable.car_only_ic_back,
                                CarStyles.grayOnGrayStyle.dayColor,
                                PorterDuff.Mode.SRC_IN),
                            AndroidResource.tintedDrawableWithMode(R.drawable.car_only_ic_back,
                                CarStyles.grayOnGrayStyle.nightColor,
                                PorterDuff.Mode.SRC_IN))),
                    VisualElements.bind(ensureViewModel().backButton()),
                    LayoutFactory.backgroundBinding(
                        ensureViewModel().getBackground(LayoutMode.TAB)),
                    Evaluators.createExpression(
                        ViewPropertyKey.UE3_PARAMS,
                        buildUe3Params(aq.dp),
                        NoOpBindingListener.noOpListener)),
                createCategoryCard(R.drawable.car_only_ic_recents, DestinationCategory.RECENT,
                    LayoutFactory.id(recentTag)),
                createCategoryCard(R.drawable.car_only_ic_categories, DestinationCategory.NEARBY,
                    LayoutFactory.id(nearbyTag)),
                createCategoryCard(R.drawable.car_only_ic_personal, DestinationCategory.PERSONAL,
                    LayoutFactory.id(personalTag))),
            LayoutFactory.linearLayoutBinder(
                LayoutFactory.orientation(LinearLayout.VERTICAL),
                LayoutFactory.layoutWidth(0),
                LayoutFactory.layoutHeight(ViewGroup.LayoutParams.MATCH_PARENT),
                LayoutFactory.layoutWeight(1.0F),
                LayoutFactory.frameLayoutBinder(
                    LayoutFactory.paddingStart(new DimensionValue(!a_2.a(3.0)
                        ? (a_2.a(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 769)),
                    LayoutFactory.paddingEnd(new DimensionValue(!a_2.a(8.0)
                        ? (a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
                    LayoutFactory.paddingTop(new DimensionValue(!a_2.a(8.0)
                        ? (a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
                    LayoutFactory.paddingBottom(new DimensionValue(!a_2.a(3.0)
                        ? (a_2.a(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 769)),
                    LayoutFactory.clipToPadding(false),
                    LayoutFactory.focusable(false),
                    new ViewTypeNode(
                        CardView.class,
                        LayoutFactory.layoutHeight((Sizeable) compactSpacing),
                        LayoutFactory.paddingEnd(new DimensionValue(!a_2.a(8.0)
                            ? (a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                            : 2049)),
                        Evaluators.createExpression(
                            CompatProperty.CARD_CORNER_RADIUS,
                            new DimensionValue(!a_2.a(6.0)
                                ? (a_2.a(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                                : 1537),
                            NoOpBindingListener.noOpListener),
                        Evaluators.createExpression(
                            CompatProperty.CARD_ELEVATION,
                            new DimensionValue(!a_2.a(0.0)
                                ? (a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                                : 1),
                            NoOpBindingListener.noOpListener),
                        Evaluators.createExpression(
                            CompatProperty.CARD_BACKGROUND_COLOR,
                            CarStyles.whiteBlueStyle,
                            NoOpBindingListener.noOpListener),
                        LayoutFactory.frameLayoutBinder(
                            LayoutFactory.backgroundBinding(
                                new ConditionalDrawable(
                                    CarApiHolder.instance.hasTouchpad(),
                                    new DayNightDrawable(
                                        CarIcons.rippleBackground(null, -1384273465, true, false),
                                        CarIcons.rippleBackground(null, -1375731713, true, false)),
                                    new DayNightDrawable(
                                        CarIcons.rippleBackground(null, 385875968, true, false),
                                        CarIcons.rippleBackground(null, 671088639, true, false)))),
                            LayoutFactory.focusable(CarApiHolder.instance.hasTouchpad()),
                            VisualElements.bind(ensureViewModel().searchBox()),
                            LayoutFactory.backgroundBinding(
                                ensureViewModel().getBackground(LayoutMode.LIST)),
                            Evaluators.createExpression(
                                ViewPropertyKey.UE3_PARAMS,
                                ensureViewModel().getSearchUe3Params(),
                                NoOpBindingListener.noOpListener),
                            LayoutFactory.imageViewBinder(
                                LayoutFactory.layoutWidth((Sizeable) new DimensionValue(
                                    !a_2.a(40.0)
                                        ? (a_2.a(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8
                                            | 0x11
                                        : 10241)),
                                LayoutFactory.layoutGravity(
                                    Gravity.START | Gravity.CENTER_VERTICAL),
                                LayoutFactory.paddingStart(new DimensionValue(!a_2.a(10.0)
                                    ? (a_2.a(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8
                                        | 0x11
                                    : 2561)),
                                LayoutFactory.src(
                                    new DayNightDrawable(
                                        AndroidResource
                                            .tintedDrawableWithMode(R.drawable.car_only_ic_search,
                                                new ColorValue(-12369085),
                                                PorterDuff.Mode.SRC_IN),
                                        AndroidResource
                                            .tintedDrawableWithMode(R.drawable.car_only_ic_search,
                                                new ColorValue(-2171170),
                                                PorterDuff.Mode.SRC_IN))),
                                LayoutFactory.scaleType(ImageView.ScaleType.CENTER)),
                            LayoutFactory.textViewBinder(
                                LayoutFactory.layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT),
                                LayoutFactory.layoutWidth(ViewGroup.LayoutParams.WRAP_CONTENT),
                                LayoutFactory.layoutGravity(Gravity.CENTER_VERTICAL),
                                LayoutFactory.paddingStart(new DimensionValue(!a_2.a(66.0)
                                    ? (a_2.a(8448.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8
                                        | 0x11
                                    : 16897)),
                                Evaluators.selectExpression(
                                    ensureViewModel().isVoiceOnlyWhenDriving(),
                                    LayoutFactory.text(R.string.CAR_VOICE_ONLY_WHEN_DRIVING),
                                    LayoutFactory.text(R.string.CAR_SEARCH_ALL_DESTINATIONS_HINT)),
                                TextStyles.createTextStyle(CarStyles.lavenderStyle,
                                    CarSizes.size26Dp)),
                            LayoutFactory.imageViewBinder(
                                LayoutFactory.layoutWidth((Sizeable) new DimensionValue(
                                    !a_2.a(36.0)
                                        ? (a_2.a(4608.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8
                                            | 0x11
                                        : 9217)),
                                LayoutFactory.layoutHeight((Sizeable) new DimensionValue(
                                    !a_2.a(36.0)
                                        ? (a_2.a(4608.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8
                                            | 0x11
                                        : 9217)),
                                LayoutFactory
                                    .layoutMarginEnd(new DimensionValue(!a_2.a(15.0)
                                        ? (a_2.a(1920.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8
                                            | 0x11
                                        : 3841)),
                                LayoutFactory.layoutGravity(
                                    Gravity.END | Gravity.CENTER_VERTICAL),
                                Evaluators.selectExpression(
                                    ensureViewModel().isVoiceDisabled(),
                                    LayoutFactory.src(new DayNightDrawable(
                                        AndroidResource
                                            .tintedDrawableWithMode(
                                                R.drawable.car_only_ic_mic_off,
                                                new ColorValue(-12369085),
                                                PorterDuff.Mode.SRC_IN),
                                        AndroidResource
                                            .tintedDrawableWithMode(
                                                R.drawable.car_only_ic_mic_off,
                                                new ColorValue(-2171170),
                                                PorterDuff.Mode.SRC_IN))),
                                    LayoutFactory.src(
                                        new DayNightDrawable(
                                            AndroidResource.tintedDrawableWithMode(
                                                R.drawable.car_only_ic_mic,
                                                new ColorValue(-12369085),
                                                PorterDuff.Mode.SRC_IN),
                                            AndroidResource.tintedDrawableWithMode(
                                                R.drawable.car_only_ic_mic,
                                                new ColorValue(-2171170),
                                                PorterDuff.Mode.SRC_IN)))),
                                LayoutFactory.scaleType(ImageView.ScaleType.CENTER),
                                LayoutFactory.backgroundBinding(
                                    new ConditionalDrawable(
                                        CarApiHolder.instance.hasTouchpad(),
                                        new DayNightDrawable(
                                            CarIcons.rippleBackground(null, -1384273465, false, false),
                                            CarIcons.rippleBackground(null, -1375731713, false, false)),
                                        new DayNightDrawable(
                                            CarIcons.rippleBackground(null, 385875968, false, false),
                                            CarIcons.rippleBackground(null, 671088639, false, false)))),
                                LayoutFactory.focusable(CarApiHolder.instance.hasTouchpad()),
                                VisualElements.bind(ensureViewModel().voiceButton()))))),
                LayoutFactory.frameLayoutBinder(
                    LayoutFactory.orientation(LinearLayout.VERTICAL),
                    LayoutFactory.layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT),
                    LayoutFactory.layoutHeight(ViewGroup.LayoutParams.MATCH_PARENT),
                    LayoutFactory.frameLayoutBinder(
                        LayoutFactory.layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT),
                        LayoutFactory.layoutHeight(ViewGroup.LayoutParams.MATCH_PARENT),
                        LayoutFactory.progressBarBinder(
                            LayoutFactory.layoutGravity(Gravity.CENTER),
                            LayoutFactory.layoutWidth((Sizeable) CarSizes.size64Dp),
                            LayoutFactory.layoutHeight((Sizeable) CarSizes.size64Dp)))
                        .with(new ConditionalNode(
                            Evaluators.not(ensureViewModel().isInState(2)), true, new Node[0])),
                    LayoutFactory.textViewBinder(
                        LayoutFactory.layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT),
                        LayoutFactory.layoutHeight(ViewGroup.LayoutParams.MATCH_PARENT),
                        LayoutFactory.layoutGravity(Gravity.CENTER),
                        LayoutFactory.paddingStart(new DimensionValue(!a_2.a(8.0)
                            ? (a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                            : 2049)),
                        LayoutFactory.paddingEnd(new DimensionValue(!a_2.a(8.0)
                            ? (a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                            : 2049)),
                        LayoutFactory.gravity(Gravity.CENTER),
                        LayoutFactory.text(ensureViewModel().getMessageText()),
                        TextStyles.createTextStyle(CarStyles.lavenderStyle, CarSizes.size26Dp))
                        .with(new ConditionalNode(
                            Evaluators.not(ensureViewModel().isInState(3)), true, new Node[0])),
                    PagedListBindings.rhsPagedList(
                        LayoutFactory.id(defaultFocusKey),
                        LayoutFactory.layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT),
                        LayoutFactory.layoutHeight(ViewGroup.LayoutParams.MATCH_PARENT),
                        Evaluators.createExpression(
                            PagedListProperty.END_PADDING_WHEN_SCROLL_BAR_HIDDEN,
                            CarSizes.iconInset16Dp, NoOpBindingListener.noOpListener),
                        LayoutFactory.clipChildren(false),
                        LayoutFactory.clipToPadding(false),
                        LayoutFactory.items(ensureViewModel().getItems(CarPlaceField.PLACES)))))));
  }

  /**
   * Builds one category card: a focus-ripple frame with padding 16 on the sides and 10 at top and
   * bottom. Inside are a 34-wide icon at the start and a title padded 50 from the start so it
   * clears the icon. isUnselected(category) drives three choices at once. An unselected card gets
   * a gray icon tint, gray text and FOCUS_CENTER set to the icon id; a selected card gets orange
   * and -1. The icon and title duplicate the frame's state, so they follow its pressed and focused
   * look. extraBindings are appended last with with(), which is how callers add each card's id.
   */
  private Node createCategoryCard(int iconResId, DestinationCategory category, Node...
      extraBindings) {
    // Logging element for this card, passed to buildUe3Params and bound as the card's UE3 params.
    aq ve;
    // Maps by ordinal, so the result depends on the order in which DestinationCategory declares
    // its constants. Reordering them, or adding one ahead of these, changes which card logs which
    // element without any compile error.
    switch (category.ordinal()) {
      case 0:
        ve = aq.ek;
        break;
      case 1:
        ve = aq.dq;
        break;
      case 2:
        ve = aq.em;
        break;
      // Any ordinal past 2 gets null. buildUe3Params stores that as the client leaf element, which
      // can reach its error-logging check.
      default:
        ve = null;
        break;
    }
    // As in getLayout, Java evaluates hasTouchpad() here when the card is built, choosing both the
    // ripple set and whether the card can take focus.
    return new ViewTypeNode(
        AdjustableFocusRippleCenterFrameLayout.class,
        LayoutFactory.paddingStart(
            new DimensionValue(!a_2.a(16.0)
                ? (a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
        LayoutFactory.paddingEnd(
            new DimensionValue(!a_2.a(16.0)
                ? (a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
        LayoutFactory.paddingTop(
            new DimensionValue(!a_2.a(10.0)
                ? (a_2.a(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561)),
        LayoutFactory.paddingBottom(
            new DimensionValue(!a_2.a(10.0)
                ? (a_2.a(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561)),
        LayoutFactory.backgroundBinding(
            new ConditionalDrawable(
                CarApiHolder.instance.hasTouchpad(),
                new DayNightDrawable(
                    CarIcons.rippleBackground(null, -1384273465, true, false),
                    CarIcons.rippleBackground(null, -1375731713, true, false)),
                new DayNightDrawable(
                    CarIcons.rippleBackground(null, 385875968, true, false),
                    CarIcons.rippleBackground(null, 671088639, true, false)))),
        LayoutFactory.focusable(CarApiHolder.instance.hasTouchpad()),
        Evaluators.selectExpression(
            ensureViewModel().isUnselected(category),
            Evaluators.createExpression(
                CarWidgetProperty.FOCUS_CENTER,
                focusCenterKey,
                NoOpBindingListener.noOpListener),
            Evaluators.createExpression(
                CarWidgetProperty.FOCUS_CENTER,
                -1,
                NoOpBindingListener.noOpListener)),
        VisualElements.bind(ensureViewModel().categoryButton(category)),
        LayoutFactory.backgroundBinding(
            ensureViewModel().getBackground(LayoutMode.TAB)),
        Evaluators.createExpression(
            ViewPropertyKey.UE3_PARAMS,
            buildUe3Params(ve),
            NoOpBindingListener.noOpListener),
        LayoutFactory.imageViewBinder(
            LayoutFactory.id(focusCenterKey),
            Evaluators.selectExpression(
                ensureViewModel().isUnselected(category),
                LayoutFactory.src(
                    new DayNightDrawable(
                        AndroidResource.tintedDrawableWithMode(iconResId,
                            CarStyles.grayOnGrayStyle.dayColor,
                            PorterDuff.Mode.SRC_IN),
                        AndroidResource.tintedDrawableWithMode(iconResId,
                            CarStyles.grayOnGrayStyle.nightColor,
                            PorterDuff.Mode.SRC_IN))),
                LayoutFactory.src(
                    new DayNightDrawable(
                        AndroidResource.tintedDrawableWithMode(iconResId,
                            CarStyles.orangeStyle.dayColor,
                            PorterDuff.Mode.SRC_IN),
                        AndroidResource.tintedDrawableWithMode(iconResId,
                            CarStyles.orangeStyle.nightColor,
                            PorterDuff.Mode.SRC_IN)))),
            LayoutFactory.layoutGravity(Gravity.CENTER_VERTICAL | Gravity.START),
            LayoutFactory.layoutWidth((Sizeable) new DimensionValue(!a_2.a(34.0)
                ? (a_2.a(4352.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 8705)),
            LayoutFactory
                .scaleType(ImageView.ScaleType.CENTER),
            LayoutFactory.duplicateParentStateEnabled(true)),
        LayoutFactory.textViewBinder(
            LayoutFactory.duplicateParentStateEnabled(true),
            LayoutFactory.paddingStart(new DimensionValue(!a_2.a(50.0)
                ? (a_2.a(6400.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12801)),
            LayoutFactory.text(ensureViewModel().getCategoryTitle(category)),
            TextStyles.defaultStyle,
            LayoutFactory.textSize(CarSizes.size26Dp),
            Evaluators.selectExpression(
                ensureViewModel().isUnselected(category),
                LayoutFactory.textColor(CarStyles.grayOnGrayStyle),
                LayoutFactory.textColor(CarStyles.orangeStyle))))
        .with(extraBindings);
  }

  /** Creates the view model proxy on first use. */
  private DestinationsTabsModel ensureViewModel() {
    // viewModel is an inherited field that is filled only on the first call. Every later call from
    // getLayout and createCategoryCard therefore returns the same instance, and all bindings read
    // one model.
    if (viewModel == null) {
      Type type = getViewModelType();
      // A ParameterizedType is not a Class, so its raw type is used, turning a generic model type
      // into its plain class before ViewModelFactory.create. A type that is already a Class is
      // cast and passed through unchanged.
      viewModel = (DestinationsTabsModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return viewModel;
  }

  /**
   * Builds logging params that carry only a client leaf element. The server fields are left as the
   * builder's defaults. The callers pass a fixed element for the back button and the switch result
   * for each card, and that result may be null.
   */
  private static Ue3LoggingParams buildUe3Params(aq ve) {
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = ve;
    Ue3LoggingParams params = builder.build();
    // The check runs on the built params. An error is logged only when serverEi and serverVed both
    // pass the bf.a check and the leaf element is null. Even then, nothing is thrown and the same
    // params are returned, so a null element never stops the view from being built.
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    return params;
  }
}
