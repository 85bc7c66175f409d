/*
 * Summarises one transit line at a station, built from a TileRequest3 card. A first pass over the
 * card's layers looks for an ALERT stop and stops at the first one found. The second pass turns
 * steps into departures through TransitItemFactory. With an alert, each step of each layer becomes
 * a departure, and each layer is wrapped in a TransitGroup. Without one, only the first step per
 * layer is kept, and the departures are flattened into one list. isFrequent reports that alert
 * flag, and StationInfo uses it to choose between getLinesInfo and getDepartures. The badges,
 * views and count come from the shared TransitLineViewModel.
 */
package com.google.android.apps.gmm.directions.station.departures;

import com.google.android.apps.gmm.base.views.header.IconConfig;
import com.google.android.apps.gmm.directions.avoidance.TransitLineViewModel;
import com.google.android.apps.gmm.directions.station.view.DepartureItem;
import com.google.android.apps.gmm.directions.station.view.StationLinesModel;
import com.google.android.apps.gmm.directions.station.view.StationTransitSummary;
import com.google.android.apps.gmm.directions.traffic.overlay.OverlayManager;
import com.google.android.apps.gmm.directions.views.DirectionsView;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.common.base.Strings;
import com.google.maps.proto.ItineraryEntry;
import com.google.maps.proto.ItineraryGroup;
import com.google.maps.proto.ItineraryStep;
import com.google.maps.proto.TileRequest3;
import com.google.maps.proto.TransitDuration;
import com.google.maps.proto.TransitMode;
import com.google.maps.routing2.Leg;
import com.google.maps.proto.routing.StopType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

public final class TransitLine implements StationTransitSummary {
  @Nullable
  private final String lineId;
  private final TransitLineViewModel viewModel;
  private final List<DepartureItem> items;
  private final List<StationLinesModel> groups;
  private final TransitMode type;
  /**
   * True when any kind 1 step in any layer has a stop of type ALERT; it decides whether departures
   * end up in groups or in items.
   */
  private final boolean alert;

  public TransitLine(
      OverlayManager directionsContext,
      TransitItemFactory itemFactory,
      @Nullable FeatureId placemarkId,
      String stationName,
      TransitMode type,
      @Nullable IconConfig icon,
      TileRequest3 line,
      TransitDuration durationClass) {
    this.viewModel = new TransitLineViewModel(directionsContext, line.tileSpecs, icon);
    this.type = type;
    boolean alert = false;
    // The label lets the first ALERT stop end all three nested loops at once, since a single hit
    // settles the flag.
    loop:
    for (ItineraryGroup group : line.layers) {
      for (ItineraryStep option : TransitTextFormatter.getSteps(group)) {
        if (option.kind != 1) {
          continue;
        }
        ItineraryEntry route = option.kind == 1 ? (ItineraryEntry) option.payload
            : ItineraryEntry.DEFAULT_INSTANCE;
        for (Leg station : route.stops) {
          // A stop type of 0 is replaced by UNKNOWN before the ALERT comparison.
          int stopType = StopType.forNumber(station.stopType);
          if (stopType == 0) {
            stopType = StopType.UNKNOWN;
          }
          if (stopType == StopType.ALERT) {
            alert = true;
            break loop;
          }
        }
      }
    }
    this.alert = alert;
    List<DepartureItem> itemsModifiable = new ArrayList<>();
    List<StationLinesModel> groupsModifiable = new ArrayList<>();
    // Unlike the scan above, this pass takes steps of every kind, so a non-kind-1 step can still
    // become a departure.
    for (ItineraryGroup group : line.layers) {
      List<DepartureItem> groupItems = new ArrayList<>();
      for (ItineraryStep option : TransitTextFormatter.getSteps(group)) {
        // The click index is the departure's position within its own layer. With an alert, a layer
        // of three steps gets 0, 1 and 2; without one, every departure gets 0. The location is
        // passed as null here.
        groupItems.add(itemFactory.createDeparture(
                placemarkId,
                stationName,
                null,
                type,
                this.viewModel,
                durationClass,
                group.key,
                false,
                null,
                RelevancyMode.ALWAYS_RELEVANT,
                Collections.singletonList(option),
                com.google.common.logging.aq.aia,
                groupItems.size(),
                null, null));
        if (!alert) {
          // Without an alert only the first step of each group is used.
          break;
        }
      }
      // Exactly one of groups and items receives the departures: with an alert items stays empty,
      // and without one groups does.
      if (alert) {
        groupsModifiable.add(new TransitGroup(group, groupItems));
      } else {
        // Flatten the groups, if there is no alert.
        itemsModifiable.addAll(groupItems);
      }
    }
    // Only the flat list is sorted and indexed; departures inside TransitGroup keep their step
    // order.
    TransitTextFormatter.sortAndIndex(itemsModifiable);
    groups = Collections.unmodifiableList(groupsModifiable);
    items = Collections.unmodifiableList(itemsModifiable);
    // getTag returns this value, derived from the layers by TransitTextFormatter.getFirstPlatform.
    this.lineId = TransitTextFormatter.getFirstPlatform(line.layers);
  }

  @Override
  public final List<DepartureItem> getDepartures() {
    return items;
  }

  @Override
  public final List<com.google.android.apps.gmm.directions.station.view.StationLinesModel> getLinesInfo() {
    return groups;
  }

  @Override
  public final DirectionsView getSummaryView() {
    return this.viewModel.summaryView;
  }

  @Override
  @Nullable
  public final IconConfig getLeadingBadge() {
    // Prefers the main badge and falls back to the start badge, so the result is null only when
    // both are null.
    return viewModel.badge != null ? viewModel.badge : viewModel.startBadge;
  }

  @Override
  @Nullable
  public final IconConfig getTrailingBadge() {
    return viewModel.badge;
  }

  @Override
  @Nullable
  public final IconConfig getCenterBadge() {
    // The main badge is shown in the centre only when there is no overlay text; a null or empty
    // string both count as none.
    return Strings.isNullOrEmpty(viewModel.overlayText) ? viewModel.badge : null;
  }

  @Override
  @Nullable
  public final String getTag() {
    return lineId;
  }

  @Nullable
  @Override
  public final DirectionsView getOverlayView() {
    return this.viewModel.overlayView;
  }

  @Override
  @Nullable
  public final IconConfig getStartBadge() {
    return viewModel.startBadge;
  }

  @Override
  @Nullable
  public final IconConfig getEndBadge() {
    return viewModel.endBadge;
  }

  @Override
  @Nullable
  public final Integer getCount() {
    return this.viewModel.count;
  }

  @Override
  @Nullable
  public final String getOverlayText() {
    return viewModel.overlayText;
  }

  @Override
  public final TransitMode getTransitMode() {
    return type;
  }

  /**
   * Returns the alert flag, so it is true exactly when the departures sit in getLinesInfo instead
   * of getDepartures.
   */
  @Override
  public final boolean isFrequent() {
    return alert;
  }
}
