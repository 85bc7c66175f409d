/*
 * Lays out one commute board page for a CommuteBoardDetailsView as eight nodes passed to v.j. It
 * sets a fixed size, a packed dimension and a rounded-corner background, then three sections in
 * order: the error state from getErrorState(), a CommuteBoardTransitLayout bound to the details
 * view itself, and a SubscriberChain bound to getSubscriberChainViewModel(). The order of nodes[5]
 * to nodes[7] sets the order of those sections.
 */
package com.google.android.apps.gmm.directions.commute.board.layout;

import com.google.android.apps.gmm.base.mod.views.ErrorStateLayoutSpec;
import com.google.android.apps.gmm.directions.commute.board.viewmodel2.CommuteBoardDetailsView;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * One page of the commute board: error state, transit section and subscriber chain.
 */
public class CommuteBoardSheetLayout extends bs<CommuteBoardDetailsView> {

  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    m[] nodes = new m[8];
    nodes[0] = v.J(Integer.valueOf(1));
    Integer matchParent = -1;
    nodes[1] = v.B(matchParent);
    nodes[2] = v.r(matchParent);
    // One branch masks the HALF_EVEN result for 1024.0 (8 × 128) to 24 bits, shifts it left by 8
    // and ORs in 0x11, giving 262161. The other branch is the fixed 2049 (8 × 256 + 1).
    nodes[3] = v.u(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
        ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
    nodes[4] = v.b(Integer.valueOf(R.drawable.bottom_sheet_rounded_corners));
    ErrorStateLayoutSpec errorStateLayout = new ErrorStateLayoutSpec();
    // Resolves the bound view model from the binder's type argument on first use.
    if (u_3 == null) {
      Type type = b();
      u_3 = (CommuteBoardDetailsView) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodes[5] = v.b(errorStateLayout, u_3.getErrorState());
    CommuteBoardTransitLayout transitLayout = new CommuteBoardTransitLayout();
    if (u_3 == null) {
      Type type = b();
      u_3 = (CommuteBoardDetailsView) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The whole details view is passed here, not a sub-model. CommuteBoardTransitLayout casts its
    // view model to CommuteBoardItemsView, so this type must stay castable to that one.
    nodes[6] = v.a(transitLayout, u_3, new m[0]);
    SubscriberChain subscriberChain = new SubscriberChain();
    if (u_3 == null) {
      Type type = b();
      u_3 = (CommuteBoardDetailsView) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodes[7] = v.a(subscriberChain, u_3.getSubscriberChainViewModel(), new m[0]);
    return v.j(nodes);
  }
}
