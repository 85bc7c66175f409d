/*
 * Builds the immutable view model for a transit station card from a title, an optional station
 * feature ID, a requested time and an optional station response. The constructor does all the work
 * in one pass. It parses the response, collects agency items, and chooses either notice pages or a
 * station fragment host. It then lists the route's start, intermediate and end addresses, picks
 * the row that matches the requested time, and builds departure, intermediate and arrival rows
 * with a status and wait times. The static create and recreate methods rebuild a card through
 * StationCardFactory and carry over the old card's inputs. After construction, only
 * applyLabelWidth changes anything.
 */
package com.google.android.apps.gmm.directions.station.departures;

import android.content.Context;
import android.view.View;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.base.cardmodel.TwoLineItem;
import com.google.android.apps.gmm.base.views.header.IconConfig;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.directions.agencyinfo.AgencyInfoFactory;
import com.google.android.apps.gmm.directions.agencyinfo.viewmodel.AgencyInfoItem;
import com.google.android.apps.gmm.directions.avoidance.DialogPresenter;
import com.google.android.apps.gmm.directions.avoidance.TransitNotice;
import com.google.android.apps.gmm.directions.model.DirectionsEntryModel;
import com.google.android.apps.gmm.directions.model.DirectionsInfoModel;
import com.google.android.apps.gmm.directions.station.view.StationExpanded;
import com.google.android.apps.gmm.directions.station.view.StationFragmentHost;
import com.google.android.apps.gmm.directions.station.view.StationMapModel;
import com.google.android.apps.gmm.directions.traffic.overlay.OverlayManager;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.ColorParser;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.maps.R;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import com.google.maps.proto.ItineraryShiftStatus;
import com.google.maps.proto.TransitMode;
import com.google.maps.proto.TransitPlaceRequest;
import com.google.maps.routing2.Address2;
import com.google.maps.routing2.ImageInfo;
import com.google.maps.proto.routing.RouteStep;
import com.google.maps.routing2.TimeInfo;
import com.google.maps.routing2.Transfer;
import com.google.maps.routing2.TransitRouteDetails;

import java.io.Serializable;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;

import org.b.a.u;

public class StationCard2 implements StationExpanded, Serializable {
  /**
   * Every card shares these two listeners, which are stateless, so one instance of each is enough.
   */
  public static final View.OnClickListener backClickListener = new BackClickListener();
  public static final View.OnClickListener directionsClickListener =
      new StartDirectionsClickListener();
  public final String title;

  @Nullable public final String subtitle;

  /** The station's feature ID, if known, or {@code null}. */
  @Nullable private final FeatureId location;

  /** Requested departure time, used to pick the selected row. */
  @Nullable private final u departureTime;

  private final TransitMode routeOptions;

  /** Trip details, when applicable. */
  @Nullable private final StationDeparture routeState;

  private final Boolean expanded;
  /**
   * Wraps the optional note as a two-line item, or is null when no note was given.
   */
  @Nullable private final StaticTextSpec noteSpec;
  /**
   * The source's result is read once, in the constructor; rows, agencies and pages are never
   * refreshed from it later.
   */
  @Nullable public final ResultCallback<SerializableProto<TransitPlaceRequest>> stationDataSource;
  private final ImmutableList<AgencyInfoItem> agencies;
  /**
   * Empty when the transit pages parameter is enabled, because stationPage carries the content in
   * that mode.
   */
  public final ImmutableList<DirectionsEntryModel> pages;

  /**
   * Non-null only when the transit pages parameter is enabled; otherwise pages is used and this is
   * null.
   */
  @Nullable public final StationFragmentHost stationPage;
  public final boolean navigating;

  /** Text to label the current navigated item, or {@code null} if not navigating. */
  @Nullable public final String navigationLabel;

  /**
   * Built from the route's start address; null when there is no response or bit 0x1 of the route's
   * bitField is clear.
   */
  @Nullable public final TransitStepInfo departureRow;

  /** Transit rows. */
  public final ImmutableList<TransitStepInfo> rows;

  /**
   * Built from the route's end address; null when there is no response or bit 0x2 of the route's
   * bitField is clear.
   */
  @Nullable public final TransitStepInfo arrivalRow;

  /** All rows, including the departure and arrival rows. */
  private final ImmutableList<TransitStepInfo> allRows;

  /**
   * The entry of allRows at the index found by the time search, or null when no row matched.
   */
  @Nullable private final TransitStepInfo selectedRow;

