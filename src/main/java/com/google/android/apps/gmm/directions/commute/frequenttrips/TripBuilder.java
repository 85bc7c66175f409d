/*
 * Assembles a new CommuteTrip from five numbered parts, two waypoint requests and one day entry
 * per commute day. The first request gets firstLocation's number as its priority and, optionally,
 * the outbound time. The second gets secondLocation's number and, optionally, the return time.
 * SemanticTypeExtractor reads this priority field back as the waypoint's semantic type.
 */
package com.google.android.apps.gmm.directions.commute.frequenttrips;

import com.google.android.apps.gmm.directions.commute.schedule.CommuteItem;
import com.google.android.apps.gmm.directions.commute.schedule.CommuteRequest;
import com.google.android.apps.gmm.directions.commute.schedule.CommuteTrip;
import com.google.android.apps.gmm.directions.commute.schedule.Item;
import com.google.android.apps.gmm.directions.commute.schedule.TripHolder;
import com.google.android.apps.gmm.directions.commute.schedule.TripPartFactory;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableSet;
import com.google.maps.protos.CommuteDay;
import com.google.maps.proto.ContactInfo;
import com.google.maps.proto.SemanticType;
import com.google.maps.proto.SizeMessage;
import javax.inject.Inject;

public final class TripBuilder {

  private final TripPartFactory tripComponents;

  public final CommuteDaysProvider settings;

  @Inject
  public TripBuilder(TripPartFactory tripComponents, CommuteDaysProvider settings) {
    this.tripComponents = tripComponents;
    this.settings = settings;
  }

  /**
   * Every call creates a fresh trip and changes no state in this object. An empty days set yields
   * a trip with no day entries.
   */
  CommuteTrip buildTrip(String tripId,
                        SemanticType firstLocation,
                        SemanticType secondLocation,
                        ImmutableSet<Integer> days,
                        Optional<SizeMessage> outboundTime,
                        Optional<SizeMessage> returnTime) {

    // Build the general plumbing elements
    CommuteTrip commuteTrip = new CommuteTrip(
        TripPartFactory.createPart(tripComponents.firstPartProvider.get(), 1),
        TripPartFactory.createPart(tripComponents.secondPartProvider.get(), 2),
        TripPartFactory.createPart(tripComponents.thirdPartProvider.get(), 3),
        TripPartFactory.createPart(tripComponents.fourthPartProvider.get(), 4),
        TripPartFactory.createPart(tripId, 5));

    // Set the semantic type and the optional time of both waypoints of the trip.
    CommuteRequest outboundLocation = commuteTrip.addRequest();
    TripHolder outbound = outboundLocation.trip;
    ContactInfo outboundPerson = outbound.trip;
    // ContactInfo is an immutable protobuf message, so the rebuilt copy must be stored back into
    // the holder or the priority is lost.
    outboundPerson = outboundPerson.toBuilder().setPriority(firstLocation.getNumber()).build();
    outbound.trip = outboundPerson;
    if (outboundTime.isPresent()) {
      // The outbound time goes on leg index 1 of the first request, while the return time below
      // goes on leg index 0 of the second.
      outboundLocation.legs.get(1).addItem().time.value = outboundTime.get();
    }

    CommuteRequest returnLocation = commuteTrip.addRequest();
    TripHolder inbound = returnLocation.trip;
    ContactInfo inboundPerson = inbound.trip;
    inboundPerson = inboundPerson.toBuilder().setPriority(secondLocation.getNumber()).build();
    inbound.trip = inboundPerson;
    if (returnTime.isPresent()) {
      returnLocation.legs.get(0).addItem().time.value = returnTime.get();
    }

    // Add one entry per commute day.
    CommuteItem theItems = commuteTrip.items.get();

    // Days are written in the set's iteration order; for {1, 2, 3, 4, 5} this adds five items with
    // dayOfWeek 1 to 5.
    for (int day : days) {
      Item theTime = theItems.addItem();

      CommuteDay dayPackage = theTime.day;
      dayPackage = dayPackage.toBuilder()
          .setDayOfWeek(day)
          .build();
      theTime.day = dayPackage;
    }

    return commuteTrip;
  }
}
