/*
 * Lays out the pivot list of a PivotListViewModel. a() builds the container node, and the binding
 * method hands the binding context a PivotLayout together with the model's pivots. The PivotLayout
 * is styled by RefinementsLayout.isNewLayout for the filtersEnabled flag given at construction.
 */
package com.google.android.apps.gmm.search.refinements;

import android.content.Context;

import com.google.android.apps.gmm.search.refinements.pivots.PivotLayout;
import com.google.android.apps.gmm.search.refinements.pivots.PivotListViewModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.v;

import java.math.RoundingMode;

public class PivotListLayout extends bs {

  private final boolean filtersEnabled;

  public PivotListLayout(boolean filtersEnabled) {
    this.filtersEnabled = filtersEnabled;
  }

  @Override
  protected final h_2 a() {
    h_2 propertyNode =
        v.j(
            v.J(Integer.valueOf(0)),
            v.B(Integer.valueOf(-2)),
            v.r(Integer.valueOf(-1)),
            v.q(
                new com.google.android.libraries.curvular.j.a_2(
                    !com.google.common.o.a_2.a(8.0)
                        ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff)
                                << 8
                            | 0x11
                        : 2049)),
            v.l(new bx(this, 0)));

    return propertyNode;
  }

  @Override
  protected final void a(int viewType, di viewModel, Context context, by bindingContext) {
    // The cast expects the bound model to be a PivotListViewModel; any other di fails here with a
    // ClassCastException.
    PivotListViewModel model = (PivotListViewModel) viewModel;
    // A new PivotLayout is created on every bind, so the isNewLayout result, which also reads an
    // experiment flag, is taken afresh each time.
    bindingContext.a(
        new PivotLayout(RefinementsLayout.isNewLayout(filtersEnabled)), model.getPivots());
  }
}
