/*
 * Keeps the navigation panel and map in step with the current navigation state. start() listens
 * for ArrivalEvent; StateChangeSubscriber then adds or drops navigationSubscriber, whose
 * EventSubscriber handlers feed new states into onNavigationEvent or redraw markers.
 * onNavigationEvent winds down the previous state's views, removes the old parking label, hands
 * the new state to stateController, highlights route sections or a focus point, and for a parking
 * prompt on arrival places a new label. isStarted, isRegistered and currentEvent are shared with
 * those subscriber classes.
 */
package com.google.android.apps.gmm.navigation.ui.common;

import com.google.ag.bl;
import com.google.ag.br;
import com.google.android.apps.gmm.directions.parking.api.ParkingPromptType;
import com.google.android.apps.gmm.directions.parking.labels.ParkingLabelFactory;
import com.google.android.apps.gmm.map.model.MapController;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.model.labels.LabelStyle;
import com.google.android.apps.gmm.map.model.labels.LabelStyleBuilder;
import com.google.android.apps.gmm.map.model.labels.MapLabel;
import com.google.android.apps.gmm.map.route.extensions.GeoEncoder;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.map.routing.trip.RouteDetails;
import com.google.android.apps.gmm.navigation.service.state.ArrivedState;
import com.google.android.apps.gmm.navigation.service.state.FreeNavigationState;
import com.google.android.apps.gmm.navigation.service.state.GuidedNavigationState;
import com.google.android.apps.gmm.navigation.service.state.NavigationState;
import com.google.android.apps.gmm.navigation.service.state.ParkingPromptState;
import com.google.android.apps.gmm.navigation.ui.common.api.NavigationUiComponent;
import com.google.android.apps.gmm.navigation.ui.common.api.NavigationViewController;
import com.google.android.apps.gmm.navigation.ui.freenav2.ArrivalEvent;
import com.google.android.apps.gmm.navigation.ui.camera.api.RouteSection;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;
import com.google.maps.directions.model.HighlightConfig;
import com.google.maps.directions.model.SegmentRange;
import com.google.maps.rendering.model.AnchorAlignment;
import com.google.maps.rendering.model.Label;
import com.google.maps.rendering.model.LabelAnchor;
import com.google.maps.rendering.model.LabelAnchorBuilder;
import com.google.maps.rendering.model.LabelBuilder;
import com.google.maps.rendering.model.LatLng;
import com.google.maps.rendering.model.Legend;
import com.google.maps.rendering.model.LegendBuilder;
import com.google.maps.rendering.model.LegendItem;
import com.google.maps.rendering.model.LegendStyle;
import com.google.maps.rendering.model.WorldEncoding;

import java.util.ArrayList;

public class NavigationPanelController extends NavigationUiComponent {

  private final NavigationViewController stateController;

  @f.a.a_2
  public NavigationState currentEvent;
  public final EventBus eventBus;
  /**
   * True while navigationSubscriber is on the bus; set by StateChangeSubscriber and cleared there
   * or in stop(), so neither path unregisters twice.
   */
  public boolean isRegistered;
  /**
   * True between start() and stop(); StateChangeSubscriber registers navigationSubscriber only
   * while it holds.
   */
  public boolean isStarted;
  /**
   * Its parkingLabel, labelFactory and mapContainer are used to remove and place the parking
   * label.
   */
  private final ChartRenderer parkingController;

  /**
   * Two separate holders let the ArrivalEvent handler and the navigation handlers be registered
   * and unregistered independently.
   */
  private final StateEventHolder stateSubscriber = new StateEventHolder(this);
  public final ControllerHolder navigationSubscriber = new ControllerHolder(this);

  @f.b.a_2
  public NavigationPanelController(
      NavigationViewController stateController,
      EventBus eventBus,
      ChartRenderer parkingController) {
    super();
    if (stateController == null) {
      throw new NullPointerException(String.valueOf("stateController"));
    }
    this.stateController = stateController;
    if (eventBus == null) {
      throw new NullPointerException(String.valueOf("eventBus"));
    }
    this.eventBus = eventBus;
    this.parkingController = parkingController;
  }

