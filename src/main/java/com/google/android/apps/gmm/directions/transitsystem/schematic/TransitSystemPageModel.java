/*
 * Sliding-tab page model for the transit system screen, holding one TransitSchematicViewModel per
 * route layer group in stops. updateFromRoute is the refresh path. It resizes stops to match the
 * response, refills each entry from the fragment state, syncs the tab position, and moves the
 * expanded flag to the selected tab. PageSwipeListener changes selectedIndex and the expanded
 * flags the same way on swipes, so both rely on these two fields.
 */
package com.google.android.apps.gmm.directions.transitsystem.schematic;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.directions.departure.BuilderPair;
import com.google.android.apps.gmm.directions.departure.ListPair;
import com.google.android.apps.gmm.directions.routing.FragmentState;
import com.google.android.apps.gmm.directions.routing.TransitMode;
import com.google.android.apps.gmm.directions.transitsystem.api.TransitResponseParser;
import com.google.android.apps.gmm.directions.transitsystem.viewmodel.TransitLineModel;
import com.google.android.apps.gmm.directions.transitsystem.viewmodel.TransitLinesPageModel;
import com.google.android.apps.gmm.directions.views.DirectionsView;
import com.google.android.apps.gmm.gsashared.common.views.slidingtab.impl.SlidingTabModelImpl;
import com.google.android.apps.gmm.notification.channel.NotificationType;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;
import com.google.common.logging.EventCode;
import com.google.maps.fuel.MapLayer;
import com.google.maps.fuel.MapLayerTiles;
import com.google.maps.fuel.MapTileRequest3;
import com.google.maps.routing2.Coordinates;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class TransitSystemPageModel extends SlidingTabModelImpl implements
    TransitLinesPageModel {
  /**
   * Always replaced whole, never edited; getLines hands out this list directly.
   */
  public ImmutableList<TransitSchematicViewModel> stops = ImmutableList.of();
  /**
   * Last index given the expanded flag, used to collapse the old stop when the selection moves.
   */
  public int selectedIndex = 0;
  private final SchematicFactory pageContext;
  public final EventLogger uiLogger;

  TransitSystemPageModel(SchematicFactory pageContext, EventLogger uiLogger, Runnable openAlerts) {
    this.pageContext = pageContext;
    this.uiLogger = uiLogger;
  }

  @Override
  public final List<? extends TransitLineModel> getLines() {
    return stops;
  }

  @Override
  public final Boolean hasMultipleLines() {
    return stops.size() > 1;
  }

  public static Ue3LoggingParams buildUe3Params() {
    // Swipe logging params carry only EventCode.DEFAULT as their leaf visual element.
    EventCode eventCode = EventCode.DEFAULT;
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = eventCode;
    Ue3LoggingParams params = builder.build();
    if (Strings.isNullOrEmpty(params.serverEi)
        && Strings.isNullOrEmpty(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  public final void updateFromRoute(FragmentState state) {
    // prepare runs before any getter on state is read.
    state.prepare();
    MapTileRequest3 response = state.getRouteResponse() != null ? state.getRouteResponse()
        : MapTileRequest3.DEFAULT_INSTANCE;
    // An empty layers list still yields one default MapLayerTiles, so after the resize there is
    // always at least one stop.
    List<MapLayerTiles> tiles = response.layers.size() != 0 ? (List<MapLayerTiles>) response.layers
        : ImmutableList.of(MapLayerTiles.DEFAULT_INSTANCE);
    // Stops are rebuilt only when the count changes, keeping existing entries by position. With 2
    // stops and 3 tile groups, stops 0 and 1 are reused and one new model is built from the
    // factory providers; with 3 stops and 2 groups, the last stop is dropped.
    if (stops.size() != tiles.size()) {
      ImmutableCollection.Builder<TransitSchematicViewModel> builder = ImmutableList.builder();
      for (int i = 0; i < tiles.size(); i++) {
        if (i < stops.size()) {
          builder.add(stops.get(i));
        } else {
          SchematicFactory factory = this.pageContext;
          builder.add(
              new TransitSchematicViewModel(
                  SchematicFactory.checkNotNull(factory.firstArgumentProvider.get(), 1),
                  SchematicFactory.checkNotNull(factory.secondArgumentProvider.get(), 2),
                  SchematicFactory.checkNotNull(factory.thirdArgumentProvider.get(), 3),
                  SchematicFactory.checkNotNull(factory.fourthArgumentProvider.get(), 4),
                  SchematicFactory.checkNotNull(factory.fifthArgumentProvider.get(), 5)));
        }
      }
      stops = (ImmutableList<TransitSchematicViewModel>) builder.build();
    }
    // After the resize, stops and tiles have equal sizes, so tiles.get(i) is always in range.
    for (int i = 0; i < stops.size(); i++) {
      TransitSchematicViewModel stop = stops.get(i);
      MapLayerTiles requestTiles = tiles.get(i);
      stop.account = state.getAccount();
      stop.transitMode = state.getTransitMode();
      stop.viewState = new DirectionsView(ImmutableList.copyOf(requestTiles.tileIds));
      TransitResponseParser transitServerResponse = state.getTransitResponse();
      // Without a transit response the stop gets empty step lists and no toggle rows, and its
      // counts and updateHalfway are skipped.
      if (transitServerResponse == null) {
        BuilderPair emptyBuilder = new BuilderPair<>();
        stop.transitStops = new ListPair<>(
            (ImmutableList) emptyBuilder.firstBuilder.build(),
            (ImmutableList) emptyBuilder.secondBuilder.build());
        stop.listeners = ImmutableList.of();
      } else {
        ListPair<MapLayer> alerts;
        // When TRANSIT_STATUS notifications are off for this stop, every layer goes into the first
        // list and none into the second; otherwise the parser splits the layers.
        if (!stop.preferences.isEnabled(NotificationType.TRANSIT_STATUS)) {
          alerts = new ListPair<>(requestTiles.layers, ImmutableList.of());
        } else {
          alerts = transitServerResponse.parseResponse(requestTiles.layers);
        }
        // selectedCount counts the first-list layers; totalCount counts all layers in the group.
        stop.selectedCount = alerts.firstList.size();
        stop.totalCount = requestTiles.layers.size();
        TransitStepItemFactory lineViewFactory = stop.viewFactory;
        ListPair<TransitStepItem> stepsDetails;
        // CONFIG mode shows no step items. In other modes, the layers of both lists become
        // TransitStepItems that share the group's styles as coordinates.
        if (stop.transitMode != TransitMode.CONFIG) {
          BuilderPair builder = new BuilderPair<>();
          List<Coordinates> coordinatesList = requestTiles.styles;
          for (MapLayer selected : alerts.firstList) {
            TransitStepItem event = lineViewFactory.create(selected, coordinatesList);
            builder.firstBuilder.add(event);
          }
          for (MapLayer inactive : alerts.secondList) {
            TransitStepItem event = lineViewFactory.create(inactive, coordinatesList);
            builder.secondBuilder.add(event);
          }
          stepsDetails = new ListPair<>(
              (ImmutableList) builder.firstBuilder.build(),
              (ImmutableList) builder.secondBuilder.build());
        } else {
          stepsDetails = ListPair.EMPTY;
        }

        stop.transitStops = stepsDetails;
        StopToggleListener toggleListener = stop.itemToggleListener;
        ImmutableList<TransitStopItem> listeners;
        // VIEW mode has no toggle rows. Otherwise each layer gets a TransitStopItem that starts
        // expanded exactly when the layer is in the first list, matched through the HashSet by
        // MapLayer equals and hashCode.
        if (stop.transitMode == TransitMode.VIEW) {
          listeners = ImmutableList.of();
        } else {
          Set<MapLayer> selectedLayers = new HashSet<>(alerts.firstList);
          ImmutableCollection.Builder<TransitStopItem> itemsBuilder = ImmutableList.builder();
          for (MapLayer layer : requestTiles.layers) {
            boolean activeConfig = selectedLayers.contains(layer);
            itemsBuilder.add(
                new TransitStopItem(
                    TransitStopItemFactory.checkNotNull(toggleListener, 1),
                    TransitStopItemFactory.checkNotNull(layer, 2),
                    activeConfig));
          }
          listeners = (ImmutableList<TransitStopItem>) itemsBuilder.build();
        }
        stop.listeners = listeners;
        // Runs last, after transitStops and listeners are set for this stop.
        stop.updateHalfway();
      }
    }
    // The tab moves, with a 0 offset, only when the state's index differs from selectedPosition.
    if (state.getSelectedIndex() != selectedPosition) {
      super.updatePosition(state.getSelectedIndex(), 0.0f);
    }
    // selectedPosition is read after the possible updatePosition call. The stop at the old
    // selectedIndex is collapsed and the one at this index is expanded, each only when within
    // stops; selectedIndex then records the new index.
    int i = selectedPosition;
    int previous = this.selectedIndex;
    if (previous >= 0 && previous < stops.size()) {
      stops.get(previous).expanded = false;
    }
    if (i >= 0 && i < stops.size()) {
      stops.get(i).expanded = true;
    }
    this.selectedIndex = i;
  }
}