  StationCard2(
      Context context,
      String title,
      @Nullable String subtitle,
      @Nullable FeatureId location,
      @Nullable u departureTime,
      TransitMode routeOptions,
      @Nullable StationDeparture routeState,
      boolean navigating,
      boolean expanded,
      @Nullable ResultCallback<SerializableProto<TransitPlaceRequest>> stationDataSource,
      @Nullable String note,
      OverlayManager route,
      AgencyInfoFactory agencyInfoFactory,
      DirectionsStationPicker stationPageFactory,
      ServerParameters clientParam) {
    // The constructor is package-visible, so callers that bypass the factory get the same title
    // check.
    if (title == null) {
      throw new NullPointerException();
    }
    this.title = title;
    this.subtitle = subtitle;
    this.location = location;
    this.departureTime = departureTime;
    this.routeOptions = routeOptions;
    this.routeState = routeState;
    this.expanded = Boolean.valueOf(expanded);
    this.noteSpec = note != null ? new StaticTextSpec(note) : null;
    this.stationDataSource = stationDataSource;
    // A missing source or a null result leaves place null, and every later step then falls back to
    // empty lists and null rows.
    SerializableProto<TransitPlaceRequest> stationData =
        stationDataSource != null ? stationDataSource.getResult() : null;
    TransitPlaceRequest place =
        stationData != null
            ? stationData.parseValue(
                (dp) TransitPlaceRequest.DEFAULT_INSTANCE.a(br.d, null),
                TransitPlaceRequest.DEFAULT_INSTANCE)
            : null;
    ImmutableList<AgencyInfoItem> agencies;
    if (place == null) {
      agencies = ImmutableList.of();
    } else {
      ImmutableList.Builder<AgencyInfoItem> agencyBuilder = ImmutableList.builder();
      // Each route step adds one agency item per image info on its transfer, in step order; a
      // missing transfer is replaced by the default instance rather than skipped.
      for (RouteStep step :
          (place.origin == null ? TransitRouteDetails.DEFAULT_INSTANCE : place.origin).steps) {
        Transfer seams = step.transfer == null ? Transfer.DEFAULT_INSTANCE : step.transfer;
        for (ImageInfo agency : seams.imageInfos) {
          agencyBuilder.add(agencyInfoFactory.create(context, agency));
        }
      }
      agencies = agencyBuilder.build();
    }
    this.agencies = agencies;
    // The server parameter picks exactly one content path: a fragment host built from the stops,
    // or notice pages built from the stops.
    if (clientParam.getTransitPagesParameters().enabled) {
      this.pages = ImmutableList.of();
      this.stationPage =
          stationPageFactory.createFragmentHost(
              context, place != null ? ImmutableList.copyOf(place.stops) : ImmutableList.of(), null);
    } else {
      this.pages =
          place != null
              ? TransitNotice.createNotices(
                  context, route, place.stops, new DialogPresenter())
              : ImmutableList.of();
      this.stationPage = null;
    }
    this.navigating = navigating;
    // The string resource is only resolved when navigating, which keeps navigationLabel null
    // otherwise.
    this.navigationLabel = navigating ? context.getString(R.string.NAVIGATION) : null;
    // Running maximum of the row times in seconds, so a row listed with an earlier time than a row
    // before it is treated as no earlier than that row.
    long prevLatestArrival = 0;
    ImmutableList<Address2> allSteps;
    if (place == null) {
      allSteps = ImmutableList.of();
    } else {
      // Lists addresses in the same order the rows are built later (start when bit 0x1 is set,
      // then every intermediate, then the end when bit 0x2 is set), so an index here is also an
      // index into allRows.
      ImmutableList.Builder<Address2> stepsBuilder = ImmutableList.builder();
      TransitRouteDetails origin =
          place.origin == null ? TransitRouteDetails.DEFAULT_INSTANCE : place.origin;
      if ((origin.bitField & 0x1) != 0) {
        stepsBuilder.add(
            origin.startAddress == null ? Address2.DEFAULT_INSTANCE : origin.startAddress);
      }
      stepsBuilder.addAll(origin.intermediateAddresses);
      if ((origin.bitField & 0x2) == 2) {
        stepsBuilder.add(
            origin.endAddress == null ? Address2.DEFAULT_INSTANCE : origin.endAddress);
      }
      allSteps = stepsBuilder.build();
    }
    // Selects the first row at this card's location that is not earlier than the requested time.
    int delayedRowIndex = -1;
    // With no location the search is skipped, delayedRowIndex stays -1, and every row gets
    // ON_TIME.
    if (location != null) {
      for (int rowIndex = 0; rowIndex < allSteps.size(); rowIndex++) {
        Address2 leg = allSteps.get(rowIndex);
        // Bit 8 of the address picks its realtime time over its scheduled time; a missing time
        // reads as the default instance.
        TimeInfo earliestArrival =
            (leg.bitField & 8) == 8
                ? leg.realtimeTime == null ? TimeInfo.DEFAULT_INSTANCE : leg.realtimeTime
                : leg.scheduledTime == null ? TimeInfo.DEFAULT_INSTANCE : leg.scheduledTime;
        // Example: times of 100, 90 and 200 give running values of 100, 100 and 200.
        prevLatestArrival =
            Math.max(prevLatestArrival, earliestArrival.seconds);
        // Adds 60 seconds of slack when TransitTextFormatter.hasKnownFare reports true for the
        // address.
        long latestArrival =
            prevLatestArrival + (TransitTextFormatter.hasKnownFare(leg) ? 60L : 0L);
        // The requested time is converted from milliseconds to seconds. Example: 150000 becomes
        // 150, so a matching row with a running time of 200 is selected, while one with a running
        // time of 100 is passed over.
        if (location.equals(FeatureId.fromCdocProto(leg.featureId))
            && (departureTime == null
                || latestArrival >= TimeUnit.MILLISECONDS.toSeconds(departureTime.a))) {
          delayedRowIndex = rowIndex;
          break;
        }
      }
    }
    // Fallback color, also passed as the default to parseColor; it is replaced only when bit 0x8
    // of the route's bitField is set.
    int transitColor = -12417548;
    if (place != null
        && ((place.origin == null
                        ? TransitRouteDetails.DEFAULT_INSTANCE
                        : place.origin)
                    .bitField
                & 0x8)
            == 8) {
      transitColor =
          ColorParser.parseColor(
              place.origin == null
                  ? TransitRouteDetails.DEFAULT_INSTANCE.lineColor
                  : place.origin.lineColor,
              -12417548);
    }
    // One start badge is shared by every row; it is null without route state or trip info.
    IconConfig startBadge = null;
    if (routeState != null) {
      if (routeState.tripInfo != null) {
        startBadge = routeState.tripInfo.getStartBadge();
      }
    }
    // rowIx is the current row's position in the combined start, intermediate and end sequence. It
    // becomes 1 after a departure row, so its findRouteStep lookups line up.
    int rowIx = 0;
    ImmutableList.Builder<TransitStepInfo> rowBuilder = ImmutableList.builder();
    if (place != null
        && ((place.origin == null
                        ? TransitRouteDetails.DEFAULT_INSTANCE
                        : place.origin)
                    .bitField
                & 0x1)
            != 0) {
      TransitRouteDetails origin = place.origin == null ? TransitRouteDetails.DEFAULT_INSTANCE : place.origin;
      Address2 stationStart =
          origin.startAddress == null ? Address2.DEFAULT_INSTANCE : origin.startAddress;
      // The departure row is position 0. It is ON_TIME when nothing was selected, CANCELLED when
      // it is the selected row, and DELAYED when the selected row comes later.
      int startStatus =
          delayedRowIndex < 0
              ? TransitStatus.ON_TIME
              : delayedRowIndex > 0
                  ? TransitStatus.DELAYED
                  : ((delayedRowIndex < 0)
                      ? TransitStatus.UNKNOWN
                      : TransitStatus.CANCELLED);
      // Position 1 is the address directly after the start.
      Address2 after =
          findRouteStep((place.origin != null
              ? place.origin
              : TransitRouteDetails.DEFAULT_INSTANCE), 1);
      // The wait is the next address's arrival seconds minus the start's realtime seconds, clamped
      // at zero. For example, 400 - 340 gives 60, and 300 - 340 gives 0.
      long departureWait =
          stationStart == null
              ? 0
              : after == null
                  ? 0
                  : Math.max(
                      0L,
                      (after.arrivalTime == null
                                  ? TimeInfo.DEFAULT_INSTANCE
                                  : after.arrivalTime)
                              .seconds
                          - (stationStart.realtimeTime == null
                                  ? TimeInfo.DEFAULT_INSTANCE
                                  : stationStart.realtimeTime)
                              .seconds);
      // The leading wait is 0 because nothing comes before the departure row.
      this.departureRow =
          new TransitStepInfo(
              context,
              stationStart,
              transitColor,
              startStatus,
              0L,
              departureWait,
              TransitEndpoint.DEPARTURE,
              startBadge);
      rowIx++;
      rowBuilder.add(departureRow);
    } else {
      this.departureRow = null;
    }
    // Collects the intermediate rows only; each row goes both here (rows) and into rowBuilder
    // (allRows).
    ImmutableList.Builder<TransitStepInfo> allRowsBuilder = ImmutableList.builder();
    if (place != null) {
      for (Address2 rowStep :
          (place.origin == null ? TransitRouteDetails.DEFAULT_INSTANCE : place.origin)
              .intermediateAddresses) {
        // Neighbours are looked up by position; a null neighbour at either end of the sequence
        // makes the matching wait 0.
        Address2 before =
            findRouteStep(
                (place.origin == null ? TransitRouteDetails.DEFAULT_INSTANCE : place.origin),
                rowIx - 1);
        Address2 after =
            findRouteStep(
                (place.origin == null ? TransitRouteDetails.DEFAULT_INSTANCE : place.origin),
                rowIx + 1);
        // The wait into this row is its arrival minus the previous address's realtime, clamped at
        // zero.
        long departureWait =
            before == null
                ? 0
                : rowStep == null
                    ? 0
                    : Math.max(
                        0L,
                        (rowStep.arrivalTime == null
                                    ? TimeInfo.DEFAULT_INSTANCE
                                    : rowStep.arrivalTime)
                                .seconds
                            - (before.realtimeTime == null
                                    ? TimeInfo.DEFAULT_INSTANCE
                                    : before.realtimeTime)
                                .seconds);
        // The wait out of this row is the next address's arrival minus this row's realtime,
        // clamped at zero.
        long arrivalWait =
            rowStep == null
                ? 0
                : after == null
                    ? 0
                    : Math.max(
                        0L,
                        (after.arrivalTime == null
                                    ? TimeInfo.DEFAULT_INSTANCE
                                    : after.arrivalTime)
                                .seconds
                            - (rowStep.realtimeTime == null
                                    ? TimeInfo.DEFAULT_INSTANCE
                                    : rowStep.realtimeTime)
                                .seconds);
        // Status depends on position relative to the selected index. For example, with index 2
        // selected, positions 0 and 1 are DELAYED, position 2 is CANCELLED and position 3 onward
        // is UNKNOWN. With nothing selected, every row is ON_TIME.
        int rowStatus =
            delayedRowIndex < 0
                ? TransitStatus.ON_TIME
                : rowIx < delayedRowIndex
                    ? TransitStatus.DELAYED
                    : ((rowIx > delayedRowIndex)
                        ? TransitStatus.UNKNOWN
                        : TransitStatus.CANCELLED);
        TransitStepInfo rowInfo =
            new TransitStepInfo(
                context,
                rowStep,
                transitColor,
                rowStatus,
                departureWait,
                arrivalWait,
                TransitEndpoint.NONE,
                startBadge);
        allRowsBuilder.add(rowInfo);
        rowBuilder.add(rowInfo);
        rowIx++;
      }
    }
    // rows holds only the intermediates; the endpoints are exposed through departureRow and
    // arrivalRow instead.
    this.rows = allRowsBuilder.build();
    if (place != null
        && ((place.origin == null
                        ? TransitRouteDetails.DEFAULT_INSTANCE
                        : place.origin)
                    .bitField
                & 0x2)
            == 2) {
      TransitRouteDetails origin = place.origin == null ? TransitRouteDetails.DEFAULT_INSTANCE : place.origin;
      Address2 stationEnd =
          origin.endAddress == null ? Address2.DEFAULT_INSTANCE : origin.endAddress;
      // Position equal to the intermediate count is the last intermediate when a start address is
      // present (start at 0, intermediates at 1..n). The wait is the end's arrival minus that
      // address's realtime, clamped at zero, or 0 when the lookup returns null.
      long departureWait =
          findRouteStep(
                          (place.origin == null
                              ? TransitRouteDetails.DEFAULT_INSTANCE
                              : place.origin),
                          (place.origin == null
                                  ? TransitRouteDetails.DEFAULT_INSTANCE
                                  : place.origin)
                              .intermediateAddresses
                              .size())
                      == null
                  ? 0
                  : stationEnd == null
                      ? 0
                      : Math.max(
                          0L,
                          (stationEnd.arrivalTime == null
                                      ? TimeInfo.DEFAULT_INSTANCE
                                      : stationEnd.arrivalTime)
                                  .seconds
                              - (findRouteStep(
                                              (place.origin == null
                                                  ? TransitRouteDetails.DEFAULT_INSTANCE
                                                  : place.origin),
                                              (place.origin == null
                                                      ? TransitRouteDetails.DEFAULT_INSTANCE
                                                      : place.origin)
                                                  .intermediateAddresses.size())
                                          .realtimeTime == null
                                      ? TimeInfo.DEFAULT_INSTANCE
                                      : findRouteStep(
                                              (place.origin == null
                                                  ? TransitRouteDetails.DEFAULT_INSTANCE
                                                  : place.origin),
                                              (place.origin == null
                                                      ? TransitRouteDetails.DEFAULT_INSTANCE
                                                      : place.origin)
                                                  .intermediateAddresses.size())
                                          .realtimeTime)
                              .seconds);
      // After the loop, rowIx equals the arrival row's position, so the arrival row follows the
      // same positional status rule as the intermediates.
      int endStatus =
          delayedRowIndex < 0
              ? TransitStatus.ON_TIME
              : rowIx < delayedRowIndex
                  ? TransitStatus.DELAYED
                  : ((rowIx > delayedRowIndex)
                      ? TransitStatus.UNKNOWN
                      : TransitStatus.CANCELLED);
      // The trailing wait is 0 because nothing comes after the arrival row.
      this.arrivalRow =
          new TransitStepInfo(
              context,
              stationEnd,
              transitColor,
              endStatus,
              departureWait,
              0L,
              TransitEndpoint.ARRIVAL,
              startBadge);
      rowBuilder.add(arrivalRow);
    } else {
      this.arrivalRow = null;
    }
    // Order is departure, intermediates, then arrival, which matches allSteps, so delayedRowIndex
    // indexes this list directly.
    this.allRows = rowBuilder.build();
    // The bounds check returns null rather than throwing when the index is past the end.
    this.selectedRow =
        delayedRowIndex >= 0
            ? delayedRowIndex < allRows.size() ? allRows.get(delayedRowIndex) : null
            : null;
  }

