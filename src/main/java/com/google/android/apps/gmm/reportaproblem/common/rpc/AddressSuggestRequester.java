/*
 * Turns a Diagnostic into a GmmProfileWrapper request and sends it, returning the cx handed to a
 * ReportCallback built around this object. A message that is not blank after trimming becomes the
 * Journey label, and the annotation fills a RouteLeg. The suggestion's edit lines, replacement
 * text and position fill Tags inside an Itinerary. Each sub-message is finished with L() and then
 * stored in its parent, and every field write is paired with its own bit in the parent's flags,
 * index, version or sequence field.
 */
package com.google.android.apps.gmm.reportaproblem.common.rpc;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.bt;
import com.google.ag.cn;
import com.google.ag.dq;
import com.google.ag.en;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.reportaproblem.common.model.ProblemField;
import com.google.android.apps.gmm.shared.net.v2.rpc.GmmService;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.addressinput.widget.b.c_2;
import com.google.common.util.a.cc;
import com.google.common.util.a.cx;
import com.google.diagnostics.report.Annotation;
import com.google.diagnostics.report.Diagnostic;
import com.google.diagnostics.report.Edit;
import com.google.diagnostics.report.Position;
import com.google.diagnostics.report.Range;
import com.google.diagnostics.report.Report;
import com.google.diagnostics.report.proto.model.Suggestion;
import com.google.maps.entity.LatLngPoint;
import com.google.maps.route.model.Itinerary;
import com.google.maps.route.model.ItineraryBuilder;
import com.google.maps.route.model.Journey;
import com.google.maps.route.model.JourneyBuilder;
import com.google.maps.route.model.RouteLeg;
import com.google.maps.route.model.RouteLegBuilder;
import com.google.maps.route.model.RouteSettings;
import com.google.maps.route.model.Tags;
import com.google.maps.route.model.TagsBuilder;
import com.google.maps.fuel.GmmProfileWrapper;
import com.google.maps.fuel.OtherMessageBuilder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Requests address suggestions from the server for the address input widget.
 */
public final class AddressSuggestRequester implements c_2 {

  private final GmmService requestSender;
  public final ProblemField client;

  public AddressSuggestRequester(
      ProblemField client, GmmService requestSender) {
    this.requestSender = requestSender;
    this.client = client;
  }

