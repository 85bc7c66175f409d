/*
 * Lays out an ExpandableListModel as a card from two nodes: one built from the model's
 * isExpanded() value, and one built with -1, -2, the default paddings, 0 and a bx for this layout.
 * When a model is bound, its getCards() list goes to DividerUtils.addAllWithDividers together with
 * fresh StartPageItemLayout3 and StartPageSpacerLayout2 instances.
 */
package com.google.android.apps.gmm.startpage.layout;

import android.content.Context;

import com.google.android.apps.gmm.base.layouts.divider.DividerUtils;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.startpage.viewmodel.ExpandableListModel;
import com.google.android.apps.gmm.util.cardui.CardLayouts;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Layout for an {@link ExpandableListModel} within a startpage.
 */
public class RoverDividerLayout extends bs {
  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    com.google.android.libraries.curvular.f.m[] nodes = new com.google.android.libraries.curvular.f.m[2];
    // u_3 is filled only on first use, from the class of the type b() returns; a ParameterizedType
    // is unwrapped to its raw class first. The cast to ExpandableListModel below needs u_3 to be
    // that model.
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodes[0] = v.s(((ExpandableListModel) u_3).isExpanded());
    nodes[1] = v.j(
        v.B(Integer.valueOf(-1)),
        v.r(Integer.valueOf(-2)),
        v.i(Dimensions.defaultPaddings()),
        v.f(Dimensions.defaultPaddings()),
        v.J(Integer.valueOf(0)),
        v.l(new bx(this, 0)));
    return CardLayouts.createCardLayout(nodes);
  }

  @Override
  protected final void a(int page, di viewModel, Context context, by bindingContext) {
    // The cast assumes the bound view model is an ExpandableListModel; any other type fails here
    // with ClassCastException.
    ExpandableListModel expandableData = (ExpandableListModel) viewModel;
    DividerUtils.addAllWithDividers(
        bindingContext, expandableData.getCards(), new StartPageItemLayout3(),
        new StartPageSpacerLayout2());
  }
}
