/*
 * Builds a recycler view of explore teaser images. a() describes the view with five property
 * nodes, two of which share one computed value, plus a layout manager. The per-item a(...) binds
 * ExploreTeaserImageLayout to the image models of the current ExploreTeaserCardData.
 */
package com.google.android.apps.gmm.home.cards.places;

import android.content.Context;

import com.google.android.apps.gmm.base.components.gmmrecyclerview.GmmRecyclerView;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;

import java.math.RoundingMode;

final class PlacesRecyclerViewFactory extends com.google.android.libraries.curvular.bs {

  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    com.google.android.libraries.curvular.bx binding = new com.google.android.libraries.curvular.bx(this, 0);
    com.google.android.libraries.curvular.f.m[] nodes = new com.google.android.libraries.curvular.f.m[5];
    nodes[0] = com.google.android.libraries.curvular.v.r(Integer.valueOf(-2));
    nodes[1] = com.google.android.libraries.curvular.v.B(Integer.valueOf(-1));
    // If a_2.a(16.0) is false, the value is 2048 rounded half-even, masked to 24 bits, shifted
    // left 8 and ORed with 0x11, giving 524288 | 17 = 524305; otherwise it is 4097.
    nodes[2] = com.google.android.libraries.curvular.v.t(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
        ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    nodes[3] = com.google.android.libraries.curvular.v.q(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
        ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    com.google.android.libraries.curvular.v7support.h_2 layoutManager = new com.google.android.libraries.curvular.v7support.h_2(new Object[] {2},
        2);
    nodes[4] = cm.a(com.google.android.libraries.curvular.v7support.b_2.LAYOUT_MANAGER, layoutManager,
        com.google.android.libraries.curvular.a_2.e);
    return GmmRecyclerView.create(binding, nodes);
  }

  @Override
  protected final void a(int index, di currentModel, Context context, com.google.android.libraries.curvular.by bindingContext) {
    // The cast assumes the bound model is ExploreTeaserCardData; any other type throws
    // ClassCastException.
    ExploreTeaserCardData cardData = (ExploreTeaserCardData) currentModel;
    bindingContext.a(new ExploreTeaserImageLayout(), cardData.getImageModels());
  }

}
