/*
 * Builds the layout tree for a nearby transit station card and binds its departure rows. getLayout
 * assembles a CardView holding a vertical body: a header row with the station name and a chevron,
 * the distance line, a divider and a departures container, and a dual-action row. The divider and
 * departures container depend on whether the departures list is empty. Every value comes from a
 * TransitStationModel view model, created on first use from the binder's generic type. bindCard
 * then fills the departures container with at most four rows, using a child binder chosen by the
 * model's transit type.
 */
package com.google.android.apps.gmm.home.cards.transit.station;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.DividerViews;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.directions.icons.TravelModeIcons;
import com.google.android.apps.gmm.directions.station.view.StationDeparture;
import com.google.android.apps.gmm.home.cards.CardLayouts;
import com.google.android.apps.gmm.home.cards.transit.common.TransitCardFactory;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingOption;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.ConditionalNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.FixedHeightDrawable;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;
import java.util.List;

public class TransitStationCardSpec extends ViewModelBinder {

  /**
   * Passed to the base binder and, cast to Sizeable, used as the card's width.
   */
  private final Dimension bindingEnvironment;

  public TransitStationCardSpec(Dimension bindingEnvironment) {
    super(bindingEnvironment);
    this.bindingEnvironment = bindingEnvironment;
  }

  @Override
  protected final PropertyNode getLayout() {
    // Three card nodes: width, wrap-content height, and the body built below.
    Node[] cardNodes = new Node[3];
    cardNodes[0] = LayoutFactory.width((Sizeable) bindingEnvironment);
    // -2 and -1 are Android's WRAP_CONTENT and MATCH_PARENT layout sizes; orientation 1 is
    // vertical and 0 is horizontal.
    Integer wrapContent = -2;
    cardNodes[1] = LayoutFactory.layoutHeight(wrapContent);

    // Card body
    Node[] bodyNodes = new Node[14];
    Integer matchParent = -1;
    bodyNodes[0] = LayoutFactory.layoutWidth(matchParent);
    bodyNodes[1] = LayoutFactory.layoutHeight(wrapContent);
    Integer vertical = 1;
    bodyNodes[2] = LayoutFactory.orientation(vertical);
    bodyNodes[3] = LayoutFactory.layoutMargin(Dimensions.mediumSize());
    // Lazily resolve the bound view model
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // getCardStyle returns the primary params, so the whole body carries the card-level UE3 tag.
    Ue3LoggingParams cardParams = ((TransitStationModel) viewModel).getCardStyle();
    bodyNodes[4] =
        Evaluators.property(ViewPropertyKey.UE3_PARAMS, cardParams, BindingOption.DEFAULT);
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The body click uses onDirectionsClick, which opens the station view only when online and a
    // station id is set.
    bodyNodes[5] = LayoutFactory.onClick(((TransitStationModel) viewModel).onDirectionsClick());
    bodyNodes[6] = LayoutFactory.buttonBinder(Typography.primaryTextProperty());
    bodyNodes[7] = LayoutFactory.focusable(true);
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The content description is the summary built in TransitStationCardData from name, distance
    // and departure text.
    bodyNodes[8] =
        LayoutFactory.contentDescription(((TransitStationModel) viewModel).getSummary());

    // Card header
    Node[] headerNodes = new Node[7];
    headerNodes[0] = LayoutFactory.layoutWidth(matchParent);
    headerNodes[1] = LayoutFactory.layoutHeight(wrapContent);
    Integer zero = 0;
    headerNodes[2] = LayoutFactory.orientation(zero);
    headerNodes[3] = LayoutFactory.layoutGravity(Dimensions.mediumSize());
    headerNodes[4] = LayoutFactory.layerType(Dimensions.mediumSize());

    // Name
    Node[] nameNodes = new Node[8];
    // Zero width with weight 1 gives the name the row width left after the chevron; it wraps to
    // two lines and ellipsizes the rest.
    nameNodes[0] = LayoutFactory.layoutWidth(zero);
    nameNodes[1] = LayoutFactory.layoutWeight(1F);
    // Text alignment 5 is Android's TEXT_ALIGNMENT_VIEW_START.
    Integer textAlignment = 5;
    nameNodes[2] = LayoutFactory.textAlignment(textAlignment);
    nameNodes[3] = LayoutFactory.maxLines(2);
    nameNodes[4] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
    nameNodes[5] = Typography.body2Style();
    nameNodes[6] = Typography.black87Color();
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nameNodes[7] = LayoutFactory.text(((TransitStationModel) viewModel).getTitle());
    headerNodes[5] = LayoutFactory.textViewBinder(nameNodes);

    // Chevron
    Node[] chevronNodes = new Node[5];
    chevronNodes[0] = LayoutFactory.layoutHeight(matchParent);
    chevronNodes[1] = LayoutFactory.currentMinute(Dimensions.mediumSize());
    chevronNodes[2] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER);
    // Gravity 16 is Android's CENTER_VERTICAL.
    chevronNodes[3] = LayoutFactory.gravity(16);
    DrawableValue chevron = TravelModeIcons.RIGHT_CHEVRON;
    Dimension chevronSize = StationDimens.spacing12;
    // The chevron drawable is held at the spacing12 height.
    chevronNodes[4] = LayoutFactory.src(
        new FixedHeightDrawable(new Object[] {chevron, chevronSize}, chevron, chevronSize));
    headerNodes[6] = LayoutFactory.imageViewBinder(chevronNodes);
    bodyNodes[9] = LayoutFactory.linearLayoutBinder(headerNodes);

