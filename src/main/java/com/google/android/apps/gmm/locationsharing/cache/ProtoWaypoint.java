/*
 * Holds one location-sharing waypoint: a Response built from list item details, or read back from
 * an Event, stored with a start time and a fixed duration. appendTo copies an incoming Locations
 * message and adds the waypoint only when no incoming entry has the same metadata name. toProto
 * stores the start time and the waypoint as a mode-2 Event with a Sighting payload, and fromProto
 * reverses it. equals and hashCode both use duration, start and waypoint, so the two stay
 * consistent.
 */
package com.google.android.apps.gmm.locationsharing.cache;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.ag.bt;
import com.google.ag.cn;
import com.google.ag.dq;
import com.google.ag.ds;
import com.google.android.apps.gmm.locationsharing.proto.Event;
import com.google.android.apps.gmm.locationsharing.proto.EventBuilder;
import com.google.android.apps.gmm.locationsharing.proto.Locations;
import com.google.android.apps.gmm.locationsharing.proto.LocationsBuilder;
import com.google.android.apps.gmm.locationsharing.proto.Sighting;
import com.google.android.apps.gmm.locationsharing.proto.SightingBuilder;
import com.google.common.a.ba;
import com.google.common.c.ef;
import com.google.common.c.gb;
import com.google.common.c.gc;
import com.google.common.c.gz;
import com.google.common.c.ob;
import com.google.common.c.ou;
import com.google.maps.gmm.proto2.ListItemDetails;
import com.google.maps.offering.detail.OfferingDetails;
import com.google.maps.offering.detail.OfferingDetailsBuilder;
import com.google.maps.proto.Response;
import com.google.maps.proto.ResponseBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.b.a.n;
import org.b.a.u;

public final class ProtoWaypoint extends SharingBase {
  /**
   * Every instance gets this duration, whether made from details or from fromProto, so toProto
   * writes no duration and decoding loses none.
   */
  private static final n DEFAULT_DURATION = n.c(1L);

  public ProtoWaypoint(u start, ListItemDetails details) {
    this(start, buildWaypoint(details));
  }

  /**
   * Copies four text fields into OfferingDetails: title to name, subtitle to label, label to text
   * and description to note. Each copy sets its own bit in count (1, 4, 8, 16). The Response then
   * gets the metadata with bit 4 of kind and active=true with bit 64. A null in any of the four
   * detail fields throws NullPointerException before the Response is built.
   */
  private static Response buildWaypoint(ListItemDetails details) {
    ResponseBuilder builder = (ResponseBuilder) Response.defaultInstance.a(br.e, null);
    ResponseBuilder responseBuilder =  builder;
    OfferingDetails metadata = OfferingDetails.defaultInstance;
    OfferingDetailsBuilder metadata1 =
        (OfferingDetailsBuilder) metadata
            .a(br.e, null);
    String str = details.title;
    metadata1.G();
    OfferingDetails offeringDetails = (OfferingDetails) metadata1.instance;
    if (str == null) {
      throw new NullPointerException();
    }
    // Bit 1 of count goes with name. The next three fields use bits 4, 8 and 16, and their setters
    // follow the same order.
    offeringDetails.count |= 1;
    offeringDetails.name = str;
    String str2 = details.subtitle;
    metadata1.G();
    OfferingDetails offeringDetails2 = (OfferingDetails) metadata1.instance;
    if (str2 == null) {
      throw new NullPointerException();
    }
    offeringDetails2.count |= 4;
    offeringDetails2.label = str2;
    String str3 = details.label;
    metadata1.G();
    OfferingDetails offeringDetails3 = (OfferingDetails) metadata1.instance;
    if (str3 == null) {
      throw new NullPointerException();
    }
    offeringDetails3.count |= 8;
    offeringDetails3.text = str3;
    String str4 = details.description;
    metadata1.G();
    OfferingDetails offeringDetails4 = (OfferingDetails) metadata1.instance;
    if (str4 == null) {
      throw new NullPointerException();
    }
    offeringDetails4.count |= 16;
    offeringDetails4.note = str4;

    OfferingDetails metadata2 = (OfferingDetails) metadata1.L();
    responseBuilder.G();
    Response response = (Response) responseBuilder.instance;
    if (metadata2 == null) {
      throw new NullPointerException();
    }
    // Bit 4 of kind goes with metadata. Bit 64, set below, goes with active.
    response.metadata = metadata2;
    response.kind |= 4;
    responseBuilder.G();
    Response response2 = (Response) responseBuilder.instance;
    response2.kind |= 64;
    response2.active = true;

    return (Response) responseBuilder.L();
  }