  @Override
  public final cc<Report> a(Diagnostic diagnostic) {
    OtherMessageBuilder profileBuilder =
        (OtherMessageBuilder) (bl) GmmProfileWrapper.DEFAULT_INSTANCE.a(br.e, null);
    JourneyBuilder journeyBuilder = (JourneyBuilder) (bl) Journey.DEFAULT_INSTANCE.a(br.e, null);
    // Whitespace-only text is skipped, so the label and its 4 bit stay unset; a null message would
    // throw at trim before this check.
    if (!diagnostic.message.trim().isEmpty()) {
      String str = diagnostic.message;
      journeyBuilder.G();
      Journey journey = (Journey) journeyBuilder.b_3;
      if (str == null) {
        throw new NullPointerException();
      }
      journey.flags |= 4;
      journey.label = str;
    }
    Annotation annotation = diagnostic.annotation;
    if (annotation != null) {
      if (annotation == null) {
        annotation = Annotation.DEFAULT_INSTANCE;
      }
      RouteLegBuilder routeLegBuilder = (RouteLegBuilder) (bl) RouteLeg.DEFAULT_INSTANCE.a(
          br.e, null);
      Range range = annotation.span;
      if (range != null) {
        int i = (range == null ? Range.DEFAULT_INSTANCE : range).start;
        Range range2 = annotation.span;
        int end = (range2 == null ? Range.DEFAULT_INSTANCE : range2).end;
        // Span offsets are integers scaled by 1e-7: a start of 375000000 and an end of -1220000000
        // give 37.5 and -122.0 as the two LatLng2 coordinates.
        LatLngPoint e = new LatLng2(i * 1.0E-7d,
            end * 1.0E-7d).toProto();
        routeLegBuilder.G();
        RouteLeg routeLeg = (RouteLeg) routeLegBuilder.b_3;
        if (e == null) {
          throw new NullPointerException();
        }
        routeLeg.metadata = e;
        routeLeg.index |= 1;
      }

      // The start position goes through AppComponent2.toRouteSettings and sets bit 2 whether or
      // not the span set bit 1.
      Position position = annotation.start;
      if (position != null) {
        RouteSettings settings = AppComponent2.toRouteSettings(
            position == null ? Position.DEFAULT_INSTANCE : position);
        routeLegBuilder.G();
        RouteLeg routeLeg = (RouteLeg) routeLegBuilder.b_3;
        if (settings == null) {
          throw new NullPointerException();
        }
        routeLeg.settings = settings;
        routeLeg.index |= 2;
      }
      // The leg is finished and attached even when both parts were absent, so any non-null
      // annotation sets journey bit 1.
      RouteLeg routeLeg = (RouteLeg) (bk) routeLegBuilder.L();
      journeyBuilder.G();
      Journey journey = (Journey) journeyBuilder.b_3;
      if (routeLeg == null) {
        throw new NullPointerException();
      }
      journey.leg = routeLeg;
      journey.flags |= 1;
    }
    Suggestion suggestion = diagnostic.suggestion;
    if (suggestion != null) {
      if (suggestion == null) {
        suggestion = Suggestion.DEFAULT_INSTANCE;
      }
      ItineraryBuilder itineraryBuilder = (ItineraryBuilder) (bl) Itinerary.DEFAULT_INSTANCE.a(
          br.e, null);
      TagsBuilder tagsBuilder = (TagsBuilder) (bl) Tags.DEFAULT_INSTANCE.a(br.e, null);
      Edit edit = suggestion.edit;
      Iterable iterable = (edit == null ? Edit.DEFAULT_INSTANCE : edit).lines;
      tagsBuilder.G();
      Tags tags = (Tags) tagsBuilder.b_3;
      // The labels list is reassigned through bk.a unless its a() check passes; the labels
      // reference is read only after that, so the adds land in the current list.
      if (!tags.labels.a()) {
        tags.labels = bk.a(tags.labels);
      }
      List labels = tags.labels;
      bt.a(iterable);
      int size;
      // Source lines are appended by one of three paths chosen by the source's type: cn, dq, or
      // any other Iterable.
      if (iterable instanceof cn) {
        int size2;
        List c = ((cn) iterable).c();
        cn cnVar = (cn) labels;
        size = labels.size();
        for (Object next : c) {
          // A null element rolls back everything appended in this call before throwing. If labels
          // held 2 entries and 3 lines were added before a null, the message names index 3 and
          // entries 4, 3 and 2 are removed.
          if (next == null) {
            size2 = cnVar.size();
            String message = new StringBuilder(37).append("Element at index ").append(size2 - size)
                .append(" is null.").toString();
            for (int i = cnVar.size() - 1; i >= size; i--) {
              cnVar.remove(i);
            }
            throw new NullPointerException(message);
          } else if (next instanceof com.google.ag.q) {
            cnVar.a((com.google.ag.q) next);
          } else {
            cnVar.add((String) next);
          }
        }
      } else if (iterable instanceof dq) {
        // A dq source goes in through one addAll call with no per-element null scan.
        labels.addAll((Collection) iterable);
      } else {
        // When labels is an ArrayList and the source a Collection, room for the existing plus
        // incoming count is reserved before the copy.
        if ((labels instanceof ArrayList) && (iterable instanceof Collection)) {
          ArrayList arrayList = (ArrayList) labels;
          int size3 = labels.size();
          arrayList.ensureCapacity(((Collection<?>) iterable).size() + size3);
        }
        size = labels.size();
        for (Object next2 : iterable) {
          if (next2 == null) {
            int size4 = labels.size();
            String message = new StringBuilder(37).append("Element at index ").append(size4 - size)
                .append(" is null.").toString();
            for (int i = labels.size() - 1; i >= size; i--) {
              labels.remove(i);
            }
            throw new NullPointerException(message);
          } else {
            labels.add(next2);
          }
        }
      }
      Edit edit2 = suggestion.edit;
      // A missing edit or replacement falls back to default instances, so the primary tag then
      // takes en.a's b; a null string throws before bit 1 is set.
      en enVar = (edit2 == null ? Edit.DEFAULT_INSTANCE : edit2).replacement;
      String str2 = (enVar == null ? en.a : enVar).b;
      tagsBuilder.G();
      Tags tags2 = (Tags) tagsBuilder.b_3;
      if (str2 == null) {
        throw new NullPointerException();
      }
      tags2.version |= 1;
      tags2.primary = str2;
      Tags tags3 = (Tags) (bk) tagsBuilder.L();
      itineraryBuilder.G();
      Itinerary itinerary = (Itinerary) itineraryBuilder.b_3;
      if (tags3 == null) {
        throw new NullPointerException();
      }
      itinerary.route = tags3;
      itinerary.sequence |= 1;
      // Position is optional and sets itinerary bit 2, while the route tags and bit 1 are set for
      // every suggestion present.
      Position position2 = suggestion.position;
      if (position2 != null) {
        RouteSettings settings2 = AppComponent2.toRouteSettings(
            position2 == null ? Position.DEFAULT_INSTANCE : position2);
        itineraryBuilder.G();
        Itinerary itinerary2 = (Itinerary) itineraryBuilder.b_3;
        if (settings2 == null) {
          throw new NullPointerException();
        }
        itinerary2.settings = settings2;
        itinerary2.sequence |= 2;
      }
      Itinerary itinerary3 = (Itinerary) (bk) itineraryBuilder.L();
      journeyBuilder.G();
      Journey journey2 = (Journey) journeyBuilder.b_3;
      if (itinerary3 == null) {
        throw new NullPointerException();
      }
      journey2.itinerary = itinerary3;
      journey2.flags |= 2;
    }
    // The Journey is finished and stored even with no message, annotation or suggestion, so every
    // request carries a profile with version bit 1.
    Journey journey3 = (Journey) (bk) journeyBuilder.L();
    profileBuilder.G();
    GmmProfileWrapper gmmProfileWrapper = (GmmProfileWrapper) profileBuilder.b_3;
    if (journey3 == null) {
      throw new NullPointerException();
    }
    gmmProfileWrapper.profile = journey3;
    gmmProfileWrapper.version |= 1;
    GmmProfileWrapper gmmProfileWrapper2 = (GmmProfileWrapper) (bk) profileBuilder
        .L();
    // The cx made here goes both to ReportCallback, which also receives this requester, and back
    // to the caller; send is given ThreadType.BACKGROUND_THREADPOOL.
    cx<Report> cxVar = new cx();
    ReportCallback reportCallback = new ReportCallback(this, cxVar);
    this.requestSender
        .send(gmmProfileWrapper2, reportCallback, ThreadType.BACKGROUND_THREADPOOL);
    return cxVar;
  }
}