  /**
   * Returns the address at {@code pos}, counting the start, intermediate and end addresses in
   * order, or {@code null} if {@code pos} is out of range.
   */
  @Nullable
  private static Address2 findRouteStep(TransitRouteDetails origin, int pos) {
    // Counts every address in the sequence, including the start and end when their bits are set.
    int midFirst = origin.intermediateAddresses.size();
    if ((origin.bitField & 0x1) != 0) {
      midFirst++;
    }
    if ((origin.bitField & 0x2) == 2) {
      midFirst++;
    }
    // -1 marks an absent endpoint, so no in-range position can match it.
    final int transferFirst;
    if ((origin.bitField & 0x1) == 0) {
      transferFirst = -1;
    } else {
      transferFirst = 0;
    }
    final int transferLast;
    if ((origin.bitField & 0x2) == 2) {
      transferLast = midFirst - 1;
    } else {
      transferLast = -1;
    }
    // Example with both endpoints and 3 intermediates: the count is 5, position 0 is the start,
    // position 4 is the end, and positions 1 to 3 map to intermediates 0 to 2.
    if (pos < 0 || pos >= midFirst) {
      return null;
    } else if (pos == transferFirst) {
      return origin.startAddress == null ? Address2.DEFAULT_INSTANCE : origin.startAddress;
    } else if (pos == transferLast) {
      return origin.endAddress == null ? Address2.DEFAULT_INSTANCE : origin.endAddress;
    } else {
      // Subtracts 1 only when a start address occupies position 0.
      int rowIx = pos - (origin.bitField & 0x1);
      return origin.intermediateAddresses.get(rowIx);
    }
  }

