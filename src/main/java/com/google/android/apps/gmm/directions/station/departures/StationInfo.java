/*
 * Builds a fixed snapshot of one station from a TileDetails tile: its name, its lines, the local
 * and metro lines with their merged departures, a time-ordered timetable list and agency info. A
 * first pass over tile.metadataList builds lines through TransitLineFactory. These are filtered
 * with LOCAL_OR_METRO_FILTER, and departures are gathered from each kept line's groups or flat
 * list, depending on isFrequent. A second pass over the same metadata makes a departure for each
 * step of TIMETABLE entries through TransitItemFactory, then sorts them by time with
 * ByTimeComparator. Every field is final and set once, and the getters return unmodifiable lists.
 */
package com.google.android.apps.gmm.directions.station.departures;

import android.content.Context;

import com.google.android.apps.gmm.base.views.header.IconConfig;
import com.google.android.apps.gmm.directions.agencyinfo.AgencyInfoViewModelFactory;
import com.google.android.apps.gmm.directions.agencyinfo.viewmodel.AgencyInfoViewModel;
import com.google.android.apps.gmm.directions.avoidance.DialogPresenter;
import com.google.android.apps.gmm.directions.avoidance.TransitLineViewModel;
import com.google.android.apps.gmm.directions.avoidance.TransitNotice;
import com.google.android.apps.gmm.directions.station.view.DepartureItem;
import com.google.android.apps.gmm.directions.station.view.StationAgencyInfo;
import com.google.android.apps.gmm.directions.station.view.StationLinesModel;
import com.google.android.apps.gmm.directions.station.view.StationTransitSummary;
import com.google.android.apps.gmm.directions.traffic.overlay.OverlayManager;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.common.a.be;
import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;
import com.google.common.h.c_2;
import com.google.maps.proto.CoordinatePair;
import com.google.maps.proto.ItineraryEntry;
import com.google.maps.proto.ItineraryGroup;
import com.google.maps.proto.ItineraryStep;
import com.google.maps.proto.TileDetails;
import com.google.maps.proto.TileRequest3;
import com.google.maps.proto.TransitDuration;
import com.google.maps.proto.TransitInfo;
import com.google.maps.proto.TransitMode;
import com.google.maps.routing2.TimeInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

/**
 * A station placemark that contains departure information.
 */
public class StationInfo implements StationAgencyInfo {

  public static final c_2 LOG = c_2.a("com/google/android/apps/gmm/directions/station/d/aj");

  /**
   * Set from tile.tileKey, or null in the empty instance.
   */
  @Nullable
  private final String agencyName;
  private final List<StationTransitSummary> lines;
  private final List<StationTransitSummary> groupedLines;
  private final List<DepartureItem> items;
  private final List<DepartureItem> timetableItems;
  /**
   * Null in the empty instance or when agencyInfoFactory.create returns null;
   * AgencyInfoClickHandler then logs instead of navigating.
   */
  @Nullable
  private final AgencyInfoViewModel agencyInfo;

  static {
    // The created handler is not stored.
    new AgencyInfoClickHandler();
  }

  /**
   * Decides which lines reach groupedLines and, through them, which departures reach items.
   */
  private static final Predicate<StationTransitSummary> LOCAL_OR_METRO_FILTER =
      new LocalOrMetroPredicate();

  /**
   * Empty station: no name and no agency info, and all four lists are empty, so callers can
   * iterate them without null checks.
   */
  public StationInfo() {
    agencyName = null;
    agencyInfo = null;
    lines = Collections.emptyList();
    groupedLines = Collections.emptyList();
    items = Collections.emptyList();
    timetableItems = Collections.emptyList();
    Collections.emptyList();
  }

