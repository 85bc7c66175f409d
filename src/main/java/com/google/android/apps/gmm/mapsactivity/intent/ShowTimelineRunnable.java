/*
 * Turns a place message into a timeline entry and opens it in day view through the handler's
 * timeline listener. The prompt state given at construction becomes the entry's location-history
 * prompt, while the secondary prompt is always NO.
 */
package com.google.android.apps.gmm.mapsactivity.intent;

import com.google.android.apps.gmm.mapsactivity.api.TimelineEntry;
import com.google.android.apps.gmm.mapsactivity.api.TimelineViewType;
import com.google.android.apps.gmm.mapsactivity.api.TriState;
import com.google.maps.proto.Place2;
import com.google.maps.proto.Place5;
import com.google.maps.proto.RouteLeg2;
import com.google.maps.proto.RouteSegment3;

import org.b.a.u;

final class ShowTimelineRunnable implements Runnable {
  private final ExtendedIntentHandler handler;
  private final Place5 place;
  private final TriState state;

  ShowTimelineRunnable(ExtendedIntentHandler handler, Place5 place, TriState state) {
    this.handler = handler;
    this.place = place;
    this.state = state;
  }

  @Override
  public void run() {
    // Missing nested messages fall back to default instances. A place with no details therefore
    // still produces an entry built from default values instead of throwing.
    RouteLeg2 routeLeg = place.details;
    if (routeLeg == null) {
      routeLeg = RouteLeg2.DEFAULT_INSTANCE;
    }
    // This local shadows the place field for the rest of run.
    RouteSegment3 place = routeLeg.arrival;
    if (place == null) {
      place = RouteSegment3.DEFAULT_INSTANCE;
    }
    TimelineEntry entry =
        TimelineEntry.builder()
            .setTime(new u(place.durationSeconds))
            .setPlaceName(
                (place.place == null ? Place2.DEFAULT_INSTANCE : place.place)
                    .placeName)
            .setPromptLocationHistoryEnablement(state)
            .setSecondaryPrompt(TriState.NO)
            .setViewType(TimelineViewType.DAY_VIEW)
            .build();
    handler.timelineListener.open(entry);
  }
}
