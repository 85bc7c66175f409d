/*
 * Presents one car rental reservation from a RoadDetail proto as a dismissible card. Each getter
 * tests a bit of detail.level to decide whether its field is present: 1 for pickup, 2 for
 * drop-off, 16 for confirmation, 0x80 for the code and 0x100 for the reserved make. Missing nested
 * messages are replaced by their default instances before fields are read. Dialog and error
 * strings come from the DismissibleCard defaults.
 */
package com.google.android.apps.gmm.place.personal.intelligence.reservation;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.fragments.UrlFragment;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.place.personal.intelligence.api.CarRentalModel;
import com.google.android.apps.gmm.shared.net.v2.rpc.TactilePersonalIntelligenceRpcType;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.a.at;
import com.google.common.a.aw;
import com.google.maps.proto.Label4;
import com.google.maps.proto.LatLngPoint2;
import com.google.maps.proto.RoadAnchor;
import com.google.maps.proto.RoadDetail;
import com.google.maps.proto.TokenInfo;

import javax.annotation.Nullable;

/**
 * Wraps a {@link RoadDetail} proto with the details of a car rental reservation and exposes them
 * via {@link CarRentalModel} attributes.
 */
public final class CarRentalCard extends DismissibleCard implements CarRentalModel {

  private final RoadDetail detail;

  public CarRentalCard(
      RoadDetail detail,
      ReservationsCardModel model,
      BaseFragmentActivity fragment,
      EventLogger eventLogger,
      TactilePersonalIntelligenceRpcType network) {
    super(model, fragment, eventLogger, network);
    this.detail = detail;
  }

  @Override
  @Nullable
  public String getConfirmation() {
    // With bit 16 set, summary is formatted into the confirmation string; a clear bit gives null
    // rather than an empty string.
    return (detail.level & 16) == 16
        ? fragment.getString(R.string.PERSONAL_CAR_RENTAL_CONFIRMATION, detail.summary)
        : null;
  }

  @Nullable
  @Override
  public String getDetails() {
    String reservationDetails = null;
    // Details exist only when the code bit 0x80 is set. The reserved make is optional and adds a
    // second part only with bit 0x100; for example, level 0x80 alone passes the code together with
    // a null make part.
    if (((detail.level & 0x80) == 128 ? detail.code : null) != null) {
      String detailSeparator = fragment.getString(R.string.PERSONAL_CAR_RENTAL_DETAILS_SEPARATOR);
      // Joins the non-null parts with the separator.
      reservationDetails =
          new at(detailSeparator)
              .a()
              .a(
                  new StringBuilder(),
                  new aw(
                          new Object[0],
                          ((detail.level & 0x80) == 128 ? detail.code : null),
                          ((detail.level & 0x100) == 256
                              ? fragment.getString(
                                  R.string.PERSONAL_CAR_RENTAL_RESERVED_MAKE, detail.description)
                              : null))
                      .iterator())
              .toString();
    }
    return reservationDetails;
  }

  @Override
  @Nullable
  public String getPickupLocation() {
    if ((detail.level & 1) == 0) {
      return null;
    }
    // Pickup location is the token of start.position, falling back to default instances when start
    // or its position is missing.
    TokenInfo position =
        (detail.start == null ? RoadAnchor.defaultInstance : detail.start).position;
    return (position == null ? TokenInfo.DEFAULT_INSTANCE : position).token;
  }

  @Override
  @Nullable
  public String getPickupText() {
    return (detail.level & 1) == 0
        ? null
        : fragment.getString(
            R.string.PERSONAL_CAR_RENTAL_PICKUP_WHERE,
            (detail.start == null ? RoadAnchor.defaultInstance : detail.start)
                .name);
  }

  @Override
  public Boolean hasPickup() {
    // Uses the same bit 1 as getPickupLocation and getPickupText, so it is true exactly when those
    // two skip their null return.
    return (detail.level & 1) != 0;
  }

  @Override
  @Nullable
  public String getDropOffLocation() {
    if ((detail.level & 2) != 2) {
      return null;
    }
    // Drop-off mirrors pickup, using bit 2 and the end anchor.
    TokenInfo position =
        (detail.end == null ? RoadAnchor.defaultInstance : detail.end).position;
    return (position == null ? TokenInfo.DEFAULT_INSTANCE : position).token;
  }

  @Override
  @Nullable
  public String getDropOffText() {
    return (detail.level & 2) != 2
        ? null
        : fragment.getString(
            R.string.PERSONAL_CAR_RENTAL_DROP_OFF_WHERE,
            (detail.end == null ? RoadAnchor.defaultInstance : detail.end)
                .name);
  }

  @Override
  public Boolean hasDropOff() {
    return (detail.level & 2) == 2;
  }

  @Override
  public DefaultInstanceHolder onEmailClick() {
    // The url is shown inside the app in a UrlFragment rather than launched as a view intent as
    // the calendar card does. An empty url shows nothing.
    String emailId = (detail.origin == null ? LatLngPoint2.DEFAULT_INSTANCE : detail.origin).url;
    if (!emailId.isEmpty()) {
      // Show the linked email.
      UrlFragment urlFragment = UrlFragment.newInstance(emailId, "mail");
      fragment.showFragment(urlFragment, urlFragment.getFragmentTag());
    }

    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public Boolean hasEmail() {
    return !(detail.origin == null ? LatLngPoint2.DEFAULT_INSTANCE : detail.origin)
        .url
        .isEmpty();
  }

  @Override
  public String getEntityId() {
    // Falls back to the default Label4 text when bounds is missing; an empty id disables the
    // dismiss action.
    return (detail.bounds == null ? Label4.DEFAULT_INSTANCE : detail.bounds)
        .text;
  }
}