  /**
   * Returns null for a missing title instead of letting the constructor throw. A new card starts
   * not navigating and expanded, with no data and no note.
   */
  @Nullable
  public static StationCard2 create(
      Context context,
      StationCardFactory factory,
      @Nullable String title,
      @Nullable String subtitle,
      @Nullable FeatureId location,
      @Nullable u departureTime,
      TransitMode routeOptions,
      @Nullable StationDeparture routeState) {
    return title != null
        ? factory.create(
            context,
            title,
            subtitle,
            location,
            departureTime,
            routeOptions,
            routeState,
            false,
            true,
            null,
            null)
        : null;
  }

  /**
   * Returns null until stationData has a result. Otherwise it keeps the old card's inputs and
   * navigating flag, collapses the card and attaches the data; any old note is dropped.
   */
  @Nullable
  public static StationCard2 recreateWithData(
      Context context,
      StationCardFactory factory,
      StationCard2 oldCard,
      ResultCallback<SerializableProto<TransitPlaceRequest>> stationData) {
    return stationData.getResult() != null
        ? factory.create(
            context,
            oldCard.title,
            oldCard.subtitle,
            oldCard.location,
            oldCard.departureTime,
            oldCard.routeOptions,
            oldCard.routeState,
            oldCard.navigating,
            false,
            stationData,
            null)
        : null;
  }

