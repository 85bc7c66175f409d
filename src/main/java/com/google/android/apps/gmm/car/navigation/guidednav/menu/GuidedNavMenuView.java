/*
 * Describes the guided-navigation menu card as a Curvular node tree rather than inflated views.
 * getLayout builds six items in a fixed top-to-bottom order (main, mute, destination list,
 * alternates, remove stop, search) and places them in a vertical linear layout inside a CardView.
 * Each item comes from buildMenuItem, which takes its title, icon, visual-element and UE3 nodes
 * plus two model-driven flags, one for tappability and one for visibility. Every model() call goes
 * to one cached proxy whose getter results describe bindings rather than values read at build
 * time.
 */
package com.google.android.apps.gmm.car.navigation.guidednav.menu;

import android.annotation.TargetApi;
import android.graphics.PorterDuff;
import android.support.v7.widget.CardView;
import android.view.Gravity;
import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.daynight.DayNightDrawable;
import com.google.android.apps.gmm.car.binding.CarBindings;
import com.google.android.apps.gmm.car.binding.CarIcons;
import com.google.android.apps.gmm.car.binding.CarSizes;
import com.google.android.apps.gmm.car.binding.CarStyles;
import com.google.android.apps.gmm.car.binding.CarViewIds;
import com.google.android.apps.gmm.car.binding.CarWidgetProperty;
import com.google.android.apps.gmm.car.binding.ResponsiveDimension;
import com.google.android.apps.gmm.car.binding.TextStyles;
import com.google.android.apps.gmm.car.views.AdjustableFocusRippleCenterFrameLayout;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.IdGenerator;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.PackedDimension;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.ConditionalNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.Property;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.v7support.CompatProperty;
import com.google.common.a.bf;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Binds {@link GuidedNavMenuModel} to the layout of the guided navigation menu card.
 */
@TargetApi(21)
public class GuidedNavMenuView extends ViewModelBinder<GuidedNavMenuModel> {

  static {
    // Result is discarded.
    new Placeholder();
  }

  /**
   * Each item's focus-ripple layout takes one of these keys as its view ID in buildMenuItem, so
   * every item gets a distinct ID; REMOVE_STOP_ITEM_KEY below belongs to the same set.
   */
  private static final Placeholder SEARCH_ITEM_KEY = new Placeholder();
  private static final Placeholder ALTERNATES_ITEM_KEY = new Placeholder();
  private static final Placeholder MUTE_ITEM_KEY = new Placeholder();
  private static final Placeholder DESTINATION_ITEM_KEY = new Placeholder();
  private static final Placeholder MAIN_ITEM_KEY = new Placeholder();

  // View IDs.
  private static final int FOCUS_CENTER_VIEW_ID = IdGenerator.generateId();

  private static final Placeholder REMOVE_STOP_ITEM_KEY = new Placeholder();
  /**
   * Despite its name this is the card's width in getLayout, where it is cast to DimensionValue; a
   * value of another runtime type would throw ClassCastException there.
   */
  private static final Dimension MARGIN_PROPERTY = CarSizes.tallCompactCardStyle;