    // Distance
    Node[] distanceNodes = new Node[10];
    distanceNodes[0] = LayoutFactory.layoutWidth(wrapContent);
    distanceNodes[1] = LayoutFactory.layoutHeight(wrapContent);
    // For the top padding below, 4.0 is a whole number, so the constant branch is the one taken.
    distanceNodes[2] = LayoutFactory.layoutGravity(Dimensions.mediumSize());
    // Fixed-point encoding of the value 4.0
    distanceNodes[3] = LayoutFactory.paddingTop(new DimensionValue(
        !DoubleMath.isMathematicalInteger(4.0)
            ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12
            : 1026));
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Bottom padding switches between these two nodes according to whether the departures list is
    // empty.
    distanceNodes[4] = Evaluators.selectNode(
        Evaluators.isEmpty3(((TransitStationModel) viewModel).getStations()),
        LayoutFactory.inputType(Dimensions.mediumSize()),
        LayoutFactory.paddingBottom(zero));
    distanceNodes[5] = LayoutFactory.textAlignment(textAlignment);
    distanceNodes[6] = Typography.singleLineEllipsisStyle();
    distanceNodes[7] = Typography.captionStyle();
    distanceNodes[8] = Typography.black54Color();
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The distance text is empty when the formatter returned no rounded value.
    distanceNodes[9] =
        LayoutFactory.textAndVisibility(((TransitStationModel) viewModel).getDistanceText());
    bodyNodes[10] = LayoutFactory.textViewBinder(distanceNodes);

    // Divider, hidden when there are no departures
    Node[] dividerNodes = new Node[3];
    dividerNodes[0] = LayoutFactory.descendantFocusability(Dimensions.mediumSize());
    dividerNodes[1] = LayoutFactory.breakStrategy(Dimensions.smallSpacing());
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The divider and the departures container use the same emptiness test, so they appear and
    // disappear together.
    Boolean dividerCondition =
        Evaluators.isEmpty3(((TransitStationModel) viewModel).getStations());
    dividerNodes[2] = new ConditionalNode(dividerCondition, true, new Node[0]);
    bodyNodes[11] = DividerViews.horizontalDivider(dividerNodes);

    // Departures
    Node[] departureNodes = new Node[6];
    departureNodes[0] = LayoutFactory.layoutWidth(matchParent);
    departureNodes[1] = LayoutFactory.layoutHeight(wrapContent);
    departureNodes[2] = LayoutFactory.inputType(Dimensions.smallSpacing());
    departureNodes[3] = LayoutFactory.orientation(vertical);
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean departuresCondition =
        Evaluators.isEmpty3(((TransitStationModel) viewModel).getStations());
    departureNodes[4] = new ConditionalNode(departuresCondition, true, new Node[0]);
    // The rows inside this container are bound through a LayoutBinding on this binder.
    departureNodes[5] = LayoutFactory.numberPickerBinder(new LayoutBinding(this, 0));
    bodyNodes[12] = LayoutFactory.linearLayoutBinder(departureNodes);

    // Action buttons
    DrawableValue timetableIcon = AndroidResource.tintedDrawable(R.drawable.ic_transit_time_table,
        AndroidResource.cachedColor(R.color.qu_grey_600));
    CharSequence allDeparturesText =
        Evaluators.resolveString(R.string.NEARBY_STATIONS_ALL_DEPARTURES_BUTTON);
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    DefaultInstanceHolder departuresClick =
        ((TransitStationModel) viewModel).onDirectionsClick();
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Ue3LoggingParams departuresParams =
        ((TransitStationModel) viewModel).getSecondaryUe3Params();
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The right action's icon, text and click come from the model: a walking or directions button
    // chosen by distance, handled by onWalkHereClick and tagged with the tertiary params.
    DrawableValue buttonIcon = ((TransitStationModel) viewModel).getButtonIcon();
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    CharSequence buttonText =
        Evaluators.resolveString(((TransitStationModel) viewModel).getButtonTextRes());
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    DefaultInstanceHolder buttonClick = ((TransitStationModel) viewModel).onWalkHereClick();
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Class<CardView> cardClass = CardView.class;
    bodyNodes[13] = CardLayouts.buildDualActionCard(timetableIcon, allDeparturesText,
        departuresClick, departuresParams, buttonIcon, buttonText, buttonClick,
        ((TransitStationModel) viewModel).getTertiaryUe3Params());
    cardNodes[2] = LayoutFactory.linearLayoutBinder(bodyNodes);
    // The root view is a CardView wrapping the body.
    return new ViewTypeNode(cardClass, cardNodes);
  }

  @Override
  protected final void bindCard(int index, ViewModel model, Context context,
      BindingContext2 bc) {
    TransitStationModel cardData = (TransitStationModel) model;
    // The child binder depends on the transit type; when forDisplayType returns null, no departure
    // rows are bound.
    ViewModelBinder cardFactory = TransitCardFactory.forDisplayType(cardData.getTransitType());
    if (cardFactory != null) {
      // Bind at most four departures
      List<StationDeparture> allDepartures = cardData.getStations();
      // Longer lists are cut to their first four entries: with six departures, subList(0, 4) binds
      // indices 0 through 3.
      bc.bindChildren(cardFactory,
          (allDepartures.size() > 4) ? allDepartures.subList(0, 4) : allDepartures);
    }
  }

}
