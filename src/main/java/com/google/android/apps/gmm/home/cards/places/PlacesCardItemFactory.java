/*
 * Builds the view tree for one places card item. The bound PlacesCardItemModel is resolved from
 * the generic type argument, and its UE3 params become a view property node. An
 * ExploreLibraryPageLayout bound to the model's getModel() result becomes a second node, and
 * HomeCardLayouts2.buildCard wraps both around the model.
 */
package com.google.android.apps.gmm.home.cards.places;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.explore.library.ui.ExploreLibraryPageLayout;
import com.google.android.apps.gmm.home.cards.CardViewModel;
import com.google.android.apps.gmm.home.cards.HomeCardLayouts2;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class PlacesCardItemFactory extends com.google.android.libraries.curvular.bs<PlacesCardItemModel> {

  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // The bound view model is resolved lazily from the generic type argument.
    if (this.u_3 == null) {
      Type type = b();
      // For a parameterized type the raw class is passed to e_2.a; a plain type is cast to Class
      // directly, and the result is cast to PlacesCardItemModel.
      this.u_3 = (PlacesCardItemModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The later null checks repeat this resolution only if u_3 is still null, so all three uses
    // normally see the same model.
    CardViewModel viewModel = this.u_3;
    // Index 0 holds the logging property and index 1 the nested page layout; buildCard receives
    // them in that order.
    com.google.android.libraries.curvular.f.m[] nodes = new com.google.android.libraries.curvular.f.m[2];
    if (this.u_3 == null) {
      Type type = b();
      this.u_3 = (PlacesCardItemModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Ue3LoggingParams ue3Params = this.u_3.getUe3Params();
    nodes[0] = cm.a(ViewPropertyKey.UE3_PARAMS, ue3Params,
        com.google.android.libraries.curvular.a_2.e);
    ExploreLibraryPageLayout pageLayout = new ExploreLibraryPageLayout();
    if (this.u_3 == null) {
      Type type = b();
      this.u_3 = (PlacesCardItemModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodes[1] = com.google.android.libraries.curvular.v.a(pageLayout, this.u_3.getModel(),
        new com.google.android.libraries.curvular.f.m[0]);
    return HomeCardLayouts2.buildCard(viewModel, nodes);
  }
}
