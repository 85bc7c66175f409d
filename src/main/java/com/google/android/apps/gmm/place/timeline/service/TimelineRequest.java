/*
 * Value type holding a request id, a time zone and an Itinerary of options, with create as its
 * validating factory. create rejects an empty id and checks that each group of parallel repeated
 * lists in the options has matching lengths. The checked groups are the session header, the
 * session request, the route origin and the route destination. An unset message is replaced by its
 * default instance before it is checked. toTimeRangeProto is a separate helper that converts a
 * Segment into a Span.
 */
package com.google.android.apps.gmm.place.timeline.service;

import com.google.ag.br;
import com.google.ag.eu;
import com.google.maps.entity.Span;
import com.google.maps.entity.SpanBuilder;
import com.google.ah.routing.Header;
import com.google.ah.routing.Itinerary;
import com.google.ah.routing.Leg;
import com.google.ah.routing.Request;
import com.google.ah.routing.Route;
import com.google.ah.routing.Segment;
import com.google.ah.routing.Session;
import com.google.ah.routing.Trip;

public abstract class TimelineRequest {
  public abstract String getRequestId();

  public abstract org.b.a.u getTimeZone();

  public abstract Itinerary getOptions();

  public static TimelineRequest create(String requestId, org.b.a.u timeZone, Itinerary options) {
    // The double negation reduces to isEmpty(): an empty id throws IllegalArgumentException, and a
    // null id throws NullPointerException from the call.
    if (!!requestId.isEmpty()) {
      throw new IllegalArgumentException();
    }
    Session session = options.session;
    // Unset session or header messages fall back to default instances, so the checks below see
    // empty lists rather than null and pass.
    Header header = (session == null ? Session.DEFAULT_INSTANCE : session).header;
    if (header == null) {
      header = Header.DEFAULT_INSTANCE;
    }
    // Keys and values are parallel lists, so 3 keys with 2 values is rejected.
    if (header.keys.size() != header.values.size()) {
      throw new IllegalArgumentException();
    }
    Request request = (session == null ? Session.DEFAULT_INSTANCE : session).request;
    // Only the exception matters here; the returned count is ignored, as with the two checks
    // below.
    checkTimeSpans(request == null ? Request.DEFAULT_INSTANCE : request);
    Route route = options.route;
    Trip origin = (route == null ? Route.DEFAULT_INSTANCE : route).origin;
    checkPlaceLists(origin == null ? Trip.DEFAULT_INSTANCE : origin);
    Leg destination = (route == null ? Route.DEFAULT_INSTANCE : route).destination;
    checkVisitLists(destination == null ? Leg.DEFAULT_INSTANCE : destination);
    return new AutoValue_TimelineRequest(requestId, timeZone, options);
  }

  /**
   * Requires hosts, bodies and headers to have the same length and returns that shared count, e.g.
   * 2, 2, 2 returns 2 while 2, 2, 1 throws.
   */
  static int checkTimeSpans(Request request) {
    int count = request.hosts.size();
    if (count != request.bodies.size()) {
      throw new IllegalArgumentException();
    }
    if (count != request.headers.size()) {
      throw new IllegalArgumentException();
    }
    return count;
  }

  /**
   * Same rule across four parallel lists: pois, durations, visitIntents and times.
   */
  static int checkPlaceLists(Trip route) {
    int count = route.pois.size();
    if (count != route.durations.size()) {
      throw new IllegalArgumentException();
    }
    if (count != route.visitIntents.size()) {
      throw new IllegalArgumentException();
    }
    if (count != route.times.size()) {
      throw new IllegalArgumentException();
    }
    return count;
  }

  /**
   * Same rule across keys, values and tdyns.
   */
  static int checkVisitLists(Leg leg) {
    int count = leg.keys.size();
    if (count != leg.values.size()) {
      throw new IllegalArgumentException();
    }
    if (count != leg.tdyns.size()) {
      throw new IllegalArgumentException();
    }
    return count;
  }

  /**
   * Copies a segment's start and end into the startMs and endMs fields of a new Span, converting
   * each through c_2.b. An unset endpoint is replaced with eu.a before conversion, so the Span
   * always gets both fields.
   */
  static Span toTimeRangeProto(Segment timeRange) {
    SpanBuilder builder = (SpanBuilder) Span.DEFAULT_INSTANCE.a(br.e, null);
    eu start = timeRange.start;
    long startMs = com.google.ag.c.c_2.b(start == null ? eu.a : start);
    builder.G();
    Span span = (Span) builder.b_3;
    // Bit 1 flags startMs as set and bit 2, set below, flags endMs.
    span.bitField0_ |= 1;
    span.startMs = startMs;
    eu end = timeRange.end;
    long endMs = com.google.ag.c.c_2.b(end == null ? eu.a : end);
    builder.G();
    span = (Span) builder.b_3;
    span.bitField0_ |= 2;
    span.endMs = endMs;
    return (Span) builder.L();
  }
}
