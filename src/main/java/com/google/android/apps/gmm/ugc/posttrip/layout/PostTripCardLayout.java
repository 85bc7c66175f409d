/*
 * Builds the declarative view tree for a post-trip card. The root is a relative layout holding a
 * top spacer, a CardView (a map area between two child layouts), a button and a round icon frame.
 * Data-dependent properties take their values from getters on the lazily created PostTripFullModel
 * proxy returned by viewModel(). Views point at each other through Placeholders, found on a node
 * or created once and cached on it, so rules built in different places target the same view.
 * isSelected switches how the card and button are positioned, and populateLayoutListAdapter later
 * hands child binding contexts to the model by index.
 */
package com.google.android.apps.gmm.ugc.posttrip.layout;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.style.AppStyleConfig;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.drawables.ShapeDrawables;
import com.google.android.apps.gmm.base.views.map.MapViewContainer;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.ugc.posttrip.view.PostTripFullModel;
import com.google.android.apps.gmm.ugc.posttrip.views.TouchListeningFrameLayout;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.AttributeIds;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingPhase;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.Rule;
import com.google.android.libraries.curvular.ValueBinding;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyContainer;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.RuleSet;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.drawable.SumFloatSpec;
import com.google.android.libraries.curvular.v7support.CompatProperty;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Every binder-specific piece here is the layout tree from getLayout plus the routing of child
 * binding contexts in populateLayoutListAdapter; the proxy field itself comes from
 * ViewModelBinder.
 */
public class PostTripCardLayout extends ViewModelBinder {
   /**
    * Static, so one Placeholder object serves as the id of the zero-size anchor view in every tree
    * this class builds, and the end icon's rule refers to that same object.
    */
   private static final Placeholder endIconAnchor = new Placeholder();
   /**
    * Id shared the same way for the zero-size anchor that the street view thumbnail container is
    * positioned against.
    */
   private static final Placeholder streetViewAnchor = new Placeholder();
   /**
    * Resolved once through the cached-color helper and reused as the button's text color.
    */
   private static final ColorValue2 greyWhite1000 = AndroidResource.cachedColor(R.color.qu_grey_white_1000);

