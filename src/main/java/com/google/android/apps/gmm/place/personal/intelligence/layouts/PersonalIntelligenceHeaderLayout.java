/*
 * Builds, in a(), a four-node layout for a HeaderModel and returns v.j over them: a background
 * colour resource, two fixed integer values, and a header built from the model's title, subtitle,
 * badges and header visibility. The three fixed nodes do not touch the model, so u_3 is first
 * created by the null guard before the title read and reused for the three reads after it.
 */
package com.google.android.apps.gmm.place.personal.intelligence.layouts;

import com.google.android.apps.gmm.base.cardmodel.CardBadgesModel;
import com.google.android.apps.gmm.place.personal.intelligence.api.HeaderModel;
import com.google.android.apps.gmm.place.personal.layouts.PersonalCardLayouts;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class PersonalIntelligenceHeaderLayout extends bs<HeaderModel> {
  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // Four slots; indices 0 to 2 are fixed and 3 holds the header, so the node order is
    // background, the two integer values, then the header.
    m[] nodes = new m[4];
    nodes[0] = v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_100));
    nodes[1] = v.r(Integer.valueOf(-2));
    nodes[2] = v.B(Integer.valueOf(-1));
    // The view model is created lazily from the generic type argument.
    if (u_3 == null) {
      // A parameterized type is passed on as its raw class, since casting a ParameterizedType
      // directly to Class would throw.
      Type type = b();
      u_3 = ((HeaderModel)com.google.android.libraries.curvular.g.e_2.a((type instanceof ParameterizedType ? (Class)((ParameterizedType)type).getRawType() : (Class)type)));
    }
    java.lang.String titleString = u_3.getTitle();
    if (u_3 == null) {
      Type type = b();
      u_3 = ((HeaderModel)com.google.android.libraries.curvular.g.e_2.a((type instanceof ParameterizedType ? (Class)((ParameterizedType)type).getRawType() : (Class)type)));
    }
    java.lang.String subtitleString = u_3.getSubtitle();
    if (u_3 == null) {
      Type type = b();
      u_3 = ((HeaderModel)com.google.android.libraries.curvular.g.e_2.a((type instanceof ParameterizedType ? (Class)((ParameterizedType)type).getRawType() : (Class)type)));
    }
    // Title, subtitle and badges are read into locals in this order before the visibility node is
    // built, then passed to headerLayout together.
    CardBadgesModel badgesModel = u_3.getBadges();
    m[] headerNodes = new m[1];
    if (u_3 == null) {
      Type type = b();
      u_3 = ((HeaderModel)com.google.android.libraries.curvular.g.e_2.a((type instanceof ParameterizedType ? (Class)((ParameterizedType)type).getRawType() : (Class)type)));
    }
    // The header visibility is the only entry in a one-element array passed as the fourth argument
    // of headerLayout.
    headerNodes[0] = v.s(u_3.getHeaderVisibility());
    nodes[3] = PersonalCardLayouts.headerLayout(titleString, subtitleString, badgesModel, headerNodes);
    return v.j(nodes);
  }
}