  /**
   * Used by the public constructor and by fromProto, so every instance gets DEFAULT_DURATION.
   */
  private ProtoWaypoint(u start, Response waypoint) {
    super(start, DEFAULT_DURATION);
    this.waypoint = waypoint;
  }

  // Copies the existing entries and appends the waypoint unless an entry with the same name is present.
  @Override
  final Locations appendTo(Locations locations) {
    LocationsBuilder result =
        (LocationsBuilder) Locations.defaultInstance
                .a(br.e, null);
    LocationsBuilder locationsBuilder =  result;
    com.google.ag.ce<Response> incoming = locations.locations;
    // An entry with null metadata contributes the default instance's name. The same fallback is
    // used for the waypoint below, so both sides compare the same way.
    com.google.common.a.ao<Response, String> response = (Response response1) -> {
        OfferingDetails offeringDetails = response1.metadata;
        return (offeringDetails == null ? OfferingDetails.defaultInstance : offeringDetails).name;
      };
    if (incoming == null) {
      throw new NullPointerException();
    } else if (response == null) {
      throw new NullPointerException();
    }
    // The names of the incoming entries are gathered into names1 before any copying. The duplicate
    // check at the end looks only at entries that were passed in.
    Iterable<String> names = new gz<>(incoming, response);
    ef<String> names1;
    if (names instanceof Collection) {
      names1 = gb.a((Collection) names);
    } else {
      Iterator<String> it = names.iterator();
      if (!it.hasNext()) {
        names1 = (ef) ob.a;
      } else {
        String next = it.next();
        if (it.hasNext()) {
          gc<Object> gcVar = new gc<>();
          names1 = (ef) ((gc) ((gc) gcVar.b(next)).a(it)).a();
        } else {
          names1 = new ou<>(next);
        }
      }
    }

    locationsBuilder.G();
    Locations locations1 = (Locations) locationsBuilder.instance;
    if (!locations1.locations.a()) {
      locations1.locations = bk.a(locations1.locations);
    }
    List list = locations1.locations;
    // The copy below keeps all-or-nothing behaviour. If a null element turns up, every element
    // added in this call is removed again before the exception is thrown.
    bt.a(incoming);
    if (incoming instanceof cn) {
      List c = ((cn) incoming).c();
      cn cnVar = (cn) list;
      int size = list.size();
      for (Object t3 : c) {
        if (t3 != null) {
          if (!(t3 instanceof com.google.ag.q)) {
            cnVar.add((String) t3);
          } else {
            cnVar.a((com.google.ag.q) t3);
          }
        } else {
          // The index in the message is relative to where this copy began. Example: the list
          // starts with 0 items and incoming is [r1, null]. r1 is added, size2 is 1, the message
          // reads "Element at index 1 is null.", and index 0 is removed.
          int size2 = cnVar.size();
          String message = new StringBuilder(37).append("Element at index ").append(size2 - size).append(" is null.").toString();
          for (int i = cnVar.size() - 1; i >= size; i--) {
            cnVar.remove(i);
          }
          throw new NullPointerException(message);
        }
      }
    } else if (incoming instanceof dq) {
      list.addAll((Collection) incoming);
    } else {
      // Reserves room for every incoming element in one step when both sizes are known.
      if ((list instanceof ArrayList) && (incoming instanceof Collection)) {
        ((ArrayList) list).ensureCapacity(list.size() + ((Collection) incoming).size());
      }
      int size3 = list.size();
      for (Object t2 : incoming) {
        if (t2 != null) {
          list.add(t2);
        } else {
          int size4 = list.size();
          String message2 = new StringBuilder(37).append("Element at index ").append(size4 - size3).append(" is null.").toString();
          // The loop walks down to size3, so entries already in the list before this call stay.
          for (int i4 = list.size() - 1; i4 >= size3; i4--) {
            list.remove(i4);
          }
          throw new NullPointerException(message2);
        }
      }
    }

    Response response2 = this.waypoint;
    OfferingDetails metadata = response2.metadata;
    // Example: the incoming names are {"Cafe"} and the waypoint name is "Cafe". Nothing is
    // appended, and the result holds only the copied entries.
    if (!names1.contains((metadata == null ? OfferingDetails.defaultInstance : metadata).name)) {
      locationsBuilder.G();
      Locations locations2 = (Locations) locationsBuilder.instance;
      if (response2 == null) {
        throw new NullPointerException();
      } else {
        if (!locations2.locations.a()) {
          locations2.locations = bk.a(locations2.locations);
        }

        locations2.locations.add(response2);
      }
    }
    return (Locations) locationsBuilder.L();
  }

