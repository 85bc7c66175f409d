/*
 * Turns one station's TransitInfo into a DeparturesCardModel and records it in a
 * DeparturesStateBuilderBase. populateDepartures first drops steps that
 * TransitTextFormatter.isUpcoming rejects, and it also drops groups and cards left with nothing.
 * It then walks the surviving cards to update the builder's earliest departure time and realtime
 * flag. Each card yields per-step arrival rows through TransitItemFactory in timetable and local
 * modes, or one transfer summary through TransitLineFactory in other modes. The lists either fill
 * a new card model or replace the lists of the model passed in; findByLineGroupKey lets callers
 * locate such an existing model.
 */
package com.google.android.apps.gmm.directions.station.departures;

import android.app.Activity;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.bt;
import com.google.ag.cn;
import com.google.ag.dq;
import com.google.ag.ds;
import com.google.ag.q;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.IconConfig;
import com.google.android.apps.gmm.directions.model.DirectionsEntryModel;
import com.google.android.apps.gmm.directions.station.view.StationDeparture;
import com.google.android.apps.gmm.directions.station.view.StationTransitSummary;
import com.google.android.apps.gmm.directions.traffic.overlay.OverlayManager;
import com.google.android.apps.gmm.directions.avoidance.TransitLineViewModel;
import com.google.android.apps.gmm.directions.avoidance.TransitNotice;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.time.Clock;
import com.google.common.a.bf;
import com.google.common.a.bi;
import com.google.common.a.ca;
import com.google.common.c.gu;
import com.google.common.c.gy;
import com.google.common.c.ii;
import com.google.common.logging.aq;
import com.google.maps.proto.CoordinatePair;
import com.google.maps.proto.ItineraryEntry;
import com.google.maps.proto.ItineraryGroup;
import com.google.maps.proto.ItineraryGroupBuilder;
import com.google.maps.proto.ItineraryStep;
import com.google.maps.proto.TileDetails;
import com.google.maps.proto.TileRequest3;
import com.google.maps.proto.TileRequestBuilder2;
import com.google.maps.proto.TransitDuration;
import com.google.maps.proto.TransitInfo;
import com.google.maps.proto.TransitMode;
import com.google.maps.routing2.TimeInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class DeparturesBuilder {
  private final Activity activity;
  private final OverlayManager routeService;
  private final Clock clock;
  private final TransitItemFactory headerFactory;
  private final TransitLineFactory departureFactory;
  private final DirectionsStationPicker stationFactory;
  private final ServerParameters networkManager;
  /**
   * Every new DeparturesCardModel gets this as its listener; a reused model keeps the listener it
   * was built with.
   */
  public final ca<List<DirectionsEntryModel>> departuresCallback;
  /**
   * When false, the departures list handed to the card model is always empty; when true, timetable
   * and local cards derive it from the arrival rows.
   */
  private final boolean showAll;

  public DeparturesBuilder(
      Activity activity,
      OverlayManager directionsService,
      Clock clock,
      TransitItemFactory transitItemFactory,
      TransitLineFactory transitLineFactory,
      DirectionsStationPicker stationFactory,
      ServerParameters networkManager,
      ca<List<DirectionsEntryModel>> departuresCallback,
      boolean showAll) {
    this.activity = activity;
    this.routeService = directionsService;
    this.clock = clock;
    this.headerFactory = transitItemFactory;
    this.departureFactory = transitLineFactory;
    this.stationFactory = stationFactory;
    this.networkManager = networkManager;
    this.departuresCallback = departuresCallback;
    this.showAll = showAll;
  }

  /**
   * Linear scan that returns the first model whose lineGroupKey equals the key, or null when
   * nothing matches or the list is empty; populateDepartures gives new models
   * TransitInfo.timeMillis as that key.
   */
  @f.a.a_2
  static DeparturesCardModel findByLineGroupKey(
      List<DeparturesCardModel> departuresViewModels, long lineGroupKey) {
    Iterator<DeparturesCardModel> it = departuresViewModels.iterator();
    while (it.hasNext()) {
      DeparturesCardModel departuresCardModel = it.next();
      if (departuresCardModel.lineGroupKey == lineGroupKey) {
        return departuresCardModel;
      }
    }
    return null;
  }

  /**
   * When the builder is a DeparturesStateBuilder, firstDepartureUtcSeconds and hasRealtimeData
   * must already be set, because the step pass reads both and its getters throw
   * IllegalStateException when unset. A non-null currentModel is updated in place instead of
   * creating a new model.
   */
  final void populateDepartures(
      DeparturesStateBuilderBase departuresBuilder,
      TileDetails tileDetails,
      @f.a.a_2 FeatureId featureId,
      TransitInfo transitInfo,
      @f.a.a_2 DeparturesCardModel currentModel) {
    IconConfig primaryIcon = TransitTextFormatter.getPrimaryIcon(transitInfo);
    // Header views come from the line icons combined with CardViewModelFunction, which wraps each
    // IconConfig in a CardViewModel.
    ArrayList headers = ii.a((Iterable) ii.a(TransitTextFormatter.getIcons(transitInfo),
        CardViewModelFunction.INSTANCE));
    List<StationDeparture> departures = new ArrayList();
    List<StationDeparture> arrivals = new ArrayList();
    List<StationTransitSummary> transfers = new ArrayList();
    // These notices become a new model's departure list, and an empty list also prevents the lines
    // selector below.
    List notices = TransitNotice.createNotices(this.activity, this.routeService,
        transitInfo.stops);
    // The selector exists only when there is at least one notice and the transit page parameters
    // enable it; otherwise the model's fragment host is null.
    LinesSelector linesSelector = (notices.isEmpty() || !this.networkManager
        .getTransitPagesParameters().showLinesSelector) ? null : this.stationFactory
        .createLinesSelector(this.activity, transitInfo.stops, null);
    // rank values with no TransitMode mapping fall back to UNKNOWN, which takes the
    // transfer-summary branch below.
    TransitMode parsedMode = TransitMode.forNumber(transitInfo.rank);
    TransitMode transitMode = parsedMode == null ? TransitMode.UNKNOWN : parsedMode;
    // The clock is read once here, and every isUpcoming check in the filter uses it.
    Clock clock = this.clock;
    List<TileRequest3> filteredCards = new ArrayList();
    // Rebuild each card keeping only the steps that are still upcoming.
    for (TileRequest3 card : transitInfo.cards) {
      // Holds this card's rebuilt groups; if none survive, the card is left out of filteredCards.
      List filteredGroups = new ArrayList();
      for (ItineraryGroup itineraryGroup : card.layers) {
        List upcomingSteps = new ArrayList();
        // Groups without steps are skipped, so they never reach the rebuilt card.
        if (itineraryGroup.steps.size() != 0) {
          for (ItineraryStep itineraryStep : itineraryGroup.steps) {
            if (TransitTextFormatter.isUpcoming(clock, itineraryStep)) {
              upcomingSteps.add(itineraryStep);
            }
          }
          // A group is rebuilt only when at least one step survived; otherwise it is dropped.
          if (!upcomingSteps.isEmpty()) {
            // Legs and steps are both replaced on the rebuilt group, and only steps then receives
            // the upcoming steps, so this code adds nothing back to legs.
            bl groupBuilderBase = (bl) itineraryGroup.a(br.e, null);
            groupBuilderBase.G();
            bk groupMessage = groupBuilderBase.b_3;
            ds.a.a(groupMessage.getClass()).b(groupMessage, itineraryGroup);
            ItineraryGroupBuilder groupBuilder = (ItineraryGroupBuilder) groupBuilderBase;
            groupBuilder.G();
            ((ItineraryGroup) groupBuilder.b_3).legs = ItineraryGroup.O();
            groupBuilder.G();
            ((ItineraryGroup) groupBuilder.b_3).steps = ItineraryGroup.O();
            groupBuilder.G();
            ItineraryGroup group = (ItineraryGroup) groupBuilder.b_3;
            if (!group.steps.a()) {
              group.steps = bk.a(group.steps);
            }
            List steps = group.steps;
            bt.a(upcomingSteps);
            if (upcomingSteps instanceof cn) {
              List values = ((cn) upcomingSteps).c();
              cn lazySteps = (cn) steps;
              // startSize marks where this append starts, so a failure can roll back only what
              // this loop added.
              int startSize = steps.size();
              for (Object value : values) {
                // On a null element, every value appended since startSize is removed before
                // throwing, which leaves the list at its starting size. For example, a null after
                // two appended steps reports "Element at index 2 is null."
                if (value == null) {
                  int currentSize = lazySteps.size();
                  String error = new StringBuilder(37).append("Element at index ")
                      .append(currentSize - startSize).append(" is null.").toString();
                  for (int index = lazySteps.size() - 1; index >= startSize; index--) {
                    lazySteps.remove(index);
                  }
                  throw new NullPointerException(error);
                }
                if (value instanceof q) {
                  lazySteps.a((q) value);
                } else {
                  lazySteps.add((String) value);
                }
              }
            } else if (upcomingSteps instanceof dq) {
              steps.addAll((Collection) upcomingSteps);
            } else {
              if (steps instanceof ArrayList) {
                ((ArrayList) steps).ensureCapacity(upcomingSteps.size() + steps.size());
              }
              // Same rollback rule: the index in the message counts only elements this loop
              // appended.
              int startSize = steps.size();
              for (Object value : upcomingSteps) {
                if (value == null) {
                  int currentSize = steps.size();
                  String error = new StringBuilder(37).append("Element at index ")
                      .append(currentSize - startSize).append(" is null.").toString();
                  for (int index = steps.size() - 1; index >= startSize; index--) {
                    steps.remove(index);
                  }
                  throw new NullPointerException(error);
                }
                steps.add(value);
              }
            }
            // Only groups that kept at least one upcoming step are collected.
            filteredGroups.add((ItineraryGroup) (bk) groupBuilder.L());
          }
        }
      }
      // Cards are rebuilt the same way: layers is replaced and then filled with the filtered
      // groups, and a card with no surviving groups is dropped.
      if (!filteredGroups.isEmpty()) {
        bl cardBuilderBase = (bl) card.a(br.e, null);
        cardBuilderBase.G();
        bk cardMessage = cardBuilderBase.b_3;
        ds.a.a(cardMessage.getClass()).b(cardMessage, card);
        TileRequestBuilder2 cardBuilder = (TileRequestBuilder2) cardBuilderBase;
        cardBuilder.G();
        ((TileRequest3) cardBuilder.b_3).layers = TileRequest3.O();
        cardBuilder.G();
        TileRequest3 request = (TileRequest3) cardBuilder.b_3;
        if (!request.layers.a()) {
          request.layers = bk.a(request.layers);
        }
        List layers = request.layers;
        bt.a(filteredGroups);
        if (filteredGroups instanceof cn) {
          List values = ((cn) filteredGroups).c();
          cn lazyLayers = (cn) layers;
          int startSize = layers.size();
          for (Object value : values) {
            if (value == null) {
              int currentSize = lazyLayers.size();
              String error = new StringBuilder(37).append("Element at index ")
                  .append(currentSize - startSize).append(" is null.").toString();
              for (int index = lazyLayers.size() - 1; index >= startSize; index--) {
                lazyLayers.remove(index);
              }
              throw new NullPointerException(error);
            }
            if (value instanceof q) {
              lazyLayers.a((q) value);
            } else {
              lazyLayers.add((String) value);
            }
          }
        } else if (filteredGroups instanceof dq) {
          layers.addAll((Collection) filteredGroups);
        } else {
          if (layers instanceof ArrayList) {
            ((ArrayList) layers).ensureCapacity(filteredGroups.size() + layers.size());
          }
          // Same rollback rule as the step append: on a null, the groups added so far are removed
          // before the exception is thrown.
          int startSize = layers.size();
          for (Object value : filteredGroups) {
            if (value == null) {
              int currentSize = layers.size();
              String error = new StringBuilder(37).append("Element at index ")
                  .append(currentSize - startSize).append(" is null.").toString();
              for (int index = layers.size() - 1; index >= startSize; index--) {
                layers.remove(index);
              }
              throw new NullPointerException(error);
            }
            layers.add(value);
          }
        }
        // Only cards that kept at least one group reach filteredCards.
        filteredCards.add((TileRequest3) (bk) cardBuilder.L());
      }
    }
    // The second pass over surviving cards first updates the builder's summary values, then builds
    // rows or summaries for each card.
    for (TileRequest3 filteredCard : filteredCards) {
      if (filteredCard.layers.size() != 0) {
        Iterator<ItineraryGroup> groups = filteredCard.layers.iterator();
        while (groups.hasNext()) {
          for (ItineraryStep step : groups.next().steps) {
            int kind = step.kind;
            // Only kind 1 steps carry an ItineraryEntry payload; other kinds leave the realtime
            // flag and the earliest time untouched.
            if (kind == 1) {
              ItineraryEntry itineraryEntry = kind == 1
                  ? (ItineraryEntry) step.payload : ItineraryEntry.DEFAULT_INSTANCE;
              // The flag is sticky: once any entry has bit 0 of bits set, it stays true for the
              // rest of the build.
              departuresBuilder.setHasRealtimeData(
                  departuresBuilder.hasRealtimeData() || (itineraryEntry.bits & 1) != 0);
              // Keeps the smaller of the stored time and this entry's endTime seconds. For
              // example, a stored 1000 with endTime 900 gives 900, while 1200 leaves 1000. A
              // missing endTime uses the default TimeInfo's seconds.
              long firstDeparture = departuresBuilder.getFirstDepartureUtcSeconds();
              TimeInfo endTime = itineraryEntry.endTime == null
                  ? TimeInfo.DEFAULT_INSTANCE : itineraryEntry.endTime;
              departuresBuilder.setFirstDepartureUtcSeconds(Math.min(firstDeparture, endTime.seconds));
            }
          }
        }
        // One TransitLineViewModel per card, shared by every arrival row built from that card; its
        // FeatureId is parsed from the card's cacheKey.
        TransitLineViewModel transitLineViewModel = new TransitLineViewModel(this.routeService,
            filteredCard.tileSpecs, primaryIcon, null, null, FeatureId.parse(filteredCard.cacheKey));
        // Timetable and local modes produce one arrival row per step; every other mode produces
        // one transfer summary per card.
        if (transitMode == TransitMode.TIMETABLE || transitMode == TransitMode.LOCAL) {
          for (ItineraryGroup group : filteredCard.layers) {
            for (ItineraryStep step : group.steps) {
              TransitItemFactory transitItemFactory = this.headerFactory;
              String tileKey = tileDetails.tileKey;
              // A missing cameraInfo falls back to the default CoordinatePair.
              CoordinatePair coordinatePair = tileDetails.cameraInfo == null ?
                  CoordinatePair.defaultInstance : tileDetails.cameraInfo;
              // Unknown durationClass values fall back to SHORT, here and in the transfer branch.
              TransitDuration duration = TransitDuration.forNumber(transitInfo.durationClass);
              if (duration == null) {
                duration = TransitDuration.SHORT;
              }
              // Each row wraps a single step and receives arrivals.size() as its position, so rows
              // are numbered 0, 1, 2 and onward across all cards in creation order.
              arrivals.add(transitItemFactory.createDeparture(featureId, tileKey, coordinatePair,
                  transitMode, transitLineViewModel, duration, group.key, false,
                  Long.valueOf(tileDetails.timestamp),
                  RelevancyMode.RELEVANCY_FROM_ANCHOR_TIME, Collections.singletonList(step),
                  aq.aia, arrivals.size(), null, null));
            }
          }
          // departures is reassigned rather than appended on each timetable or local card, so it
          // is built from arrivals as they stand after the last such card. arrivals is then
          // processed with the same predicate.
          if (this.showAll) {
            bi<StationDeparture> predicate = TransitTextFormatter.missingTimePredicate;
            // A null predicate throws NullPointerException before either list changes.
            if (predicate == null) {
              throw new NullPointerException();
            }
            departures = ii.a(new gy(arrivals, predicate));
            gu.a(arrivals, TransitTextFormatter.missingTimePredicate);
          }
        } else {
          TransitLineFactory transitLineFactory = this.departureFactory;
          String tileKey = tileDetails.tileKey;
          TransitDuration duration = TransitDuration.forNumber(transitInfo.durationClass);
          if (duration == null) {
            duration = TransitDuration.SHORT;
          }
          // Each summary is built from the whole filtered card rather than from single steps.
          transfers.add(transitLineFactory.create(featureId, tileKey, transitMode, primaryIcon,
              filteredCard, duration));
        }
      }
    }
    DeparturesCardModel departuresCardModel;
    // A new model takes its title, notices, timeMillis key, callback and logging params from this
    // TransitInfo, and linesSelector becomes its fragment host.
    if (currentModel == null) {
      departuresCardModel = new DeparturesCardModel(transitMode, transitInfo.name,
          notices, transitInfo.timeMillis, this.departuresCallback,
          buildLoggingParams(tileDetails, transitInfo), departures, arrivals, transfers,
          headers, linesSelector);
    } else {
      // Reuse replaces only the four row lists. Title, notices, key, listener, logging params,
      // fragment host and expanded keep their earlier values, and CurvularViews.unbind is then
      // called on the model.
      currentModel.leftEntries = departures;
      currentModel.rightEntries = arrivals;
      currentModel.transfers = transfers;
      currentModel.headers = headers;
      CurvularViews.unbind(currentModel);
      departuresCardModel = currentModel;
    }
    // Only a TransitInfo with bit 0 of bits set is indexed, and the key is timeMillis, the same
    // value a new model stores as lineGroupKey. Unkeyed models are still appended to the builder's
    // list.
    Long lineGroupKey = (transitInfo.bits & 1) == 1 ? Long.valueOf(transitInfo.timeMillis) : null;
    departuresBuilder.addDeparture(lineGroupKey, departuresCardModel);
  }

  /**
   * Sets a fixed client leaf VE. serverEi is added only when bit 4096 of tileDetails.flags is set,
   * and serverVed only when pageLevelTileInfo is non-null and has bit 256 of bits set.
   */
  static Ue3LoggingParams buildLoggingParams(
      TileDetails tileDetails, @f.a.a_2 TransitInfo pageLevelTileInfo) {
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = aq.aic;
    if ((tileDetails.flags & 4096) == 4096) {
      paramsBuilder.serverEi =  tileDetails.language;
    }
    if (pageLevelTileInfo != null && (pageLevelTileInfo.bits & 256) == 256) {
      paramsBuilder.serverVed = pageLevelTileInfo.description;
    }
    Ue3LoggingParams build = paramsBuilder.build();
    // This check only logs a message; the params are returned either way.
    if (bf.a(build.serverEi) && bf
        .a(build.serverVed) && build.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    return build;
  }
}
