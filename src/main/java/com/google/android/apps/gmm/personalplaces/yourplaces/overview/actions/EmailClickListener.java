/*
 * Opens the mail link attached to a reservation card when its email action is clicked. The
 * reservation's tag selects which variant message to read, and one LatLngPoint2 field of that
 * variant supplies the string handed to UrlFragment with the "mail" mode. Tags without such a
 * field, and any empty string, leave the click with no effect. ReservationItem attaches this
 * listener for every non-zero tag except the calendar-event one, which gets OpenUrlClickListener
 * instead.
 */
package com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions;

import android.view.View;

import com.google.android.apps.gmm.base.fragments.UrlFragment;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.au.proto.PluralTags;
import com.google.maps.proto.ExtendedRecord;
import com.google.maps.proto.LatLngPoint2;
import com.google.maps.proto.LocationInfo;
import com.google.maps.proto.RouteRequest2;
import com.google.maps.proto.RoadDetail;
import com.google.maps.proto.TransitRouteRequest;
import com.google.maps.proto.Trip5;

final class EmailClickListener implements View.OnClickListener {
  private final ReservationItem card;

  EmailClickListener(ReservationItem reservationItem) {
    this.card = reservationItem;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    String str;
    ReservationItem reservationItem = this.card;
    int tag = PluralTags.tagFromIndex(reservationItem.reservation.valueCase);
    // Tag 0 throws before any variant is read.
    if (tag == 0) {
      throw new NullPointerException();
    }
    // Cases 2 to 7 each read a different LatLngPoint2 field of their variant; any other case,
    // including the calendar-event case 8, yields the empty string.
    switch (tag - 1) {
      case 2:
        // Each cast is guarded by valueCase itself, so if it disagrees with the tag the variant's
        // default instance is read, and an unset field is replaced by LatLngPoint2's default
        // before its value is taken.
        RoadDetail roadDetail = reservationItem.reservation.valueCase == 2
            ? (RoadDetail) reservationItem.reservation.value
            : RoadDetail.defaultInstance;
        LatLngPoint2 latLngPoint2 = roadDetail.origin == null
            ? LatLngPoint2.DEFAULT_INSTANCE
            : roadDetail.origin;
        String str2 = latLngPoint2.value;
        str = str2;
        break;
      case 3:
        RouteRequest2 routeRequest2 = reservationItem.reservation.valueCase == 3
            ? (RouteRequest2) reservationItem.reservation.value
            : RouteRequest2.DEFAULT_INSTANCE;
        LatLngPoint2 latLngPoint22 = routeRequest2.endPoint == null
            ? LatLngPoint2.DEFAULT_INSTANCE
            : routeRequest2.endPoint;
        String str3 = latLngPoint22.value;
        str = str3;
        break;
      case 4:
        ExtendedRecord extendedRecord = reservationItem.reservation.valueCase == 4
            ? (ExtendedRecord) reservationItem.reservation.value
            : ExtendedRecord.defaultInstance;
        LatLngPoint2 latLngPoint23 = extendedRecord.settings == null
            ? LatLngPoint2.DEFAULT_INSTANCE
            : extendedRecord.settings;
        String str4 = latLngPoint23.value;
        str = str4;
        break;
      case 5:
        Trip5 trip5 = reservationItem.reservation.valueCase == 5
            ? (Trip5) reservationItem.reservation.value
            : Trip5.DEFAULT_INSTANCE;
        LatLngPoint2 latLngPoint24 = trip5.origin == null
            ? LatLngPoint2.DEFAULT_INSTANCE
            : trip5.origin;
        String str5 = latLngPoint24.value;
        str = str5;
        break;
      case 6:
        LocationInfo locationInfo = reservationItem.reservation.valueCase == 6
            ? (LocationInfo) reservationItem.reservation.value
            : LocationInfo.DEFAULT_INSTANCE;
        LatLngPoint2 latLngPoint25 = locationInfo.origin == null
            ? LatLngPoint2.DEFAULT_INSTANCE
            : locationInfo.origin;
        String str6 = latLngPoint25.value;
        str = str6;
        break;
      case 7:
        TransitRouteRequest transitRouteRequest = reservationItem.reservation.valueCase == 7
            ? (TransitRouteRequest) reservationItem.reservation.value
            : TransitRouteRequest.DEFAULT_INSTANCE;
        LatLngPoint2 latLngPoint26 = transitRouteRequest.preferences == null
            ? LatLngPoint2.DEFAULT_INSTANCE
            : transitRouteRequest.preferences;
        String str7 = latLngPoint26.value;
        str = str7;
        break;
      default:
        str = "";
        break;
    }
    String str8 = str;
    // An empty string skips the fragment entirely, so clicking a reservation without a link does
    // nothing.
    if (!str8.isEmpty()) {
      BaseFragmentActivity baseFragmentActivity = reservationItem.activity;
      // The string goes to UrlFragment.newInstance unchanged, and the fragment is then shown under
      // the tag it reports for itself.
      UrlFragment urlFragment = UrlFragment.newInstance(str8, "mail");
      baseFragmentActivity.showFragment(urlFragment, urlFragment.getFragmentTag());
    }
  }
}
