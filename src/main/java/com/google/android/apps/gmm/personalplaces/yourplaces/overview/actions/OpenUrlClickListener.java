/*
 * Opens the link of a calendar-event reservation: it reads the RoadRoute variant's origin value,
 * parses it as a Uri and runs a UriViewRunnable for it through ActivityLauncher.runWithFallback,
 * passing the Uri's string form as the second argument.
 */
package com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions;

import android.net.Uri;
import android.view.View;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.shared.launcher.ActivityLauncher;
import com.google.android.apps.gmm.shared.launcher.UriViewRunnable;
import com.google.common.a.bf;
import com.google.maps.proto.LatLngPoint2;
import com.google.maps.proto.RoadRoute;

final class OpenUrlClickListener implements View.OnClickListener {
  private final ReservationItem card;

  OpenUrlClickListener(ReservationItem reservationItem) {
    this.card = reservationItem;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    ReservationItem reservationItem = this.card;
    BaseFragmentActivity baseFragmentActivity = reservationItem.activity;
    // If valueCase is not 8 the default RoadRoute is read, so the origin's default instance
    // supplies the string.
    RoadRoute roadRoute = reservationItem.reservation.valueCase == 8
        ? (RoadRoute) reservationItem.reservation.value
        : RoadRoute.defaultInstance;
    LatLngPoint2 latLngPoint2 = roadRoute.origin == null
        ? LatLngPoint2.DEFAULT_INSTANCE
        : roadRoute.origin;
    String str2 = latLngPoint2.value;
    ActivityLauncher activityLauncher = new ActivityLauncher(baseFragmentActivity);
    // The string must pass this check before parsing, and a null Uri is skipped, so such a value
    // makes the click do nothing.
    if (!bf.a(str2)) {
      Uri uri = Uri.parse(str2);
      if (uri != null) {
        activityLauncher.runWithFallback(new UriViewRunnable(activityLauncher, uri), uri.toString());
      }
    }
  }
}