  public StationInfo(
      OverlayManager directionsContext,
      AgencyInfoViewModelFactory agencyInfoFactory,
      TransitItemFactory itemFactory,
      TransitLineFactory lineFactory,
      Context context,
      TileDetails tile) {
    agencyName = tile.tileKey;
    // Lines get a parsed placemark only when the bit with value 4 is set in tile.flags; otherwise
    // they receive a null FeatureId.
    FeatureId placemark =
        ((tile.flags & 4) == 4) ? FeatureId.parse(tile.attribution) : null;
    String placemarkName = tile.tileKey;

    List<StationTransitSummary> linesModifiable = new ArrayList<>();
    for (TransitInfo metadata : tile.metadataList) {
      // An unrecognised rank maps to null, so it falls back to UNKNOWN; a null type would make
      // TransitLineFactory throw with argument index 5.
      TransitMode mode = TransitMode.forNumber(metadata.rank);
      if (mode == null) {
        mode = TransitMode.UNKNOWN;
      }
      IconConfig icon = TransitTextFormatter.getPrimaryIcon(metadata);

      for (TileRequest3 line : metadata.cards) {
        // Cards with no layers produce no line at all, so lines can hold fewer entries than there
        // are cards.
        if (line.layers.size() > 0) {
          // Falls back to SHORT, since TransitLineFactory rejects a null duration with argument
          // index 8.
          TransitDuration duration = TransitDuration.forNumber(metadata.durationClass);
          if (duration == null) {
            duration = TransitDuration.SHORT;
          }
          linesModifiable.add(lineFactory.create(placemark, placemarkName, mode, icon, line,
              duration));
        }
      }
    }
    lines = Collections.unmodifiableList(linesModifiable);

    // Collections2.filter gives a live filtered view; Lists.newArrayList copies it into a list of
    // its own.
    List<StationTransitSummary> groupedLinesModifiable =
        Lists.newArrayList(Collections2.filter(lines, LOCAL_OR_METRO_FILTER));

    List<DepartureItem> itemsModifiable = new ArrayList<>();
    for (StationTransitSummary line : groupedLinesModifiable) {
      // isFrequent is true when the line found an ALERT stop, and such a line keeps all its
      // departures in groups and leaves its flat list empty. Both branches are therefore needed to
      // collect every departure.
      if (line.isFrequent()) {
        for (StationLinesModel linesModel : line.getLinesInfo()) {
          itemsModifiable.addAll(linesModel.getLines());
        }
      } else {
        itemsModifiable.addAll(line.getDepartures());
      }
    }
    TransitTextFormatter.sortAndIndex(itemsModifiable);
    groupedLines = Collections.unmodifiableList(groupedLinesModifiable);
    items = Collections.unmodifiableList(itemsModifiable);

    // Unlike placemark above, this id is parsed with parseOrNull whatever the flags bit is, and
    // timetable departures use it.
    FeatureId placemarkId = FeatureId.parseOrNull(tile.attribution);
    String stationName = tile.tileKey;
    CoordinatePair location =
        tile.cameraInfo == null ? CoordinatePair.DEFAULT_INSTANCE : tile.cameraInfo;

    // We first collect all departure items and the times at which they leave, so we can order
    // the timetable items by departure time.
    List<be<TimeInfo, StationDeparture>> allItems = new ArrayList<>();
    for (TransitInfo metadata : tile.metadataList) {
      TransitMode mode = TransitMode.forNumber(metadata.rank);
      if (mode == null) {
        mode = TransitMode.UNKNOWN;
      }
      // Only TIMETABLE metadata feed timetableItems; lines built from the same entries in the
      // first pass are not LOCAL or METRO, so they never reach items.
      if (mode == TransitMode.TIMETABLE) {
        IconConfig icon = TransitTextFormatter.getPrimaryIcon(metadata);
        TransitMode timetableMode = TransitMode.forNumber(metadata.rank);
        if (timetableMode == null) {
          timetableMode = TransitMode.UNKNOWN;
        }
        for (TileRequest3 line : metadata.cards) {
          TransitLineViewModel viewModel =
              new TransitLineViewModel(directionsContext, line.tileSpecs, icon);
          for (ItineraryGroup group : line.layers) {
            for (ItineraryStep step : TransitTextFormatter.getSteps(group)) {
              // A step of another kind still yields a departure, built from the default entry.
              ItineraryEntry item =
                  step.kind == 1 ? (ItineraryEntry) step.payload
                      : ItineraryEntry.DEFAULT_INSTANCE;
              TimeInfo time =
                  item.endTime == null ? TimeInfo.DEFAULT_INSTANCE : item.endTime;
              TransitDuration duration = TransitDuration.forNumber(metadata.durationClass);
              if (duration == null) {
                duration = TransitDuration.SHORT;
              }
              // indexForClickLog is the size of allItems before the add, so it records collection
              // order, not sorted order. Times 300, 120 and 300 with indices 0, 1 and 2 end up in
              // index order 1, 0, 2, because Collections.sort is stable and keeps equal times in
              // collection order.
              StationDeparture departureItem = itemFactory.createDeparture(
                  placemarkId,
                  stationName,
                  location,
                  timetableMode,
                  viewModel,
                  duration,
                  group.key,
                  false,
                  null,
                  RelevancyMode.ALWAYS_RELEVANT,
                  Collections.singletonList(step),
                  com.google.common.logging.aq.aia,
                  allItems.size(),
                  null,
                  null);
              // The time travels in the pair so the sort can order entries without querying the
              // departure.
              allItems.add(new be<>(time, departureItem));
            }
          }
        }
      }
    }

    // We then sort the departure items by time.
    Collections.sort(allItems, new ByTimeComparator());
    // Only the departure half, field b, of each sorted pair is kept; the list is presized because
    // the count is known.
    List<DepartureItem> timetableItemsModifiable = new ArrayList<>(allItems.size());
    for (int i = 0, size = allItems.size(); i < size; i++) {
      timetableItemsModifiable.add(allItems.get(i).b);
    }
    timetableItems = Collections.unmodifiableList(timetableItemsModifiable);

    // Runs after both passes; notices come from tile.imageSpecs and agency info from
    // tile.imageInfos.
    TransitNotice.prepareAll(context, directionsContext, tile.imageSpecs, new DialogPresenter());
    agencyInfo = agencyInfoFactory.create(context, tile.imageInfos);
  }

  @Override
  @Nullable
  public final String getName() {
    return agencyName;
  }

  @Override
  public final List<StationTransitSummary> getGroupedLines() {
    return groupedLines;
  }

  @Override
  public final List<DepartureItem> getDepartures() {
    // Departures of the grouped lines after sortAndIndex; empty when the station has no LOCAL or
    // METRO line.
    return items;
  }

  @Override
  public final List<StationTransitSummary> getLines() {
    return lines;
  }

  @Override
  public final List<DepartureItem> getTimetableDepartures() {
    // Departures of TIMETABLE entries in ascending departure seconds, with ties in collection
    // order.
    return timetableItems;
  }

  @Override
  @Nullable
  public final AgencyInfoViewModel getAgencyInfo() {
    return agencyInfo;
  }

}