  /**
   * Accepts null, as StateChangeSubscriber passes when arrival ends: the old state is wound down,
   * the parking label removed, null stored and no markers drawn.
   */
  public final void onNavigationEvent(@f.a.a_2 NavigationState event) {
    NavigationState previousEvent = currentEvent;
    // Winds down views for the outgoing state before the new one is applied; other state types
    // need nothing here.
    if (previousEvent instanceof GuidedNavigationState) {
      stateController.onNavigationEnded();
    } else if (previousEvent instanceof FreeNavigationState) {
      stateController.refreshViews();
    }
    ChartRenderer renderer = parkingController;
    MapLabel previousLabel = renderer.parkingLabel;
    // Removing and nulling the label first means each event leaves at most one parking label on
    // the map.
    if (previousLabel != null) {
      previousLabel.remove();
      renderer.parkingLabel = null;
    }
    stateController.setStepData(event);
    currentEvent = event;
    showEventMarkers(event);
    if (event instanceof ArrivedState) {
      ChartRenderer arrivalRenderer = parkingController;
      ArrivedState arrivedState = (ArrivedState) event;
      MapLabel staleLabel = arrivalRenderer.parkingLabel;
      if (staleLabel != null) {
        staleLabel.remove();
        arrivalRenderer.parkingLabel = null;
      }
      if (arrivedState instanceof ParkingPromptState) {
        ParkingPromptState parkingState = (ParkingPromptState) arrivedState;
        WorldPoint parkingLocation = parkingState.getParkingLocation();
        // No parking location means no label, and the old one is already gone.
        if (parkingLocation != null) {
          ParkingLabelFactory labelFactory = arrivalRenderer.labelFactory;
          MapController mapContainer = arrivalRenderer.mapContainer;
          ParkingPromptType promptType = parkingState.getParkingPromptType();
          // Saved-parking label whose legend holds the item for this prompt type.
          LabelBuilder labelBuilder = labelFactory.labelStyles.get()
              .getLabelStyle(LegendStyle.LEGEND_STYLE_SAVED_PARKING_LABEL_LAYOUT).toLabelBuilder();
          LegendBuilder legendBuilder = (LegendBuilder) Legend.DEFAULT_INSTANCE.a(br.e, null);
          bl itemBuilder = labelFactory.getLegendItem(promptType).toItemBuilder();
          legendBuilder.G();
          Legend legend = (Legend) legendBuilder.b_3;
          if (!legend.items.a()) {
            legend.items = com.google.ag.bk.a(legend.items);
          }
          legend.items.add((LegendItem) itemBuilder.L());
          labelBuilder.G();
          Label legendLabel = (Label) labelBuilder.b_3;
          legendLabel.legend = (Legend) legendBuilder.L();
          legendLabel.bitField0 |= 1;
          LabelAnchorBuilder anchorBuilder =
              (LabelAnchorBuilder) LabelAnchor.DEFAULT_INSTANCE.a(br.e, null);
          // A null encoding throws below after the old label was removed, so no parking label is
          // left on the map.
          LatLng position = GeoEncoder.encode(parkingLocation);
          anchorBuilder.G();
          LabelAnchor positionedAnchor = (LabelAnchor) anchorBuilder.b_3;
          if (position == null) {
            throw new NullPointerException();
          }
          positionedAnchor.position = position;
          positionedAnchor.bitField0 |= 1;
          AnchorAlignment alignment = AnchorAlignment.CENTER;
          anchorBuilder.G();
          LabelAnchor alignedAnchor = (LabelAnchor) anchorBuilder.b_3;
          if (alignment == null) {
            throw new NullPointerException();
          }
          alignedAnchor.bitField0 |= 2;
          alignedAnchor.alignment = alignment.number;
          labelBuilder.G();
          Label anchoredLabel = (Label) labelBuilder.b_3;
          anchoredLabel.anchor = (LabelAnchor) anchorBuilder.L();
          anchoredLabel.bitField0 |= 4;
          labelBuilder.G();
          Label rankedLabel = (Label) labelBuilder.b_3;
          rankedLabel.bitField0 |= 0x20;
          rankedLabel.priority = 1;
          Label parkingLabelSpec = (Label) labelBuilder.L();
          // Created through the map view's label manager, with the spec read in lat/lng E7 world
          // encoding.
          MapLabel parkingLabel = mapContainer.getMapView().getLabelManager()
              .createLabel(parkingLabelSpec, WorldEncoding.WORLD_ENCODING_LAT_LNG_E7);
          // Suggested parking lots get a style scaled to 1.1; other prompt types keep the default.
          if (promptType.equals(ParkingPromptType.PARKING_PROMPT_SUGGESTED_PARKING_LOT)) {
            LabelStyleBuilder styleBuilder =
                (LabelStyleBuilder) LabelStyle.DEFAULT_INSTANCE.a(br.e, null);
            styleBuilder.G();
            LabelStyle style = (LabelStyle) styleBuilder.b_3;
            style.bitField0 |= 2;
            style.scale = 1.1F;
            parkingLabel.setStyle((LabelStyle) styleBuilder.L());
          }
          // Kept so that the next event removes it.
          arrivalRenderer.parkingLabel = parkingLabel;
        }
      }
    }
  }