  /**
   * Writes start.a as timestamp (bit 1 of kind), then rebuilds a builder from that Event. It sets
   * a Sighting whose location is the waypoint as the payload, and sets mode 2, the value that
   * fromProto and SharingConverter.parseEntry test for.
   */
  @Override
  final Event toProto() {
    EventBuilder result = (EventBuilder) Event.defaultInstance.a(br.e, null);
    EventBuilder builder =  result;
    long millis = start.a;
    builder.G();
    Event event = (Event) builder.instance;
    event.kind |= 1;
    event.timestamp = millis;
    Event event2 = (Event) builder.L();
    EventBuilder payload =
        (EventBuilder) event2
            .a(br.e, null);
    payload.G();
    bk message2 = payload.instance;
    ds.a.a(message2.getClass()).b(message2, event2);
    builder = payload;
    SightingBuilder sec = (SightingBuilder) Sighting.defaultInstance
        .a(br.e, null);
    Response response = this.waypoint;
    sec.G();
    Sighting sighting = (Sighting) sec.instance;
    if (response == null) {
      throw new NullPointerException();
    } else {
      sighting.location = response;
      sighting.count |= 1;
      builder.G();
      Event event3 = (Event) builder.instance;
      event3.payload = (bk) sec.L();
      event3.mode = 2;
    }
    return (Event) builder.L();
  }

  /**
   * Only mode-2 events are accepted; any other mode throws IllegalStateException. The duration is
   * not read from the Event but reset to DEFAULT_DURATION.
   */
  public static SharingBase fromProto(Event proto) {
    if (proto.mode != 2) {
      throw new IllegalStateException();
    } else {
      u start = new u(proto.timestamp);
      Sighting sighting = proto.mode == 2 ? (Sighting) proto.payload : Sighting.defaultInstance;
      Response waypoint = sighting.location;
      // A Sighting without a location gives the default Response, so the waypoint field never
      // becomes null here.
      if (waypoint == null) {
        waypoint = Response.defaultInstance;
      }
      return new ProtoWaypoint(start, waypoint);
    }
  }

  @Override
  public final int hashCode() {
    return Arrays.hashCode(new Object[]{duration, start, waypoint});
  }

  /**
   * Compares the same three fields that hashCode hashes, pairwise through ba.a.
   */
  @Override
  public final boolean equals(@f.meta.Nullable Object obj) {
    if (obj instanceof ProtoWaypoint) {
      ProtoWaypoint other = (ProtoWaypoint) obj;
      return ba.a(duration, other.duration)
          && ba.a(start, other.start)
          && ba.a(waypoint, other.waypoint);
    }
    return false;
  }

  /**
   * Its metadata name is the key that appendTo uses to skip a waypoint already in the Locations
   * message.
   */
  private final Response waypoint;
}
