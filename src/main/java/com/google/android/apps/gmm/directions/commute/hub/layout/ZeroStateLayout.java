/*
 * Builds the commute hub's view tree as seven nodes bound to a CommuteHubModel proxy. Two nodes
 * get the match-parent value, two are fed from the model's a() and b(), one holds a white color,
 * and two bind the child layouts CommuteHubLayout2 and CommuteHubDirectionsLayout to c() and d().
 */
package com.google.android.apps.gmm.directions.commute.hub.layout;

import com.google.android.apps.gmm.directions.commute.hub.models.CommuteHubModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** Layout of the commute hub. */
public final class ZeroStateLayout extends bs<CommuteHubModel> {

  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    com.google.android.libraries.curvular.f.m[] nodes =
        new com.google.android.libraries.curvular.f.m[7];
    // The value -1 equals Android's ViewGroup.LayoutParams.MATCH_PARENT.
    Integer matchParent = -1;
    nodes[0] = v.B(matchParent);
    nodes[1] = v.r(matchParent);
    // The view model proxy is created lazily from the bound view model type.
    if (u_3 == null) {
      // b() gives the bound view model type; for a parameterized type its raw class is used, so
      // the proxy is always created from a plain Class.
      Type type = b();
      u_3 = (CommuteHubModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodes[2] = v.P(u_3.a());
    // Each access repeats the null check, so whichever node reads u_3 first creates the proxy and
    // the later checks find it already set.
    if (u_3 == null) {
      Type type = b();
      u_3 = (CommuteHubModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodes[3] = v.L(u_3.b());
    nodes[4] = v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.google_white));
    // Each call to a() builds fresh instances of both child layouts.
    CommuteHubLayout2 hubLayout = new CommuteHubLayout2();
    if (u_3 == null) {
      Type type = b();
      u_3 = (CommuteHubModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodes[5] = v.b(hubLayout, u_3.c());
    CommuteHubDirectionsLayout directionsLayout = new CommuteHubDirectionsLayout();
    if (u_3 == null) {
      Type type = b();
      u_3 = (CommuteHubModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodes[6] = v.b(directionsLayout, u_3.d());
    // The nodes are handed to v.e in the order of the array.
    return v.e(nodes);
  }
}
