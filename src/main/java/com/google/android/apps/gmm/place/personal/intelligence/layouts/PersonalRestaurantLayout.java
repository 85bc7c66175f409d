/*
 * Builds, in a(), a ten-node layout for a TripModel and returns v.j over the filled array. It
 * matches PersonalEventLayout in slot count and kinds of nodes, including UE3 params in slot 5,
 * but uses the reservation title string with a restaurant icon and puts the primary text first in
 * the detail block. Each model read goes through the same null guard, so u_3 is created on first
 * need from the generic type and shared by all later reads.
 */
package com.google.android.apps.gmm.place.personal.intelligence.layouts;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.place.personal.intelligence.api.TripModel;
import com.google.android.apps.gmm.place.personal.layouts.PersonalCardLayouts;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class PersonalRestaurantLayout extends bs<TripModel> {
  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // Ten slots, each index from 0 to 9 written once below; adding a node means raising the size
    // and keeping the indices contiguous.
    m[] nodes = new m[10];
    // The view model is created lazily from the generic type argument.
    if (u_3 == null) {
      Type type = b();
      // Only the raw class of a ParameterizedType is passed on, because a direct cast to Class
      // would throw for it.
      u_3 = ((TripModel)com.google.android.libraries.curvular.g.e_2.a((type instanceof ParameterizedType ? (Class)((ParameterizedType)type).getRawType() : (Class)type)));
    }
    nodes[0] = v.s(u_3.getCardVisibility());
    nodes[1] = v.J(Integer.valueOf(1));
    nodes[2] = v.r(Integer.valueOf(-2));
    nodes[3] = v.B(Integer.valueOf(-1));
    nodes[4] = v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_100));
    if (u_3 == null) {
      Type type = b();
      u_3 = ((TripModel)com.google.android.libraries.curvular.g.e_2.a((type instanceof ParameterizedType ? (Class)((ParameterizedType)type).getRawType() : (Class)type)));
    }
    Ue3LoggingParams ue3Params = u_3.getUe3Params();
    // Slot 5 carries the model's UE3 logging params through cm.a under the UE3_PARAMS key with
    // a_2.e.
    nodes[5] = cm.a(ViewPropertyKey.UE3_PARAMS, ue3Params, com.google.android.libraries.curvular.a_2.e);
    m[] childNodes = new m[1];
    if (u_3 == null) {
      Type type = b();
      u_3 = ((TripModel)com.google.android.libraries.curvular.g.e_2.a((type instanceof ParameterizedType ? (Class)((ParameterizedType)type).getRawType() : (Class)type)));
    }
    // Progress visibility is the lone child in a one-element array wrapped by v.m into slot 6.
    childNodes[0] = v.s(u_3.getProgressVisibility());
    nodes[6] = v.m(childNodes);
    // This title string resource is shared with the hotel layout; the restaurant icon is what
    // differs between the two title rows.
    CharSequence titleString = cm.a(Integer.valueOf(R.string.PERSONAL_RESERVATION_TITLE));
    ag titleIcon = com.google.android.libraries.curvular.j.b_2.a(R.drawable.ic_qu_local_restaurant, com.google.android.libraries.curvular.j.b_2.a(R.color.quantum_grey700));
    if (u_3 == null) {
      Type type = b();
      u_3 = ((TripModel)com.google.android.libraries.curvular.g.e_2.a((type instanceof ParameterizedType ? (Class)((ParameterizedType)type).getRawType() : (Class)type)));
    }
    nodes[7] = PersonalCardLayouts.infoRowWithOverflowLayout(titleString, titleIcon, u_3.getOverflowMenu());
    if (u_3 == null) {
      Type type = b();
      u_3 = ((TripModel)com.google.android.libraries.curvular.g.e_2.a((type instanceof ParameterizedType ? (Class)((ParameterizedType)type).getRawType() : (Class)type)));
    }
    // Primary text, held as venueName, fills the first argument of detailsLayout and secondary
    // text the third, the reverse of PersonalEventLayout.
    java.lang.String venueName = u_3.getPrimaryText();
    if (u_3 == null) {
      Type type = b();
      u_3 = ((TripModel)com.google.android.libraries.curvular.g.e_2.a((type instanceof ParameterizedType ? (Class)((ParameterizedType)type).getRawType() : (Class)type)));
    }
    nodes[8] = PersonalCardLayouts.detailsLayout(venueName, null, u_3.getSecondaryText(), null);
    if (u_3 == null) {
      Type type = b();
      u_3 = ((TripModel)com.google.android.libraries.curvular.g.e_2.a((type instanceof ParameterizedType ? (Class)((ParameterizedType)type).getRawType() : (Class)type)));
    }
    java.lang.String ctaText = u_3.getCtaText();
    if (u_3 == null) {
      Type type = b();
      u_3 = ((TripModel)com.google.android.libraries.curvular.g.e_2.a((type instanceof ParameterizedType ? (Class)((ParameterizedType)type).getRawType() : (Class)type)));
    }
    // CTA text and event bus are read before the footer's one-element visibility array is built,
    // and all three go into slot 9.
    dk eventBus = u_3.getEventBus();
    m[] footerNodes = new m[1];
    if (u_3 == null) {
      Type type = b();
      u_3 = ((TripModel)com.google.android.libraries.curvular.g.e_2.a((type instanceof ParameterizedType ? (Class)((ParameterizedType)type).getRawType() : (Class)type)));
    }
    footerNodes[0] = v.s(u_3.getFooterVisibility());
    nodes[9] = PersonalCardLayouts.footerLayout(ctaText, eventBus, footerNodes);
    // Slot order is node order: title row at 7, details at 8, footer at 9 last.
    return v.j(nodes);
  }
}
