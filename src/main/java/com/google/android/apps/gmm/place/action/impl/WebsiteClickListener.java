/*
 * Opens the place's website on click. This requires a loaded place, an active activity context and
 * website data. It then shows a PLACE_ACTION notification and launches the URL through an
 * ActivityLauncher tied to the owner's fragment.
 */
package com.google.android.apps.gmm.place.action.impl;

import android.net.Uri;
import android.view.View;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.shared.launcher.ActivityLauncher;
import com.google.android.apps.gmm.shared.launcher.UriViewRunnable;
import com.google.common.a.bf;
import com.google.common.logging.aq;
import com.google.maps.proto.LatLngPoint2;
import com.google.settings.proto.StatusCode;

final class WebsiteClickListener implements View.OnClickListener {
  private final PlaceActionCards owner;

  WebsiteClickListener(PlaceActionCards owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View v) {
    PlaceActionCards owner = this.owner;

    Place place = owner.placemarkHolder.get();
    if (place != null && owner.activityContext.isActive()) {
      LatLngPoint2 placeData = place.getWebsite();

      // A place with no website data ends the click without any notification.
      if (placeData != null) {
        String uriData = placeData.url;

        owner.iamHereProvider.a().showNotification(
          owner.placemarkHolder != null
            ? (Place) owner.placemarkHolder.get() : null,
          StatusCode.PLACE_ACTION, aq.Sv);

        ActivityLauncher launcher = new ActivityLauncher(owner.fragment);

        // When bf.a holds for the URL string, the notification has still been shown but nothing is
        // launched.
        Uri url = bf.a(uriData) ? null : Uri.parse(uriData);

        if (url != null) {
          launcher.runWithFallback(new UriViewRunnable(
            launcher, url), url.toString());
        }
      }
    }
  }
}