  /**
   * Keeps the old inputs and adds the note, but passes no data source, so the new card is
   * collapsed and has empty rows and agencies.
   */
  public static StationCard2 recreateWithName(
      Context context, StationCardFactory factory, StationCard2 oldCard, String transitNote) {
    return factory.create(
        context,
        oldCard.title,
        oldCard.subtitle,
        oldCard.location,
        oldCard.departureTime,
        oldCard.routeOptions,
        oldCard.routeState,
        oldCard.navigating,
        false,
        null,
        transitNote);
  }

  /**
   * Applies the widest primary or secondary text across all rows, endpoints included, to every
   * row, so the labels line up. For example, widths of 40, 55 and 30 give 55 to every row.
   */
  public final void applyLabelWidth(Function<CharSequence, Integer> measure) {
    int width = 0;
    for (TransitStepInfo info : allRows) {
      width = Math.max(width, measure.apply(info.primaryText));
      width = Math.max(width, measure.apply(info.secondaryText));
    }
    for (TransitStepInfo info : allRows) {
      // The thread check sits inside the loop, so it runs once per row and not at all when there
      // are no rows.
      ThreadType.UI_THREAD.checkCurrentThread(true);
      info.labelWidth = width;
      // Clears each row's cached label together with the width change.
      info.cachedLabel = null;
    }
  }

