/*
 * Describes the commute page. a() binds a ToolbarLayout to the page's getAppBarViewModel() and
 * creates a GmmRecyclerView from a bx built with this and 0. The second override adds a
 * CommuteImmersiveLayout(false, false, true) bound to the route card model, then hands the page's
 * sections and the builder to DirectionsDetailsLayout3.addSections. The class extends raw bs, so
 * the model arrives as di and is cast to ImmersivePageModel at each use.
 */
package com.google.android.apps.gmm.directions.commute.immersive.layout;

import android.content.Context;

import com.google.android.apps.gmm.base.components.gmmrecyclerview.GmmRecyclerView;
import com.google.android.apps.gmm.base.layouts.appbar.ToolbarLayout;
import com.google.android.apps.gmm.directions.commute.immersive.model.ImmersivePageModel;
import com.google.android.apps.gmm.directions.commute.immersive.model.RouteCardModel;
import com.google.android.apps.gmm.directions.layout.DirectionsDetailsLayout3;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.ca;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class CommuteRecyclerLayout extends bs {
    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        com.google.android.libraries.curvular.f.m[] properties = new com.google.android.libraries.curvular.f.m[4];
        properties[0] = v.J(Integer.valueOf(1));
        properties[1] = v.a((ag) com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000));
        ToolbarLayout toolbarLayout = new ToolbarLayout();
        // u_3 is typed di here, so the lazily resolved value is cast to ImmersivePageModel at use;
        // a different di type would fail with ClassCastException.
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        properties[2] = v.a(toolbarLayout, ((ImmersivePageModel) u_3).getAppBarViewModel(),
                new com.google.android.libraries.curvular.f.m[0]);
        bx adapterBinding = new bx(this, 0);
        com.google.android.libraries.curvular.f.m[] recyclerProperties = new com.google.android.libraries.curvular.f.m[4];
        Integer matchParent = -1;
        recyclerProperties[0] = v.r(matchParent);
        recyclerProperties[1] = v.B(matchParent);
        // Packed dimension: (value << 8) | unit; non-integral values are scaled by 128 and flagged with 0x10.
        recyclerProperties[2] = v.j(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(-5.0)
                ? (com.google.common.o.a_2.a(-640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : -1279));
        recyclerProperties[3] = v.I(Boolean.valueOf(false));
        properties[3] = GmmRecyclerView.createView(adapterBinding, recyclerProperties);
        return v.j(properties);
    }

    @Override
    protected final void a(int index, di viewModel, Context context, by builder) {
        // A model other than ImmersivePageModel throws ClassCastException here, before anything is
        // added to the builder.
        ImmersivePageModel pageViewModel = (ImmersivePageModel) viewModel;
        CommuteImmersiveLayout routeCardLayout = new CommuteImmersiveLayout(false, false, true);
        RouteCardModel routeCardViewModel = pageViewModel.getRouteCardViewModel();
        // A missing route card model is rejected before any binding is added, so the builder is
        // left unchanged and the sections are not added either.
        if (routeCardViewModel == null) {
            throw new NullPointerException(String.valueOf("Null viewModel provided"));
        }
        ca routeCardBinding = v.a(routeCardLayout, routeCardViewModel);
        // The route card binding is added to builder.b before addSections receives the same
        // builder.
        builder.b.add(routeCardBinding);
        DirectionsDetailsLayout3.addSections(pageViewModel.getSections(), builder);
    }
}
