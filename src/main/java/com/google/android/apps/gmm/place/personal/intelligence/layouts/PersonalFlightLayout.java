/*
 * Builds, in a(), a thirteen-node layout for a TransitModel and returns v.j over the filled array.
 * After the same fixed values and visibility nodes as the other cards, it adds a visual element
 * tag and the model's card action, then a title row and three detail blocks: airline with
 * reservation, arrival, and departure. Each model read is preceded by the same null guard, so u_3
 * is created once from the generic type and reused for every later getter.
 */
package com.google.android.apps.gmm.place.personal.intelligence.layouts;

import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.place.personal.intelligence.api.TransitModel;
import com.google.android.apps.gmm.place.personal.layouts.PersonalCardLayouts;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.v;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class PersonalFlightLayout extends bs<TransitModel> {
  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // Thirteen slots, written once each in order 0 to 12; the extra card action and two extra
    // detail blocks are why this is larger than the ten used by the event layout.
    m[] nodes = new m[13];
    // The view model is created lazily from the generic type argument.
    if (u_3 == null) {
      Type type = b();
      // A ParameterizedType is reduced to its raw class before being passed on, since a direct
      // cast to Class would throw for it.
      u_3 = ((TransitModel)com.google.android.libraries.curvular.g.e_2.a((type instanceof ParameterizedType ? (Class)((ParameterizedType)type).getRawType() : (Class)type)));
    }
    nodes[0] = v.s(u_3.getCardVisibility());
    nodes[1] = v.J(Integer.valueOf(1));
    nodes[2] = v.r(Integer.valueOf(-2));
    nodes[3] = v.B(Integer.valueOf(-1));
    nodes[4] = v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_100));
    // Slot 5 takes a visual element built from aq.Rf, where the event and restaurant layouts put
    // UE3 params instead.
    nodes[5] = VisualElements.visualElement(aq.Rf);
    m[] childNodes = new m[1];
    if (u_3 == null) {
      Type type = b();
      u_3 = ((TransitModel)com.google.android.libraries.curvular.g.e_2.a((type instanceof ParameterizedType ? (Class)((ParameterizedType)type).getRawType() : (Class)type)));
    }
    // The progress visibility is the lone child in a one-element array wrapped by v.m into slot 6.
    childNodes[0] = v.s(u_3.getProgressVisibility());
    nodes[6] = v.m(childNodes);
    if (u_3 == null) {
      Type type = b();
      u_3 = ((TransitModel)com.google.android.libraries.curvular.g.e_2.a((type instanceof ParameterizedType ? (Class)((ParameterizedType)type).getRawType() : (Class)type)));
    }
    // The card action from the model takes slot 7, pushing the title row to slot 8 and every later
    // node one index up compared with the event layout.
    nodes[7] = v.b(u_3.getCardAction());
    CharSequence titleString = cm.a(Integer.valueOf(R.string.PERSONAL_FLIGHT_TITLE));
    // Title text and flight icon come from resources, so only the overflow menu in this row
    // depends on the model.
    ag titleIcon = com.google.android.libraries.curvular.j.b_2.a(R.drawable.quantum_ic_flight_black_24, com.google.android.libraries.curvular.j.b_2.a(R.color.quantum_grey700));
    if (u_3 == null) {
      Type type = b();
      u_3 = ((TransitModel)com.google.android.libraries.curvular.g.e_2.a((type instanceof ParameterizedType ? (Class)((ParameterizedType)type).getRawType() : (Class)type)));
    }
    nodes[8] = PersonalCardLayouts.infoRowWithOverflowLayout(titleString, titleIcon, u_3.getOverflowMenu());
    if (u_3 == null) {
      Type type = b();
      u_3 = ((TransitModel)com.google.android.libraries.curvular.g.e_2.a((type instanceof ParameterizedType ? (Class)((ParameterizedType)type).getRawType() : (Class)type)));
    }
    java.lang.String airlineSummary = u_3.getAirlineSummary();
    if (u_3 == null) {
      Type type = b();
      u_3 = ((TransitModel)com.google.android.libraries.curvular.g.e_2.a((type instanceof ParameterizedType ? (Class)((ParameterizedType)type).getRawType() : (Class)type)));
    }
    // Airline summary fills the first argument of detailsLayout and reservation summary the third,
    // leaving the second and fourth null.
    nodes[9] = PersonalCardLayouts.detailsLayout(airlineSummary, null, u_3.getReservationSummary(), null);
    if (u_3 == null) {
      Type type = b();
      u_3 = ((TransitModel)com.google.android.libraries.curvular.g.e_2.a((type instanceof ParameterizedType ? (Class)((ParameterizedType)type).getRawType() : (Class)type)));
    }
    java.lang.String arrivalSummary = u_3.getArrivalSummary();
    if (u_3 == null) {
      Type type = b();
      u_3 = ((TransitModel)com.google.android.libraries.curvular.g.e_2.a((type instanceof ParameterizedType ? (Class)((ParameterizedType)type).getRawType() : (Class)type)));
    }
    // Arrival summary and time are read into locals first, so all four arrival values are in hand
    // when detailsLayout is called.
    java.lang.String arrivalTime = u_3.getArrivalTime();
    if (u_3 == null) {
      Type type = b();
      u_3 = ((TransitModel)com.google.android.libraries.curvular.g.e_2.a((type instanceof ParameterizedType ? (Class)((ParameterizedType)type).getRawType() : (Class)type)));
    }
    // Arrival and departure blocks use the second, third and fourth arguments with the first null,
    // the opposite pattern from the airline block in slot 9.
    nodes[10] = PersonalCardLayouts.detailsLayout(null, arrivalSummary, arrivalTime, u_3.getArrivalDetails());
    if (u_3 == null) {
      Type type = b();
      u_3 = ((TransitModel)com.google.android.libraries.curvular.g.e_2.a((type instanceof ParameterizedType ? (Class)((ParameterizedType)type).getRawType() : (Class)type)));
    }
    java.lang.String departureSummary = u_3.getDepartureSummary();
    if (u_3 == null) {
      Type type = b();
      u_3 = ((TransitModel)com.google.android.libraries.curvular.g.e_2.a((type instanceof ParameterizedType ? (Class)((ParameterizedType)type).getRawType() : (Class)type)));
    }
    java.lang.String departureTime = u_3.getDepartureTime();
    if (u_3 == null) {
      Type type = b();
      u_3 = ((TransitModel)com.google.android.libraries.curvular.g.e_2.a((type instanceof ParameterizedType ? (Class)((ParameterizedType)type).getRawType() : (Class)type)));
    }
    // Departure is placed in slot 11, after arrival in slot 10, so arrival details come first in
    // the node order.
    nodes[11] = PersonalCardLayouts.detailsLayout(null, departureSummary, departureTime, u_3.getDepartureDetails());
    if (u_3 == null) {
      Type type = b();
      u_3 = ((TransitModel)com.google.android.libraries.curvular.g.e_2.a((type instanceof ParameterizedType ? (Class)((ParameterizedType)type).getRawType() : (Class)type)));
    }
    // CTA text and event bus are read before the one-element footer array is built, and the three
    // go together into slot 12.
    java.lang.String ctaText = u_3.getCtaText();
    if (u_3 == null) {
      Type type = b();
      u_3 = ((TransitModel)com.google.android.libraries.curvular.g.e_2.a((type instanceof ParameterizedType ? (Class)((ParameterizedType)type).getRawType() : (Class)type)));
    }
    dk eventBus = u_3.getEventBus();
    m[] footerNodes = new m[1];
    if (u_3 == null) {
      Type type = b();
      u_3 = ((TransitModel)com.google.android.libraries.curvular.g.e_2.a((type instanceof ParameterizedType ? (Class)((ParameterizedType)type).getRawType() : (Class)type)));
    }
    footerNodes[0] = v.s(u_3.getFooterVisibility());
    nodes[12] = PersonalCardLayouts.footerLayout(ctaText, eventBus, footerNodes);
    // The array handed to v.j must have all thirteen slots filled; adding a node means raising the
    // size above and shifting later indices.
    return v.j(nodes);
  }
}
