/*
 * Opens the reservation search by formatting a URI of the form base/search?params&source=gmm and
 * passing it to an ActivityLauncher, with the URI string as the fallback argument. For example,
 * "m=abc" produces search?m=abc&source=gmm.
 */
package com.google.android.apps.gmm.booking.home;

import android.app.Activity;
import android.net.Uri;

import com.google.android.apps.gmm.shared.launcher.ActivityLauncher;
import com.google.android.apps.gmm.shared.launcher.UriViewRunnable;

public final class ReservationLauncher {
  public static void launchReservationSearch(Activity context, String urlParams) {
    // urlParams is inserted as is, without encoding, so callers must pass an already formed query
    // fragment.
    Uri uri = Uri.parse(String.format(
              "%s/search?%s&%s",
              "https://www.google.com/maps/reserve",
              urlParams,
              "source=gmm"));
    ActivityLauncher activityLauncher = new ActivityLauncher(context);
    if (uri != null) {
      activityLauncher.runWithFallback(new UriViewRunnable(activityLauncher, uri), uri.toString());
    }
  }
}
