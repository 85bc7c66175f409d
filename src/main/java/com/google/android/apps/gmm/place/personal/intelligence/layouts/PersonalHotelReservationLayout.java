/*
 * Builds, in a(), an eleven-node layout for a HotelReservationModel and returns v.j over the
 * filled array. Fixed values, a visual element tag from aq.Rk and a progress node come first, then
 * a title row from resources with the model's overflow menu, two detail blocks (title with
 * summary, check-in with check-out) and a footer with CTA text, event bus and footer visibility.
 * Every model read is preceded by the same null guard on u_3, so the model is built once on first
 * need and reused.
 */
package com.google.android.apps.gmm.place.personal.intelligence.layouts;

import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.place.personal.intelligence.viewmodel.HotelReservationModel;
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

public class PersonalHotelReservationLayout extends bs<HotelReservationModel> {
  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // Eleven slots, each index from 0 to 10 written once below; there is no card action slot here,
    // unlike the flight layout.
    m[] nodes = new m[11];
    // The view model is created lazily from the generic type argument.
    if (u_3 == null) {
      Type type = b();
      // A parameterized type is reduced to its raw class, because a direct cast of a
      // ParameterizedType to Class would throw.
      u_3 = ((di)com.google.android.libraries.curvular.g.e_2.a((type instanceof ParameterizedType ? (Class)((ParameterizedType)type).getRawType() : (Class)type)));
    }
    nodes[0] = v.s(u_3.getCardVisibility());
    nodes[1] = v.J(Integer.valueOf(1));
    nodes[2] = v.r(Integer.valueOf(-2));
    nodes[3] = v.B(Integer.valueOf(-1));
    nodes[4] = v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_100));
    // Slot 5 holds a visual element from aq.Rk, in the same position the flight layout uses for
    // aq.Rf.
    nodes[5] = VisualElements.visualElement(aq.Rk);
    m[] childNodes = new m[1];
    if (u_3 == null) {
      Type type = b();
      u_3 = ((di)com.google.android.libraries.curvular.g.e_2.a((type instanceof ParameterizedType ? (Class)((ParameterizedType)type).getRawType() : (Class)type)));
    }
    // Progress visibility is the only child in a one-element array wrapped by v.m into slot 6.
    childNodes[0] = v.s(u_3.getProgressVisibility());
    nodes[6] = v.m(childNodes);
    // The same title string resource as PersonalRestaurantLayout, paired with a hotel icon, so
    // only the icon tells the two title rows apart.
    CharSequence titleString = cm.a(Integer.valueOf(R.string.PERSONAL_RESERVATION_TITLE));
    ag titleIcon = com.google.android.libraries.curvular.j.b_2.a(R.drawable.ic_qu_local_hotel, com.google.android.libraries.curvular.j.b_2.a(R.color.quantum_grey700));
    if (u_3 == null) {
      Type type = b();
      u_3 = ((di)com.google.android.libraries.curvular.g.e_2.a((type instanceof ParameterizedType ? (Class)((ParameterizedType)type).getRawType() : (Class)type)));
    }
    nodes[7] = PersonalCardLayouts.infoRowWithOverflowLayout(titleString, titleIcon, u_3.getOverflowMenu());
    if (u_3 == null) {
      Type type = b();
      u_3 = ((di)com.google.android.libraries.curvular.g.e_2.a((type instanceof ParameterizedType ? (Class)((ParameterizedType)type).getRawType() : (Class)type)));
    }
    java.lang.String title = u_3.getTitle();
    if (u_3 == null) {
      Type type = b();
      u_3 = ((di)com.google.android.libraries.curvular.g.e_2.a((type instanceof ParameterizedType ? (Class)((ParameterizedType)type).getRawType() : (Class)type)));
    }
    // The title fills the second argument of detailsLayout and the summary the third, leaving the
    // first and fourth null.
    nodes[8] = PersonalCardLayouts.detailsLayout(null, title, u_3.getSummary(), null);
    if (u_3 == null) {
      Type type = b();
      u_3 = ((di)com.google.android.libraries.curvular.g.e_2.a((type instanceof ParameterizedType ? (Class)((ParameterizedType)type).getRawType() : (Class)type)));
    }
    java.lang.String checkin = u_3.getCheckin();
    if (u_3 == null) {
      Type type = b();
      u_3 = ((di)com.google.android.libraries.curvular.g.e_2.a((type instanceof ParameterizedType ? (Class)((ParameterizedType)type).getRawType() : (Class)type)));
    }
    // Check-in and check-out use the same second and third argument positions as the title block
    // above, so the two detail rows line up the same way.
    nodes[9] = PersonalCardLayouts.detailsLayout(null, checkin, u_3.getCheckout(), null);
    if (u_3 == null) {
      Type type = b();
      u_3 = ((di)com.google.android.libraries.curvular.g.e_2.a((type instanceof ParameterizedType ? (Class)((ParameterizedType)type).getRawType() : (Class)type)));
    }
    java.lang.String ctaText = u_3.getCtaText();
    if (u_3 == null) {
      Type type = b();
      u_3 = ((di)com.google.android.libraries.curvular.g.e_2.a((type instanceof ParameterizedType ? (Class)((ParameterizedType)type).getRawType() : (Class)type)));
    }
    // CTA text and event bus are read before the footer's one-element visibility array is built.
    dk eventBus = u_3.getEventBus();
    m[] footerNodes = new m[1];
    if (u_3 == null) {
      Type type = b();
      u_3 = ((di)com.google.android.libraries.curvular.g.e_2.a((type instanceof ParameterizedType ? (Class)((ParameterizedType)type).getRawType() : (Class)type)));
    }
    footerNodes[0] = v.s(u_3.getFooterVisibility());
    nodes[10] = PersonalCardLayouts.footerLayout(ctaText, eventBus, footerNodes);
    // Footer at slot 10 is the last node in the order passed to v.j.
    return v.j(nodes);
  }
}
