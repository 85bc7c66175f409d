/*
 * Turns a station's transit info into departure card view models, one for each distinct pair of
 * line set and headsign. buildCards first groups the upcoming steps of every layer under a
 * TransitCardKey and records the tile specs of each line set. It then makes one item for each
 * non-empty group through the injected item factory, giving each item a line view model over the
 * overlay source. The injected clock decides which steps count as upcoming.
 */
package com.google.android.apps.gmm.home.cards.transit.common;

import com.google.android.apps.gmm.base.views.header.IconConfig;
import com.google.android.apps.gmm.directions.api.LineRenderableSet;
import com.google.android.apps.gmm.directions.station.departures.RelevancyMode;
import com.google.android.apps.gmm.directions.station.departures.TransitItemFactory;
import com.google.android.apps.gmm.directions.station.departures.TransitTextFormatter;
import com.google.android.apps.gmm.directions.station.view.StationDeparture;
import com.google.android.apps.gmm.directions.traffic.overlay.OverlayManager;
import com.google.android.apps.gmm.directions.avoidance.TransitLineViewModel;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.libraries.time.Clock;
import com.google.common.logging.EventCode;
import com.google.maps.proto.ItineraryGroup;
import com.google.maps.proto.ItineraryStep;
import com.google.maps.proto.TileRequest3;
import com.google.maps.proto.TransitDuration;
import com.google.maps.proto.TransitInfo;
import com.google.maps.proto.TransitMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Builds transit card view models.
 */
public final class TransitCardListBuilder {

  private final Clock clock;
  private final OverlayManager dataSource;
  private final TransitItemFactory cardFactory;

  @Inject
  public TransitCardListBuilder(
      Clock clock,
      OverlayManager dataSource,
      TransitItemFactory cardFactory) {
    this.clock = clock;
    this.dataSource = dataSource;
    this.cardFactory = cardFactory;
  }

  public final List<StationDeparture> buildCards(
      TransitMode transitMode,
      TransitInfo transitInfo,
      @Nullable FeatureId featureId,
      String itineraryCard,
      @Nullable EventCode ue3EventId) {
    // Layers that share an equal line set and headsign merge: two layers with the same headsign
    // under equal specs yield one list that holds the steps of both layers.
    Map<TransitCardKey, List<ItineraryStep>> stepsByKey = new HashMap<TransitCardKey, List<ItineraryStep>>();
    Map<LineRenderableSet, List> linesMap = new HashMap<LineRenderableSet, List>();
    // If transitInfo has no cards, both maps stay empty and an empty list is returned.
    for (TileRequest3 cardSpec : transitInfo.cards) {
      LineRenderableSet cardLineSet = new LineRenderableSet(cardSpec.tileSpecs);
      for (ItineraryGroup card : cardSpec.layers) {
        TransitCardKey layerKey = new TransitCardKey(cardLineSet, card.key);
        if (!stepsByKey.containsKey(layerKey)) {
          stepsByKey.put(layerKey, new ArrayList<ItineraryStep>());
          // Specs are recorded only when a key is first seen. If a line set is already stored
          // under another headsign, put replaces its value with the current spec's list.
          linesMap.put(cardLineSet, cardSpec.tileSpecs);
        }
        for (ItineraryStep step : card.steps) {
          // Departures that are not upcoming are dropped here, so a key can end up with an empty
          // list.
          if (TransitTextFormatter.isUpcoming(clock, step)) {
            stepsByKey.get(layerKey).add(step);
          }
        }
      }
    }
    List<StationDeparture> items = new ArrayList<StationDeparture>();
    IconConfig primaryIcon = TransitTextFormatter.getPrimaryIcon(transitInfo);
    // HashMap iteration order is unspecified, so the position passed as items.size() follows that
    // order; the order of the returned list is left to sortAndIndex.
    for (TransitCardKey layerKey : stepsByKey.keySet()) {
      List tileSpecs = linesMap.get(layerKey.lineKey);
      // A group with no upcoming step produces no card.
      if (tileSpecs == null || stepsByKey.get(layerKey).isEmpty()) {
        continue;
      }
      TransitLineViewModel avoidanceCard = new TransitLineViewModel(
          dataSource, tileSpecs, primaryIcon);
      // A durationClass with no matching TransitDuration makes forNumber return null, and the code
      // falls back to SHORT.
      TransitDuration duration = TransitDuration.forNumber(transitInfo.durationClass);
      if (duration == null) {
        duration = TransitDuration.SHORT;
      }
      items.add(cardFactory.createItem(
          featureId,
          itineraryCard,
          null,
          transitMode,
          avoidanceCard,
          duration,
          layerKey.headsign,
          true,
          null,
          RelevancyMode.ALWAYS_RELEVANT,
          stepsByKey.get(layerKey),
          ue3EventId,
          items.size(),
          null,
          null));
    }
    TransitTextFormatter.sortAndIndex(items);
    return items;
  }
}
