/*
 * Supplies AnimatedContentLayout's content: a FooterPlainLayout bound to the DetailsModel from the
 * route's getPlaceInfo(), placed inside the parent's fading container.
 */
package com.google.android.apps.gmm.directions.layout;

import com.google.android.apps.gmm.base.layouts.footer.FooterPlainLayout;
import com.google.android.apps.gmm.base.viewmodels.DetailsModel;
import com.google.android.apps.gmm.directions.model.RouteDetailsModel;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.k_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class FooterLayout extends AnimatedContentLayout<RouteDetailsModel, DetailsModel> {
    /**
     * Builds the footer content bound to the route's details model.
     */
    @Override
    protected final k_2<di, DetailsModel> buildContent() {
        FooterPlainLayout footerLayout = new FooterPlainLayout();
        // The model must exist before getPlaceInfo() is read.
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Null place info throws here, before the parent's own null check on the same value is
        // reached, because buildContent() runs first in a().
        DetailsModel details = ((RouteDetailsModel) u_3).getPlaceInfo();
        if (details == null)
            throw new NullPointerException();
        return v.a(footerLayout, details, new m[0]);
    }

    public FooterLayout() {}
}