  /**
   * Returns the intermediate rows only, not the departure or arrival row.
   */
  @Override
  public final List<TransitStepInfo> c() {
    return rows;
  }

  @Override
  public final List<AgencyInfoItem> d() {
    return agencies;
  }

  @Override
  public final List<DirectionsEntryModel> e() {
    return pages;
  }

  @Nullable
  @Override
  public final StationFragmentHost f() {
    return stationPage;
  }

  @Override
  public final Boolean g() {
    return expanded;
  }

  @Nullable
  @Override
  public final TwoLineItem j() {
    return noteSpec;
  }

  @Nullable
  @Override
  public final DirectionsInfoModel k() {
    return routeState;
  }

  @Nullable
  @Override
  public final IconConfig l() {
    return routeState == null || routeState.tripInfo == null
        ? null
        : routeState.tripInfo.getTrailingBadge();
  }

  @Nullable
  @Override
  public final IconConfig m() {
    return routeState == null || routeState.tripInfo == null
        ? null
        : routeState.tripInfo.getStartBadge();
  }

  @Override
  public final Boolean a(ItineraryShiftStatus onTimeStatus) {
    return selectedRow != null ? selectedRow.onTimeStatus == onTimeStatus : false;
  }

  @Override
  public final Boolean h() {
    // True only when a row was selected and its onTimeStatus is non-null.
    return selectedRow != null ? selectedRow.onTimeStatus != null : false;
  }

  @Nullable
  @Override
  public final CharSequence o() {
    return routeState != null ? routeState.departureLabel : null;
  }

  @Override
  public final Boolean i() {
    return routeState != null;
  }

  @Override
  public final CharSequence n() {
    return selectedRow == null
        ? ""
        : selectedRow.onTimeStatus == ItineraryShiftStatus.CHANGED
            ? selectedRow.secondaryText
            : selectedRow.primaryText;
  }

  @Nullable
  @Override
  public final StationMapModel b() {
    // The arrival row serves as the map model, or null when there is no end address.
    return arrivalRow;
  }

  @Nullable
  @Override
  public final StationMapModel a() {
    // The departure row serves as the map model, or null when there is no start address.
    return departureRow;
  }
}
