/*
 * Pushes the current major events to the experience session as search results. run reads all
 * events from the host's eventsManager and keeps each event's non-null details in list order. It
 * passes the resulting immutable list to updateExperiences, which receives an empty list when no
 * event has details.
 */
package com.google.android.apps.gmm.majorevents.disruptions;

import com.google.common.collect.ImmutableList;
import com.google.maps.fuel.SearchResult2;

import java.util.List;

final class MajorEventsPublisher implements Runnable {
    private final EventsHost host;

    @Override
    public final void run() {
        EventsHost host = this.host;
        com.google.android.apps.gmm.experiences.sheet.ExperienceSession session = host.experiencesProvider.get();
        List<com.google.android.apps.gmm.majorevents.events.MajorEvent> events = host.eventsManager.getAllEvents();
        ImmutableList.Builder builder = ImmutableList.builder();
        for (com.google.android.apps.gmm.majorevents.events.MajorEvent event : events) {
            SearchResult2 result = event.getDetails();
            if (result != null) {
                builder.add(result);
            }
        }
        session.updateExperiences((ImmutableList) builder.build());
    }

    MajorEventsPublisher(EventsHost host) {
        this.host = host;
    }
}
