/*
 * Builds the view tree for a places card backed by PlacesCardModel3. After resolving the bound
 * model from the generic type argument, it pairs a UE3 params property node with an
 * ExploreCategoryLayout bound to the model's ExploreListViewModel. HomeCardLayouts2.buildCard then
 * wraps both around the model. Unlike PlacesCardItemFactory, this class is not final and nests the
 * category layout instead of the library page layout.
 */
package com.google.android.apps.gmm.home.cards.places;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.explore.library.ui.ExploreCategoryLayout;
import com.google.android.apps.gmm.home.cards.CardViewModel;
import com.google.android.apps.gmm.home.cards.HomeCardLayouts2;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class PlacesCardViewFactory extends com.google.android.libraries.curvular.bs<PlacesCardModel3> {
    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        // The bound view model is resolved lazily from the generic type argument.
        if (this.u_3 == null) {
            Type type = b();
            // The raw class is used for a parameterized type and the type itself otherwise.
            // Whatever e_2.a returns is cast to PlacesCardModel3, so a model of another type fails
            // here with ClassCastException.
            this.u_3 = (PlacesCardModel3) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Captured once; the two later null checks do work only if u_3 is still null, so both
        // nodes and the card normally share one model.
        CardViewModel viewModel = this.u_3;
        com.google.android.libraries.curvular.f.m[] nodes = new com.google.android.libraries.curvular.f.m[2];
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (PlacesCardModel3) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Ue3LoggingParams ue3Params = this.u_3.getUe3Params();
        nodes[0] = cm.a(ViewPropertyKey.UE3_PARAMS, ue3Params,
                com.google.android.libraries.curvular.a_2.e);
        ExploreCategoryLayout categoryLayout = new ExploreCategoryLayout();
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (PlacesCardModel3) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodes[1] = com.google.android.libraries.curvular.v.a(categoryLayout, this.u_3.getModel(),
                new com.google.android.libraries.curvular.f.m[0]);
        return HomeCardLayouts2.buildCard(viewModel, nodes);
    }
}