  static {
    // Result is discarded.
    new PackedDimension(!com.google.common.o.a_2.a(96.0)
        ? (com.google.common.o.a_2.a(12288.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
        : 24577);
  }

  /**
   * Used as the card's height in getLayout, not as an icon size, and cast to DimensionValue there
   * like the width.
   */
  private static final Dimension ICON_SIZE_PROPERTY = ResponsiveDimension.of(258, 288, 333);

  /**
   * Builds the six items in the order they stack, pairing each title and icon with the item's own
   * VE holder from the model and UE3 params, then wraps them in a CardView whose background color
   * is bound to CarStyles.yellowStyle.
   */
  @Override
  protected final PropertyNode getLayout() {
    // Unlike the fixed-string items, the main item's text is getDescription, not getTitle, and its
    // icon is getIconTint; it alone takes UE3 params from the model rather than building them
    // here.
    Property mainItemTitleText = LayoutFactory.text(model().getDescription());
    Property mainItemIconSrc = LayoutFactory.src(model().getIconTint());
    // VisualElements wraps a per-item holder, so each item's VE binding comes from a different
    // model getter (getMainIcon here, getMuteIcon for mute, and so on).
    Property mainItemVisualElements = VisualElements.create(model().getMainIcon());
    Property mainItemUe3Node = Evaluators.createExpression(
        ViewPropertyKey.UE3_PARAMS, model().getUe3Params(), NoOpBindingListener.noOpListener);
    // notTappable false means the bottom overlay's visibility binding gets false; the visible flag
    // is isVisible, the opposite of the mute item's, so for any model state exactly one of the two
    // gets a true flag.
    Node mainItem = buildMenuItem(
        MAIN_ITEM_KEY, mainItemTitleText, mainItemIconSrc, mainItemVisualElements,
        mainItemUe3Node, false, model().isVisible());

    Property muteItemTitleText = LayoutFactory.text(
        AndroidResource.loadString(R.string.MENU_MUTE_SETTINGS));
    // Each fixed item builds a DayNightDrawable from two copies of one drawable that differ only
    // in tint color; SRC_IN keeps the drawable's shape and replaces only its color between the two
    // variants.
    DayNightDrawable muteIcon = new DayNightDrawable(
        AndroidResource.tinted(R.drawable.car_only_ic_sound_on,
        new ColorValue(-570425344), PorterDuff.Mode.SRC_IN),
        AndroidResource.tinted(R.drawable.car_only_ic_sound_on,
        new ColorValue(-1493172225), PorterDuff.Mode.SRC_IN));
    Property muteItemIconSrc = LayoutFactory.src(muteIcon);
    Property muteItemVisualElements = VisualElements.create(model().getMuteIcon());
    // Only clientLeafVe is set; serverEi and serverVed keep the builder's defaults, so whether the
    // check below fires depends on those defaults and on clientLeafVe.
    ParamsBuilder2 muteItemUe3Builder = Ue3LoggingParams.builder();
    // aq.fF is the mute item's client VE; each fixed item uses its own aq constant (fC
    // destination, fB alternates, fG remove stop, fH search).
    muteItemUe3Builder.clientLeafVe = aq.fF;
    Ue3LoggingParams muteItemUe3Params = muteItemUe3Builder.build();
    // The check only logs; the params are used for the item either way, so an invalid set still
    // reaches the layout. The same pattern repeats for each fixed item.
    if (bf.a(muteItemUe3Params.serverEi) && bf.a(muteItemUe3Params.serverVed)
        && muteItemUe3Params.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    Property muteItemUe3Node = Evaluators.createExpression(
        ViewPropertyKey.UE3_PARAMS,
        muteItemUe3Params,
        NoOpBindingListener.noOpListener);
    // Passes not(isVisible); buildMenuItem negates it again, so this item's ConditionalNode
    // condition is isVisible itself, while the main item's is not(isVisible).
    Node muteItem = buildMenuItem(
        MUTE_ITEM_KEY, muteItemTitleText, muteItemIconSrc,
        muteItemVisualElements, muteItemUe3Node, false,
        Evaluators.not(model().isVisible()));

    Property destinationItemTitleText = LayoutFactory.text(
        AndroidResource.loadString(R.string.MENU_DESTINATION_LIST));
    DayNightDrawable destinationItemIcon = new DayNightDrawable(
        AndroidResource.tinted(R.drawable.car_only_ic_pin,
        new ColorValue(-570425344), PorterDuff.Mode.SRC_IN),
        AndroidResource.tinted(R.drawable.car_only_ic_pin,
        new ColorValue(-1493172225), PorterDuff.Mode.SRC_IN));
    Property destinationItemIconSrc = LayoutFactory.src(destinationItemIcon);
    Property destinationItemVisualElements =
        VisualElements.create(model().getDestinationListIcon());
    ParamsBuilder2 destinationItemUe3Builder = Ue3LoggingParams.builder();
    destinationItemUe3Builder.clientLeafVe = aq.fC;
    Ue3LoggingParams destinationItemUe3Params = destinationItemUe3Builder.build();
    if (bf.a(destinationItemUe3Params.serverEi) && bf.a(destinationItemUe3Params.serverVed)
        && destinationItemUe3Params.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    Property destinationItemUe3Node = Evaluators.createExpression(
        ViewPropertyKey.UE3_PARAMS,
        destinationItemUe3Params,
        NoOpBindingListener.noOpListener);
    // Constant true for visible and false for notTappable: the destination list item's flags
    // ignore the model, so it always gets a true visible flag and never shows the overlay.
    Node destinationItem = buildMenuItem(
        DESTINATION_ITEM_KEY, destinationItemTitleText, destinationItemIconSrc,
        destinationItemVisualElements, destinationItemUe3Node, false, true);

    Property alternatesItemTitleText = LayoutFactory.text(
        AndroidResource.loadString(R.string.MENU_ALTERNATES));
    DayNightDrawable alternatesItemIcon = new DayNightDrawable(
        AndroidResource.tinted(R.drawable.car_only_ic_alternateroutes,
        new ColorValue(-570425344), PorterDuff.Mode.SRC_IN),
        AndroidResource.tinted(R.drawable.car_only_ic_alternateroutes,
        new ColorValue(-1493172225), PorterDuff.Mode.SRC_IN));
    Property alternatesItemIconSrc = LayoutFactory.src(alternatesItemIcon);
    Property alternatesItemVisualElements = VisualElements.create(model().getAlternatesIcon());
    ParamsBuilder2 alternatesItemUe3Builder = Ue3LoggingParams.builder();
    alternatesItemUe3Builder.clientLeafVe = aq.fB;
    Ue3LoggingParams alternatesItemUe3Params = alternatesItemUe3Builder.build();
    if (bf.a(alternatesItemUe3Params.serverEi) && bf.a(alternatesItemUe3Params.serverVed)
        && alternatesItemUe3Params.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    Property alternatesItemUe3Node = Evaluators.createExpression(
        ViewPropertyKey.UE3_PARAMS,
        alternatesItemUe3Params,
        NoOpBindingListener.noOpListener);
    // Example: isChecked=false and isEnabled=false make orPair false and not(...) true, so the
    // alternates overlay binding is true; if either flag is true the overlay binding gets false.
    Boolean alternatesRouteItemNotTappable =
        Evaluators.not(Evaluators.orPair(model().isChecked(), model().isEnabled()));
    Node alternatesRouteItem = buildMenuItem(
        ALTERNATES_ITEM_KEY, alternatesItemTitleText,
        alternatesItemIconSrc, alternatesItemVisualElements, alternatesItemUe3Node,
        alternatesRouteItemNotTappable, true);

    // Remove stop takes its text from getTitle and passes notTappable true, so its overlay binding
    // is always true; its visible flag follows isEnabled.
    Property removeStopItemTitleText = LayoutFactory.text(model().getTitle());
    DayNightDrawable removeStopItemIcon = new DayNightDrawable(
        AndroidResource.tinted(R.drawable.car_only_ic_remove_stop,
        new ColorValue(-570425344), PorterDuff.Mode.SRC_IN),
        AndroidResource.tinted(R.drawable.car_only_ic_remove_stop,
        new ColorValue(-1493172225), PorterDuff.Mode.SRC_IN));
    Property removeStopItemIconSrc = LayoutFactory.src(removeStopItemIcon);
    Property removeStopItemVisualElements = VisualElements.create(model().getRemoveStopIcon());
    ParamsBuilder2 removeStopItemUe3Builder = Ue3LoggingParams.builder();
    removeStopItemUe3Builder.clientLeafVe = aq.fG;
    Ue3LoggingParams removeStopItemUe3Params = removeStopItemUe3Builder.build();
    if (bf.a(removeStopItemUe3Params.serverEi) && bf.a(removeStopItemUe3Params.serverVed)
        && removeStopItemUe3Params.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    Property removeStopItemUe3Node = Evaluators.createExpression(
        ViewPropertyKey.UE3_PARAMS,
        removeStopItemUe3Params,
        NoOpBindingListener.noOpListener);
    Node removeStopItem = buildMenuItem(
        REMOVE_STOP_ITEM_KEY, removeStopItemTitleText, removeStopItemIconSrc,
        removeStopItemVisualElements, removeStopItemUe3Node, true, model().isEnabled());

    Property searchItemTitleText =
        LayoutFactory.text(AndroidResource.loadString(R.string.MENU_SEARCH));
    DayNightDrawable searchItemIcon = new DayNightDrawable(
        AndroidResource.tinted(R.drawable.car_only_ic_search,
        new ColorValue(-570425344), PorterDuff.Mode.SRC_IN),
        AndroidResource.tinted(R.drawable.car_only_ic_search,
        new ColorValue(-1493172225), PorterDuff.Mode.SRC_IN));
    Property searchItemIconSrc = LayoutFactory.src(searchItemIcon);
    Property searchItemVisualElements = VisualElements.create(model().getSearchIcon());
    ParamsBuilder2 searchItemUe3Builder = Ue3LoggingParams.builder();
    searchItemUe3Builder.clientLeafVe = aq.fH;
    Ue3LoggingParams searchItemUe3Params = searchItemUe3Builder.build();
    if (bf.a(searchItemUe3Params.serverEi) && bf.a(searchItemUe3Params.serverVed)
        && searchItemUe3Params.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    Property searchItemUe3Node = Evaluators.createExpression(
        ViewPropertyKey.UE3_PARAMS,
        searchItemUe3Params,
        NoOpBindingListener.noOpListener);
    // Search's flag is isChecked AND NOT isEnabled, and remove stop's is isEnabled, so the two
    // never both get true: enabled gives remove stop, checked but not enabled gives search, and
    // neither checked nor enabled gives neither.
    Node searchItem = buildMenuItem(
        SEARCH_ITEM_KEY, searchItemTitleText, searchItemIconSrc, searchItemVisualElements,
        searchItemUe3Node, true,
        Evaluators.andPair(model().isChecked(), Evaluators.not(model().isEnabled())));

    // Width and height come from the two static dimensions; orientation 1 is LinearLayout.VERTICAL
    // and layoutHeight -1 is MATCH_PARENT, and the order inside with() is the items' top-to-bottom
    // order.
    Node[] cardContent = {
        LayoutFactory.width((DimensionValue) MARGIN_PROPERTY),
        LayoutFactory.height((DimensionValue) ICON_SIZE_PROPERTY),
        LayoutFactory.layoutMarginStart(CarSizes.iconSize96DpFocus),
        LayoutFactory.linearLayout(
                LayoutFactory.id(CarViewIds.viewIdFirst),
                LayoutFactory.orientation(1),
                LayoutFactory.layoutHeight(-1))
            .with(mainItem, muteItem, destinationItem, alternatesRouteItem, removeStopItem,
                searchItem)};
    // The card is the root node; CompatProperty sets its background color through the support
    // CardView, and cardContent supplies size, start margin and the item column.
    return new ViewTypeNode(CardView.class,
            Evaluators.createExpression(CompatProperty.CARD_BACKGROUND_COLOR,
                CarStyles.yellowStyle,
                NoOpBindingListener.noOpListener))
        .with(cardContent);
  }

  /**
   * Each item is an outer frame with height 0 and weight 1, so items left in the column share its
   * height equally; inside, a focus-ripple layout with ID itemKey carries the background, focus,
   * VE and UE3 bindings, a 64dp icon, text starting 80dp in to clear the icon, and a bottom
   * overlay.
   */
  private final PropertyNode buildMenuItem(Placeholder itemKey, Node titleText, Node iconSrc,
      Node visualElements, Node ue3Node, Boolean notTappable, Boolean itemIsVisible) {
    // When isFocusable is true the first pair of ripple colors is used and FOCUS_CENTER names the
    // icon's ID, FOCUS_CENTER_VIEW_ID, shared by every item; otherwise the second pair and -1 are
    // used. The text wraps its height (-2) and takes at most 2 lines, and the overlay at gravity
    // 80 (Gravity.BOTTOM) follows notTappable.
    return LayoutFactory.frameLayout(
        LayoutFactory.layoutWidth(-1),
        LayoutFactory.layoutHeight(0),
        LayoutFactory.layoutWeight(1.0F),
        new ConditionalNode(
            Evaluators.not(itemIsVisible),
            true),
        new ViewTypeNode(AdjustableFocusRippleCenterFrameLayout.class,
                LayoutFactory.id(itemKey),
                LayoutFactory.layoutWidth(-1),
                LayoutFactory.layoutHeight(-1),
                Evaluators.select(
                    model().isFocusable(),
                    LayoutFactory.background(
                        new DayNightDrawable(
                            CarIcons.rippleBackground(
                                null,
                                -1384273465,
                                true,
                                false),
                            CarIcons.rippleBackground(
                                null,
                                -1375731713,
                                true,
                                false))),
                    LayoutFactory.background(
                        new DayNightDrawable(
                            CarIcons.rippleBackground(
                                null,
                                385875968,
                                true,
                                false),
                            CarIcons.rippleBackground(
                                null,
                                671088639,
                                true,
                                false)))),
                Evaluators.select(
                    model().isFocusable(),
                    Evaluators.createExpression(
                        CarWidgetProperty.FOCUS_CENTER,
                        FOCUS_CENTER_VIEW_ID,
                        NoOpBindingListener.noOpListener),
                    Evaluators.createExpression(
                        CarWidgetProperty.FOCUS_CENTER,
                        -1,
                        NoOpBindingListener.noOpListener)),
                LayoutFactory.focusable(model().isFocusable()),
                visualElements,
                ue3Node,
                LayoutFactory.frameLayout(
                    LayoutFactory.layoutWidth(-1),
                    LayoutFactory.layoutHeight(-1),
                    LayoutFactory.imageView(
                            LayoutFactory.id(FOCUS_CENTER_VIEW_ID),
                            LayoutFactory.width((DimensionValue) CarSizes.size64Dp),
                            LayoutFactory.layoutGravity(Gravity.START | Gravity.CENTER_VERTICAL),
                            LayoutFactory.scaleType(ImageView.ScaleType.CENTER),
                            iconSrc),
                    LayoutFactory.textView(
                            LayoutFactory.layoutHeight(-2),
                            LayoutFactory.layoutGravity(Gravity.START | Gravity.CENTER_VERTICAL),
                            LayoutFactory.layoutMarginStart(CarSizes.size80Dp),
                            LayoutFactory.layoutMarginEnd(CarSizes.iconInset16Dp),
                            titleText,
                            LayoutFactory.maxLines(2),
                            TextStyles.createTextStyle(CarStyles.roseStyle, CarSizes.size26Dp),
                            LayoutFactory.ellipsize(2))),
                CarBindings.emptyLayout(
                    LayoutFactory.layoutMarginStart(CarSizes.size80Dp),
                    LayoutFactory.layoutGravity(80),
                    LayoutFactory.visibility(notTappable))));
  }

  // Lazily creates the view model proxy used to describe bindings.
  private GuidedNavMenuModel model() {
    // Created on first use and cached, so every model() call in getLayout and buildMenuItem goes
    // to the same proxy.
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      // getViewModelType may be a ParameterizedType for a generic model; its raw type is used
      // because ViewModelFactory.create takes a Class, and a plain Class passes through as is.
      viewModelProxy = (GuidedNavMenuModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return viewModelProxy;
  }
}