  /**
   * Draws route highlights or a focus point for a state and does nothing for urgent states or
   * null; EventSubscriber also calls it with currentEvent.
   */
  final void showEventMarkers(@f.a.a_2 NavigationState event) {
    if (event == null || !event.isUrgent()) {
      if (event instanceof GuidedNavigationState) {
        GuidedNavigationState navigationInfo = (GuidedNavigationState) event;
        HighlightConfig directionsInfo = navigationInfo.getHighlightConfig();
        Route startRoute;
        ArrayList<RouteSection> drawableSections = new ArrayList<>();
        // highlightAll gives one section per route from point 0 to pointCount, so a 120-point
        // route gives section 0 to 120.
        if (directionsInfo.highlightAll) {
          RouteDetails routeDetails = navigationInfo.getRoutes();
          if (routeDetails != null) {
            for (Route route : routeDetails) {
              int startIndex = 0;
              int endIndex = route.pointCount;
              drawableSections.add(new RouteSection(route, startIndex, endIndex));
            }
          }
        } else {
          startRoute = navigationInfo.getStartRoute();
          // Start section only when a start route exists and its flag in bitField0 is set; a
          // missing range falls back to the default instance.
          if (startRoute != null && (directionsInfo.bitField0 & 1) != 0) {
            SegmentRange range = directionsInfo.startRange;
            if (range == null) {
              range = SegmentRange.DEFAULT_INSTANCE;
            }
            int startIndex = range.start;
            // End index is start plus length: start 5 and length 12 give section 5 to 17.
            int endIndex = range.length + startIndex;
            drawableSections.add(new RouteSection(startRoute, startIndex, endIndex));
          }
          Route endRoute = navigationInfo.getEndRoute();
          // Same as the start section, using the end route, endRange and the second flag.
          if (endRoute != null && (directionsInfo.bitField0 & 2) == 2) {
            SegmentRange range = directionsInfo.endRange;
            if (range == null) {
              range = SegmentRange.DEFAULT_INSTANCE;
            }
            int startIndex = range.start;
            int endIndex = range.length + startIndex;
            drawableSections.add(new RouteSection(endRoute, startIndex, endIndex));
          }
        }
        // With no sections the overlays are not touched, so earlier highlights are left as they
        // were.
        if (!drawableSections.isEmpty()) {
          stateController.setVisibleOverlays(navigationInfo.getHighlightStyle(),
              drawableSections.toArray(new RouteSection[0]));
        }
      } else if (event instanceof FreeNavigationState) {
        WorldPoint navFocus = ((FreeNavigationState) event).getFocusPoint();
        // Free navigation without a focus point leaves the map focus unchanged.
        if (navFocus != null) {
          stateController.setFocusLocation(navFocus);
        }
      }
    }
  }

  @Override
  public final void start() {
    isStarted = true;
    fn subscribers = new gf<>();
    subscribers.a(ArrivalEvent.class,
        new StateChangeSubscriber(ArrivalEvent.class, stateSubscriber, ThreadType.UI_THREAD));
    eventBus.registerHandlers(stateSubscriber, (ge) subscribers.a());
  }

  @Override
  public final void stop() {
    if (isRegistered) {
      isRegistered = false;
      eventBus.unregister(navigationSubscriber);
    }
    eventBus.unregister(stateSubscriber);
    isStarted = false;
  }
}
