/*
 * Provides the list body of commute setup. a() creates a GmmRecyclerView, wraps it with a bottom
 * shadow and returns the wrapper. The per-item override then chooses the layout used for each
 * record. Every record is treated as a DaySelectorModel: loading records get
 * CommuteSetupProgressLayout, records with no routes (overall or for the week) get NoRoutesLayout,
 * and all others get CommuteSetupItemLayout bound to getItemViewModel().
 */
package com.google.android.apps.gmm.directions.commute.setup.layout;

import android.content.Context;

import com.google.android.apps.gmm.base.components.gmmrecyclerview.GmmRecyclerView;
import com.google.android.apps.gmm.directions.commute.setup.viewmodel.DaySelectorModel;
import com.google.android.apps.gmm.directions.views.ShadowFrameLayout;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.ca;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.v;

public class CommuteSetupListLayout extends bs {
  public CommuteSetupListLayout() {
  }

  @Override
  protected final void a(int index,
      di viewModelRecord,
      Context context,
      by bindingContext) {
    // The cast is unchecked, so a record that is not a DaySelectorModel throws ClassCastException
    // here.
    DaySelectorModel viewModel = (DaySelectorModel) viewModelRecord;
    // The checks run in order. A loading record shows progress even if it also has no routes, and
    // hasNoRoutes() is tested before hasNoRoutesForWeek(). Both of those branches pick the same
    // layout.
    if (viewModel.isLoading()) {
      CommuteSetupProgressLayout layout = new CommuteSetupProgressLayout();
      // The progress layout is bound to the static by.a rather than to the day model, because
      // CommuteSetupProgressLayout's a() reads nothing from a model.
      di viewModelInst = by.a;
      if (viewModelInst == null)
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      ca layoutBinding = v.a(layout, viewModelInst);
      // In the loading and no-routes branches the binding is appended straight to
      // bindingContext.b. The item branch goes through bindingContext.a instead.
      bindingContext.b.add(layoutBinding);
    } else if (viewModel.hasNoRoutes()) {
      NoRoutesLayout layout = new NoRoutesLayout();
      if (viewModel == null)
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      ca layoutBinding = v.a(layout, viewModel);
      bindingContext.b.add(layoutBinding);
    } else if (viewModel.hasNoRoutesForWeek()) {
      NoRoutesLayout layout = new NoRoutesLayout();
      if (viewModel == null)
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      ca layoutBinding = v.a(layout, viewModel);
      bindingContext.b.add(layoutBinding);
    } else {
      CommuteSetupItemLayout layout = new CommuteSetupItemLayout();
      di viewModelInst = viewModel.getItemViewModel();
      bindingContext.a(layout, viewModelInst);
    }

  }

  @Override
  protected final h_2 a() {
    bx layoutBinding0 = new bx(this, 0);
    m viewModelNode0 = v.B(Integer.valueOf(-1));
    m viewModelNode1 = v.r(Integer.valueOf(-1));
    h_2 viewModelNode2 = GmmRecyclerView.createView(layoutBinding0, new m[]{
      viewModelNode0,
      viewModelNode1,
    });

    // The recycler node is passed to ShadowFrameLayout.bindBottomShadow, and the returned wrapper
    // is the root of this layout.
    h_2 component = ShadowFrameLayout.bindBottomShadow(viewModelNode2);
    return component;
  }
}
