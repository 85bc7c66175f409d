/*
 * Builds a four-entry node tree whose last entry nests a CarouselLayout bound to this layout's
 * CarouselModel. The model lives in the shared field u_3 and is created on first use from the type
 * b() returns, so later calls to a() reuse the same instance; ViewModelTypeResolverImpl separately
 * maps this layout class to CarouselModel.
 */
package com.google.android.apps.gmm.gsashared.module.instorecarousel.layout;

import com.google.android.apps.gmm.gsashared.module.carouselitems.layout.CarouselLayout;
import com.google.android.apps.gmm.gsashared.module.carouselitems.model.CarouselModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class InStoreCarouselLayout extends bs<CarouselModel> {
    @Override
    protected final h_2 a() {
        m[] nodes = new m[4];
        nodes[0] = v.B(Integer.valueOf(-1));
        nodes[1] = v.r(Integer.valueOf(-2));
        nodes[2] = v.J(Integer.valueOf(1));
        CarouselLayout carouselLayout = new CarouselLayout();
        // Lazily create the view model from the layout's generic type.
        if (u_3 == null) {
            Type type = b();
            u_3 = (CarouselModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        // The empty array adds no extra nodes beside the layout and its model.
        nodes[3] = v.a(carouselLayout, (CarouselModel) u_3, new m[0]);
        return v.j(nodes);
    }
}