   /** Returns the view model proxy, creating it from the bound view model type on first use. */
   private PostTripFullModel viewModel() {
      // Lazy: the proxy is created on the first call and reused, so every getter used in getLayout
      // reads from one proxy instance.
      if (viewModelProxy == null) {
         Type type = getViewModelType();
         // A generic view model type arrives as a ParameterizedType, and only its raw Class can be
         // passed to createProxy, so the type arguments are dropped here.
         viewModelProxy = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      return (PostTripFullModel) viewModelProxy;
   }

   /**
    * Builds the tree bottom-up, so each child node exists before the parent that lists it.
    * Dimensions follow the encoding noted below; for example, 40 dp is whole, so it is stored as
    * 40 << 8 | 1 = 10241, and the fractional branch (round(40 * 128) = 5120) is not taken.
    */
   @Override
   protected final PropertyNode getLayout() {
      Node[] topSpacerProperties = new Node[3];
      Dimension[] topSpacerHeights = new Dimension[2];
      // Dimensions in dp: whole values are stored as value << 8 | 1, fractional ones as a rounded fixed-point value.
      topSpacerHeights[0] = new DimensionValue(!DoubleMath.isMathematicalInteger(10.0)
            ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561);
      // Creates the shared AppStyleConfig on first use so the spacer height below never sums a
      // null term.
      if (AppStyleConfig.instance == null) {
         AppStyleConfig.instance = new AppStyleConfig(false);
      }
      topSpacerHeights[1] = AppStyleConfig.instance;
      // The spacer's height is a SumFloatSpec over 10 dp (2561) and the AppStyleConfig value, so
      // it grows with whatever that config contributes.
      topSpacerProperties[0] = LayoutFactory.layoutHeight((Sizeable) new SumFloatSpec(topSpacerHeights, topSpacerHeights));
      Integer matchParent = -1;
      topSpacerProperties[1] = LayoutFactory.layoutWidth(matchParent);
      topSpacerProperties[2] = LayoutFactory.relativeLayoutRules(
            new ValueBinding[]{new Rule(AttributeIds.getAttributeId(10), null)});
      // The spacer has no explicit id; the card, button and icon frame still reference it through
      // the Placeholder resolved below.
      PropertyNode topSpacer = LayoutFactory.viewBinder(topSpacerProperties);

      Node[] iconFrameProperties = new Node[5];
      iconFrameProperties[0] = LayoutFactory.layoutHeight((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(40.0)
            ? (DoubleMath.roundToInt(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241));
      iconFrameProperties[1] = LayoutFactory.layoutWidth((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(40.0)
            ? (DoubleMath.roundToInt(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241));
      ValueBinding[] iconFrameRules = new ValueBinding[2];
      // Uses a Placeholder already present in the spacer's properties; if there is none, one is
      // created and cached on topSpacer.placeholder, so the later lookups for the card rules get
      // this same object.
      Placeholder topSpacerId = PropertyContainer.findPlaceholder(topSpacer.viewClass, topSpacer.properties);
      if (topSpacerId == null) {
         if (topSpacer.placeholder == null) {
            topSpacer.placeholder = topSpacer.createPlaceholder();
         }
         topSpacerId = topSpacer.placeholder;
      }
      // Positions the icon frame against the spacer through relative rule 3; rule 14 is added
      // alongside it.
      iconFrameRules[0] = new Rule(AttributeIds.getAttributeId(3), topSpacerId);
      iconFrameRules[1] = new Rule(AttributeIds.getAttributeId(14), null);
      iconFrameProperties[2] = LayoutFactory.relativeLayoutRules(iconFrameRules);
      Integer center = 17;
      iconFrameProperties[3] = LayoutFactory.gravity(center);
      // The frame's single child is the maps icon tinted googleBlue500, wrapped in a stroked shape
      // with the white background, drawn centered without upscaling.
      iconFrameProperties[4] = LayoutFactory.imageViewBinder(
            LayoutFactory.layoutHeight(matchParent),
            LayoutFactory.layoutWidth(matchParent),
            LayoutFactory.gravity(center),
            LayoutFactory.scaleType(ImageView.ScaleType.CENTER_INSIDE),
            LayoutFactory.src(
               ShapeDrawables.createStrokedDrawable(
                  AndroidResource.tintedDrawable(R.drawable.quantum_ic_maps_white_48, PostTripStyles.googleBlue500),
                  0.65F,
                  PostTripStyles.backgroundWhite
               )
            ));
      PropertyNode iconFrame = LayoutFactory.frameLayoutBinder(iconFrameProperties);

      // Holds the map, the start icon, the end icon overlay and the street view overlay stacked in
      // one touch-listening frame.
      Node[] mapFrameProperties = new Node[10];
      // The whole map area's visibility depends on isSelected.
      mapFrameProperties[0] = LayoutFactory.visibilityToggleGone(viewModel().isSelected());
      Integer zero = 0;
      // Height 0 with weight 1 lets the parent linear layout assign the height; minHeight keeps it
      // at least 160 dp (160 << 8 | 1 = 40961).
      mapFrameProperties[1] = LayoutFactory.layoutHeight(zero);
      mapFrameProperties[2] = LayoutFactory.layoutWidth(matchParent);
      mapFrameProperties[3] = LayoutFactory.layoutWeight(Float.valueOf(1.0F));
      mapFrameProperties[4] = LayoutFactory.minHeight(new DimensionValue(!DoubleMath.isMathematicalInteger(160.0)
            ? (DoubleMath.roundToInt(20480.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 40961));
      // Touch drags on the map frame are reported against the model's list view.
      mapFrameProperties[5] = TouchListeningFrameLayout.dragListener(viewModel().getListView());

      Node[] mapProperties = new Node[6];
      // The map view's visibility and the start icon's visibility below both depend on whether
      // getStartIcon is empty, one through an invisible toggle and the other through a gone
      // toggle.
      mapProperties[0] = LayoutFactory.visibilityToggleInvisible(Evaluators.isEmpty(viewModel().getStartIcon()));
      mapProperties[1] = LayoutFactory.imageBinding(viewModel().getBinder());
      mapProperties[2] = LayoutFactory.layoutHeight(matchParent);
      mapProperties[3] = LayoutFactory.layoutWidth(matchParent);
      Boolean trueValue = true;
      // Map content comes from getBinder, the map is marked interactive, and its background comes
      // from getCardView.
      mapProperties[4] = MapViewContainer.interactiveBinding(trueValue);
      mapProperties[5] = LayoutFactory.backgroundBinding(viewModel().getCardView());
      mapFrameProperties[6] = MapViewContainer.createBindings(mapProperties);

      Node[] startIconProperties = new Node[5];
      startIconProperties[0] = LayoutFactory.visibilityToggleGone(Evaluators.isEmpty(viewModel().getStartIcon()));
      startIconProperties[1] = LayoutFactory.layoutHeight(matchParent);
      startIconProperties[2] = LayoutFactory.layoutWidth(matchParent);
      startIconProperties[3] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER_INSIDE);
      startIconProperties[4] = LayoutFactory.src(viewModel().getStartIcon());
      mapFrameProperties[7] = LayoutFactory.imageViewBinder(startIconProperties);

      // End icon overlay: a relative layout whose zero-size anchor carries endIconAnchor, with the
      // icon image placed by rule 2 against that anchor; the overlay is removed entirely when
      // getEndIcon is empty.
      Node[] endIconProperties = new Node[5];
      endIconProperties[0] = LayoutFactory.visibilityToggleGone(Evaluators.isEmpty(viewModel().getEndIcon()));
      endIconProperties[1] = LayoutFactory.layoutWidth(matchParent);
      endIconProperties[2] = LayoutFactory.layoutHeight(matchParent);
      endIconProperties[3] = LayoutFactory.viewBinder(
            LayoutFactory.id(endIconAnchor),
            LayoutFactory.layoutHeight(zero),
            LayoutFactory.layoutWidth(zero),
            LayoutFactory.layoutGravity(center),
            LayoutFactory.relativeLayoutRules(new ValueBinding[]{new Rule(AttributeIds.getAttributeId(13), null)}));
      Node[] endIconImageProperties = new Node[2];
      endIconImageProperties[0] = LayoutFactory.src(viewModel().getEndIcon());
      ValueBinding[] endIconRules = new ValueBinding[2];
      endIconRules[0] = new Rule(AttributeIds.getAttributeId(2), endIconAnchor);
      endIconRules[1] = new Rule(AttributeIds.getAttributeId(14), null);
      endIconImageProperties[1] = LayoutFactory.relativeLayoutRules(endIconRules);
      endIconProperties[4] = LayoutFactory.imageViewBinder(endIconImageProperties);
      mapFrameProperties[8] = LayoutFactory.relativeLayoutBinder(endIconProperties);

      // The street view overlay's visibility follows isEnabled.
      Node[] streetViewProperties = new Node[5];
      streetViewProperties[0] = LayoutFactory.visibilityToggle(viewModel().isEnabled());
      streetViewProperties[1] = LayoutFactory.layoutWidth(matchParent);
      streetViewProperties[2] = LayoutFactory.layoutHeight(matchParent);
      // The zero-size anchor takes two layoutGravity values; both are passed as given.
      streetViewProperties[3] = LayoutFactory.viewBinder(
            LayoutFactory.id(streetViewAnchor),
            LayoutFactory.layoutHeight(zero),
            LayoutFactory.layoutWidth(zero),
            LayoutFactory.layoutGravity(Integer.valueOf(8388611)),
            LayoutFactory.layoutGravity(Integer.valueOf(80)),
            LayoutFactory.relativeLayoutRules(new ValueBinding[]{new Rule(AttributeIds.getAttributeId(12), null)}));
      // Wrapper positioned by rule 17 against streetViewAnchor and by rule 12, holding the
      // white-background thumbnail frame with 14 dp (3585) start and bottom margins.
      Node[] thumbnailContainerProperties = new Node[2];
      ValueBinding[] thumbnailContainerRules = new ValueBinding[2];
      thumbnailContainerRules[0] = new Rule(AttributeIds.getAttributeId(17), streetViewAnchor);
      thumbnailContainerRules[1] = new Rule(AttributeIds.getAttributeId(12), null);
      thumbnailContainerProperties[0] = LayoutFactory.relativeLayoutRules(thumbnailContainerRules);
      Node[] thumbnailFrameProperties = new Node[4];
      thumbnailFrameProperties[0] = LayoutFactory.layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(14.0)
            ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3585));
      thumbnailFrameProperties[1] = LayoutFactory.layoutMarginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(14.0)
            ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3585));
      thumbnailFrameProperties[2] = LayoutFactory.backgroundDrawable(AndroidResource.cachedDrawable(R.drawable.qu_bt_white));
      Node[] thumbnailProperties = new Node[4];
      // Thumbnail area is 88 dp wide (22529) and 52 dp tall (13313), filled by the web image with
      // the arrow overlaid.
      thumbnailProperties[0] = LayoutFactory.layoutWidth((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(88.0)
            ? (DoubleMath.roundToInt(11264.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 22529));
      thumbnailProperties[1] = LayoutFactory.layoutHeight((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(52.0)
            ? (DoubleMath.roundToInt(6656.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 13313));
      Node[] webImageProperties = new Node[5];
      webImageProperties[0] = LayoutFactory.id(Integer.valueOf(R.id.street_view_thumbnail));
      webImageProperties[1] = LayoutFactory.layoutWidth(matchParent);
      webImageProperties[2] = LayoutFactory.layoutHeight(matchParent);
      // The image URL comes from getAccessory and its hint from getFooter; the id
      // R.id.street_view_thumbnail makes the image findable in the inflated view.
      webImageProperties[3] = WebImageView.urlBinding(viewModel().getAccessory());
      webImageProperties[4] = LayoutFactory.hint(viewModel().getFooter());
      thumbnailProperties[2] = WebImageView.webImageBinder(webImageProperties);
      Node[] arrowProperties = new Node[5];
      Integer wrapContent = -2;
      arrowProperties[0] = LayoutFactory.layoutWidth(wrapContent);
      arrowProperties[1] = LayoutFactory.layoutHeight(wrapContent);
      // 5 dp, whole, so 5 << 8 | 1 = 1281, used as the arrow's start margin.
      DimensionValue arrowMargin = new DimensionValue(!DoubleMath.isMathematicalInteger(5.0)
            ? (DoubleMath.roundToInt(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281);
      arrowProperties[2] = LayoutFactory.layoutMarginStart(arrowMargin);
      arrowProperties[3] = LayoutFactory.relativeLayoutRules(
            new Rule(AttributeIds.getAttributeId(20), null),
            new Rule(AttributeIds.getAttributeId(12), null));
      arrowProperties[4] = LayoutFactory.src(AndroidResource.cachedDrawable(R.drawable.ic_sv_arrow));
      thumbnailProperties[3] = LayoutFactory.imageViewBinder(arrowProperties);
      thumbnailFrameProperties[3] = LayoutFactory.relativeLayoutBinder(thumbnailProperties);
      thumbnailContainerProperties[1] = LayoutFactory.frameLayoutBinder(thumbnailFrameProperties);
      streetViewProperties[4] = LayoutFactory.frameLayoutBinder(thumbnailContainerProperties);
      mapFrameProperties[9] = LayoutFactory.relativeLayoutBinder(streetViewProperties);
      // Map children are listed in order: map, start icon, end icon overlay, street view overlay;
      // in a frame layout later children draw over earlier ones.
      PropertyNode mapFrame = TouchListeningFrameLayout.createBindings(mapFrameProperties);

      // The leading and trailing layouts are filled from child layout bindings with indices 0 and
      // 1; populateLayoutListAdapter receives those indices as layoutNum.
      PropertyNode leadingLayout = LayoutFactory.linearLayoutBinder(
            LayoutFactory.layoutHeight(wrapContent),
            LayoutFactory.layoutWidth(matchParent),
            LayoutFactory.childLayout(new LayoutBinding(this, 0)));
      PropertyNode trailingLayout = LayoutFactory.linearLayoutBinder(
            LayoutFactory.layoutHeight(wrapContent),
            LayoutFactory.layoutWidth(matchParent),
            LayoutFactory.childLayout(new LayoutBinding(this, 1)));

      // Card body: wrap-content height, 20 dp top margin (5121), 10 dp start and end margins
      // (2561), zero padding and elevation, clickable.
      Node[] cardProperties = new Node[13];
      cardProperties[0] = LayoutFactory.layoutHeight(wrapContent);
      cardProperties[1] = LayoutFactory.layoutWidth(matchParent);
      cardProperties[2] = LayoutFactory.importantForAccessibility(Integer.valueOf(2));
      cardProperties[3] = LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
            ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
      cardProperties[4] = LayoutFactory.padding(zero);
      cardProperties[5] = LayoutFactory.layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(10.0)
            ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
      cardProperties[6] = LayoutFactory.layoutMarginEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(10.0)
            ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
      cardProperties[7] = LayoutFactory.elevation((Number) zero);
      // 3 dp corner radius (769); the radius and background color go through CompatProperty keys
      // because they are CardView properties rather than generic view attributes.
      DimensionValue cornerRadius = new DimensionValue(!DoubleMath.isMathematicalInteger(3.0)
            ? (DoubleMath.roundToInt(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 769);
      cardProperties[8] = Evaluators.property(CompatProperty.CARD_CORNER_RADIUS, cornerRadius, BindingPhase.DEFAULT);
      ColorValue2 cardBackground = PostTripStyles.cardBackground;
      cardProperties[9] = Evaluators.property(CompatProperty.CARD_BACKGROUND_COLOR, cardBackground, BindingPhase.DEFAULT);
      cardProperties[10] = LayoutFactory.clickable(trueValue);
      // Children stack in this order: leading layout, map frame, trailing layout.
      cardProperties[11] = LayoutFactory.linearLayoutBinder(
            LayoutFactory.layoutHeight(wrapContent),
            LayoutFactory.layoutWidth(matchParent),
            LayoutFactory.orientation(Integer.valueOf(1)),
            leadingLayout,
            mapFrame,
            trailingLayout);
      // The card's logging params are fixed to the POST_TRIP_CARD client leaf VE, not taken from
      // the model.
      EventCode cardEventCode = EventCode.POST_TRIP_CARD;
      ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
      paramsBuilder.clientLeafVe = cardEventCode;
      Ue3LoggingParams cardParams = paramsBuilder.build();
      // Reports an error only when serverEi, serverVed and clientLeafVe are all unset; with
      // clientLeafVe set just above, this check does not fire.
      if (Strings.isNullOrEmpty(cardParams.serverEi) && Strings.isNullOrEmpty(cardParams.serverVed)
            && cardParams.clientLeafVe == null) {
         Logger.reportError("Attempted to build invalid UE3 params.");
      }
      Class<CardView> cardClass = CardView.class;
      cardProperties[12] = Evaluators.property(ViewPropertyKey.UE3_PARAMS, cardParams, BindingPhase.DEFAULT);
      // Built directly as a CardView ViewTypeNode so its placeholder can be looked up later for
      // the button rule.
      ViewTypeNode card = new ViewTypeNode(cardClass, cardProperties);

      Node[] buttonProperties = new Node[14];
      Boolean buttonTextEmpty = Evaluators.isEmpty(viewModel().getButtonText());
      Integer four = 4;
      // Picks visibility 4 when getButtonText is empty and 0 otherwise.
      buttonProperties[0] = Evaluators.ifElse(buttonTextEmpty, LayoutFactory.visibility(four),
            LayoutFactory.visibility(zero));
      buttonProperties[1] = LayoutFactory.layoutHeight(wrapContent);
      buttonProperties[2] = LayoutFactory.layoutWidth(wrapContent);
      // minHeight 48 dp (12289) and 16 dp horizontal padding (4097).
      buttonProperties[3] = LayoutFactory.minHeight(new DimensionValue(!DoubleMath.isMathematicalInteger(48.0)
            ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
      buttonProperties[4] = LayoutFactory.gravity(center);
      buttonProperties[5] = PostTripStyles.buttonStyle;
      buttonProperties[6] = LayoutFactory.text(viewModel().getButtonText());
      buttonProperties[7] = LayoutFactory.horizontalPadding(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
            ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
      buttonProperties[8] = LayoutFactory.textColor(PostTripCardLayout.greyWhite1000);
      buttonProperties[9] = LayoutFactory.textAlignment(four);
      buttonProperties[10] = LayoutFactory.allCaps(trueValue);
      buttonProperties[11] = LayoutFactory.clickable(trueValue);
      buttonProperties[12] = LayoutFactory.hint(viewModel().getButtonHint());
      // Unlike the card, the button's logging params come from the model's getUe3Params.
      Ue3LoggingParams buttonParams = viewModel().getUe3Params();
      buttonProperties[13] = Evaluators.property(ViewPropertyKey.UE3_PARAMS, buttonParams, BindingPhase.DEFAULT);
      PropertyNode button = LayoutFactory.buttonBinder(buttonProperties);

      Node[] rootProperties = new Node[8];
      rootProperties[0] = LayoutFactory.layoutHeight(wrapContent);
      rootProperties[1] = LayoutFactory.layoutWidth(matchParent);
      // Lets children draw outside the root's bounds.
      rootProperties[2] = LayoutFactory.clipChildren(Boolean.valueOf(false));
      // The spacer goes in first, since the card, button and icon frame are all positioned
      // relative to it or to each other.
      rootProperties[3] = topSpacer;
      rootProperties[4] = LayoutFactory.backgroundBinding(viewModel().getBackground());

      // Card position depends on isSelected: when selected only rule 3 against the spacer applies,
      // otherwise rule 3 against the spacer plus rule 2 against the button.
      Node[] cardPositionProperties = new Node[1];
      Boolean cardSelected = viewModel().isSelected();
      ValueBinding[] selectedCardRules = new ValueBinding[1];
      // Same lookup as for the icon frame; after the first call topSpacer.placeholder is cached,
      // so this returns the same Placeholder.
      Placeholder selectedSpacerId = PropertyContainer.findPlaceholder(topSpacer.viewClass, topSpacer.properties);
      if (selectedSpacerId == null) {
         if (topSpacer.placeholder == null) {
            topSpacer.placeholder = topSpacer.createPlaceholder();
         }
         selectedSpacerId = topSpacer.placeholder;
      }
      selectedCardRules[0] = new Rule(AttributeIds.getAttributeId(3), selectedSpacerId);
      RuleSet selectedCardRuleSet = LayoutFactory.relativeLayoutRules(selectedCardRules);
      ValueBinding[] cardRules = new ValueBinding[2];
      Placeholder spacerId = PropertyContainer.findPlaceholder(topSpacer.viewClass, topSpacer.properties);
      if (spacerId == null) {
         if (topSpacer.placeholder == null) {
            topSpacer.placeholder = topSpacer.createPlaceholder();
         }
         spacerId = topSpacer.placeholder;
      }
      cardRules[0] = new Rule(AttributeIds.getAttributeId(3), spacerId);
      // The button gets its Placeholder the same way, so the card can be positioned against it
      // before the button is added to the root.
      Placeholder buttonId = PropertyContainer.findPlaceholder(button.viewClass, button.properties);
      if (buttonId == null) {
         if (button.placeholder == null) {
            button.placeholder = button.createPlaceholder();
         }
         buttonId = button.placeholder;
      }
      cardRules[1] = new Rule(AttributeIds.getAttributeId(2), buttonId);
      cardPositionProperties[0] = Evaluators.ifElse(cardSelected, selectedCardRuleSet,
            LayoutFactory.relativeLayoutRules(cardRules));
      // withProperties adds the chosen position rules to the card's node.
      rootProperties[5] = card.withProperties(cardPositionProperties);

      Node[] buttonPositionProperties = new Node[1];
      Boolean buttonSelected = viewModel().isSelected();
      ValueBinding[] selectedButtonRules = new ValueBinding[2];
      // The button needs the card's Placeholder for its selected rule, so it is resolved or
      // created on the card node here.
      Placeholder cardId = PropertyContainer.findPlaceholder(card.viewClass, card.properties);
      if (cardId == null) {
         if (card.placeholder == null) {
            card.placeholder = card.createPlaceholder();
         }
         cardId = card.placeholder;
      }
      selectedButtonRules[0] = new Rule(AttributeIds.getAttributeId(3), cardId);
      selectedButtonRules[1] = new Rule(AttributeIds.getAttributeId(14), null);
      // Selected: rule 3 against the card plus rule 14. Not selected: rules 12 and 14 with no
      // reference to the card.
      buttonPositionProperties[0] = Evaluators.ifElse(buttonSelected, LayoutFactory.relativeLayoutRules(selectedButtonRules),
            LayoutFactory.relativeLayoutRules(
               new Rule(AttributeIds.getAttributeId(12), null),
               new Rule(AttributeIds.getAttributeId(14), null)));
      rootProperties[6] = button.withProperties(buttonPositionProperties);
      // Added last, so in the relative layout's child order the icon frame draws above the card
      // and button.
      rootProperties[7] = iconFrame;
      return LayoutFactory.relativeLayoutBinder(rootProperties);
   }

   /**
    * layoutNum 0 goes to setLayoutBinder; any other value, including 1 from the trailing layout
    * binding, goes to setBinder. The cast assumes the view model is always a PostTripFullModel and
    * throws ClassCastException otherwise.
    */
   @Override
   protected final void populateLayoutListAdapter(int layoutNum, ViewModel viewModel, Context context, BindingContext2 bindingContext) {
      PostTripFullModel model = (PostTripFullModel) viewModel;
      if(layoutNum == 0) {
         model.setLayoutBinder(bindingContext);
      } else {
         model.setBinder(bindingContext);
      }

   }
}
