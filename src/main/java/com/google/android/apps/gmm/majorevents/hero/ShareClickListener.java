/*
 * Click handler that shares the event's title, description and link URL, all read from the parent
 * event's time-info message at click time.
 */
package com.google.android.apps.gmm.majorevents.hero;

import android.view.View;

import com.google.maps.fuel.PlaceDetails4;
import com.google.maps.proto.LatLngPoint2;

final class ShareClickListener implements View.OnClickListener {

  private final MajorEventPage parent;

  ShareClickListener(
      MajorEventPage parent) {
    this.parent = parent;
  }

  @Override
  public void onClick(View unused) {
    PlaceDetails4 d = parent.event.eventProto.timeInfo;
    // A missing time-info message is replaced by its default instance, and a missing link is
    // handled the same way in the share call, so share is still called.
    if (d == null) {
      d = PlaceDetails4.DEFAULT_INSTANCE;
    }
    LatLngPoint2 link = d.link;
    parent.sharingProvider.get().share(d.title, d.description,
        (link == null ? LatLngPoint2.DEFAULT_INSTANCE : link).url);
  }
}
