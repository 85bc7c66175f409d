/*
 * Presents a parking action in directions as a PlaceSelectionModel. It offers a title picked from
 * four labels read once from resources, a click that starts a parking search, and logging
 * parameters for that button. The title depends on the waypoint list, on the waypoint that gu.a
 * returns for it, on that waypoint's parsed DestinationInfo and on the isDestination flag. A click
 * notifies the refresh listener, prepares the parking actions, then hands the legs, start time and
 * overlay helper to findParking. Whether the card is preferred depends only on the connectivity
 * store's offline mode and active network.
 */
package com.google.android.apps.gmm.directions.menu;

import android.content.res.Resources;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.directions.parking.api.MapOverlayHelper;
import com.google.android.apps.gmm.directions.parking.api.ParkingActions;
import com.google.android.apps.gmm.directions.model.PlaceSelectionModel;
import com.google.android.apps.gmm.directions.model.RefreshListener;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.shared.net.PreferenceStore;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.logging.EventCode;
import com.google.maps.api.entity.ParkingInfo;
import com.google.maps.api.entity.ParkingPresence;
import com.google.maps.api.routing2.DestinationInfo;

import java.util.Locale;

/** Card that offers to find parking, see more parking options or edit the chosen parking. */
public final class ParkingCard implements PlaceSelectionModel {

  private final ParkingActions parkingActions;
  private final ImmutableList<Waypoint> legs;
  private final long startTimeMs;
  private final MapOverlayHelper parkingOptions;
  private final String findParkingLabel;
  private final String nearDestinationLabel;
  private final String editParkingLabel;
  private final String seeMoreLabel;
  private final RefreshListener navigationHandler;
  private final boolean isDestination;
  private final PreferenceStore connectivity;

  public ParkingCard(
      Resources res,
      ParkingActions controller,
      ImmutableList<Waypoint> legs,
      long startTimeMs,
      MapOverlayHelper parkingOptions,
      RefreshListener nav,
      boolean isDestination,
      PreferenceStore connectivity) {
    parkingActions = controller;
    this.legs = legs;
    this.startTimeMs = startTimeMs;
    this.parkingOptions = parkingOptions;
    // Labels are resolved once here, so getTitle only picks among stored strings.
    findParkingLabel = res.getString(R.string.FIND_PARKING);
    nearDestinationLabel = res.getString(R.string.FIND_PARKING_NEAR_DESTINATION);
    editParkingLabel = res.getString(R.string.EDIT_PARKING);
    seeMoreLabel = res.getString(R.string.SEE_MORE_PARKING_OPTIONS);
    navigationHandler = nav;
    this.isDestination = isDestination;
    this.connectivity = connectivity;
  }

  @Override
  public Boolean isVisible() {
    return true;
  }

  /** True when not forced offline and the current network is connected. */
  @Override
  public Boolean isPreferred() {
    // activeNetworkInfo is checked for null before isConnected is called on it, so a missing
    // network reads as not preferred.
    return !connectivity.offlineMode.isActive()
            && connectivity.activeNetworkInfo != null
            && connectivity.activeNetworkInfo.isConnected();
  }

  @Override
  public String getTitle() {
    String str;
    // An existing parking entry on the picked waypoint takes priority and yields the edit label.
    if (!legs.isEmpty() && com.google.common.c.gu.a(legs).parking != null) {
      str = editParkingLabel;
    } else {
      if (legs.isEmpty()) {
        // With no legs there is nothing to inspect, so the label depends only on isDestination:
        // nearDestinationLabel when it is false, findParkingLabel when it is true.
        str = Boolean.valueOf(!isDestination) ? nearDestinationLabel : findParkingLabel;
      } else {
        // Details are parsed into a DestinationInfo only when present. Missing details fall
        // through to the same isDestination choice below.
        SerializableProto serializableProto = com.google.common.c.gu.a(legs).details;
        DestinationInfo destinationInfo =
            serializableProto != null
                ? (DestinationInfo)
                    serializableProto.parseValue(
                        (com.google.ag.dp)
                            DestinationInfo.DEFAULT_INSTANCE.a(com.google.ag.br.d, null),
                        DestinationInfo.DEFAULT_INSTANCE)
                : null;
        if (destinationInfo != null) {
          ParkingInfo parkingInfo = destinationInfo.parkingInfo;
          // Missing parking info falls back to the default instance, and an unrecognised presence
          // number falls back to UNKNOWN_PARKING_PRESENCE. So only an explicit HAS_PARKING gives
          // the see-more label, and the equals call never sees null.
          ParkingPresence presence =
              ParkingPresence.forNumber(
                  (parkingInfo == null ? ParkingInfo.DEFAULT_INSTANCE : parkingInfo).presence);
          if ((presence == null ? ParkingPresence.UNKNOWN_PARKING_PRESENCE : presence)
              .equals(ParkingPresence.HAS_PARKING)) {
            str = seeMoreLabel;
          } else {
            str = Boolean.valueOf(!isDestination) ? nearDestinationLabel : findParkingLabel;
          }
        } else {
          str = Boolean.valueOf(!isDestination) ? nearDestinationLabel : findParkingLabel;
        }
      }
    }
    // The chosen label is upper-cased with the device's default locale, so the case rules follow
    // that locale.
    return str.toUpperCase(Locale.getDefault());
  }

  @Override
  public DefaultInstanceHolder onClick() {
    // The listener is notified first. Then prepare runs before findParking receives the legs and
    // start time captured in the constructor.
    navigationHandler.onRefresh();
    parkingActions.prepare();
    parkingActions.findParking(legs, startTimeMs, parkingOptions);
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public Ue3LoggingParams getLocation() {
    EventCode eventCode = EventCode.PARKING_BUTTON;
    ParamsBuilder2 paramsBuilder2 = Ue3LoggingParams.builder();
    paramsBuilder2.clientLeafVe = eventCode;
    Ue3LoggingParams ue3LoggingParams = paramsBuilder2.build();
    // The params count as invalid only when serverEi and serverVed are both empty and no leaf
    // event is set. They are returned either way; a failed check only writes a log line.
    boolean valid =
        (Strings.isNullOrEmpty(ue3LoggingParams.serverEi)
                && Strings.isNullOrEmpty(ue3LoggingParams.serverVed)
                && ue3LoggingParams.clientLeafVe == null)
            ? false
            : true;
    if (!valid) {
      Logger.log("Attempted to build invalid UE3 params.");
    }
    return ue3LoggingParams;
  }

  @Override
  public Boolean isSelectable() {
    // Destination cards cannot be selected; all others can.
    return Boolean.valueOf(!isDestination);
  }
}
