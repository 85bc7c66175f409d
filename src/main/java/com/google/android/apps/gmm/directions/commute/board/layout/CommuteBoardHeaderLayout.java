/*
 * Builds the node tree for one CommuteBoardCard as twelve property nodes passed to v.z. Most nodes
 * are constants; the rest read the card's selection state, click handler, title and UE3 logging
 * params. The card is held in the inherited u_3 field, which is filled lazily before the first
 * read, so a() works whether or not it was set earlier. Tab height and vertical padding come from
 * CommuteBoardTabDimensions, so editing those constants changes this header too.
 */
package com.google.android.apps.gmm.directions.commute.board.layout;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.directions.commute.board.viewmodel2.CommuteBoardCard;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Centered, selectable text of a commute board card, with its UE3 logging params.
 */
class CommuteBoardHeaderLayout extends bs<CommuteBoardCard> {
  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    m[] nodes = new m[12];
    // Resolves the bound view model from the binder's type argument on first use.
    if (u_3 == null) {
      Type type = b();
      // If b() is a ParameterizedType, only its raw class is passed on, so the type arguments are
      // dropped before the lookup through e_2.a.
      u_3 = (CommuteBoardCard) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodes[0] = v.K(u_3.isSelected());
    nodes[1] = v.a((af) CommuteBoardTabDimensions.TAB_HEIGHT);
    nodes[2] = v.B(Integer.valueOf(-2));
    nodes[3] = v.k(Integer.valueOf(17));
    nodes[4] = v.a(Typography.primaryTextProperty());
    nodes[5] = Typography.buttonStyle();
    nodes[6] = v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000));
    // The same TAB_VERTICAL_PADDING value goes to both v.t and v.q, so one edit to that constant
    // changes both nodes.
    nodes[7] = v.t(CommuteBoardTabDimensions.TAB_VERTICAL_PADDING);
    nodes[8] = v.q(CommuteBoardTabDimensions.TAB_VERTICAL_PADDING);
    // Once u_3 is non-null this guard and the later ones are skipped, so every read below sees the
    // card resolved at the top of the method.
    if (u_3 == null) {
      Type type = b();
      u_3 = (CommuteBoardCard) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodes[9] = v.d(u_3.getClickHandler());
    if (u_3 == null) {
      Type type = b();
      u_3 = (CommuteBoardCard) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodes[10] = v.a((CharSequence) u_3.getTitle());
    if (u_3 == null) {
      Type type = b();
      u_3 = (CommuteBoardCard) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Ue3LoggingParams dataProvider = u_3.getUe3Params();
    // The UE3 params are attached as a keyed node under ViewPropertyKey.UE3_PARAMS with binder
    // a_2.e, the same pattern the other layouts here use for keyed properties.
    nodes[11] = cm.a(ViewPropertyKey.UE3_PARAMS, dataProvider,
        com.google.android.libraries.curvular.a_2.e);
    return v.z(nodes);
  }
}
