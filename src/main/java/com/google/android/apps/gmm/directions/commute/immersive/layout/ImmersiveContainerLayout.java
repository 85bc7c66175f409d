/*
 * Wraps ImmersiveLayout in an outer node for the card presentation and passes its own bound routes
 * model down, so both levels share one model. ImmersiveLayout.createCardLayout returns a new
 * instance of this class.
 */
package com.google.android.apps.gmm.directions.commute.immersive.layout;

import com.google.android.apps.gmm.directions.commute.immersive.model.ImmersiveRoutesModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

final class ImmersiveContainerLayout
extends bs<ImmersiveRoutesModel> {
    ImmersiveContainerLayout() {
    }

    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        com.google.android.libraries.curvular.f.m[] nodes = new com.google.android.libraries.curvular.f.m[4];
        nodes[0] = v.r(bs.q_3);
        nodes[1] = v.r(Integer.valueOf(-2));
        nodes[2] = v.B(Integer.valueOf(-1));
        // A fresh ImmersiveLayout is created on every call to a(), so each build gets its own
        // inner layout instance.
        ImmersiveLayout immersiveLayout = new ImmersiveLayout();
        // Resolve the bound view model lazily from the generic type.
        if (u_3 == null) {
            Type type = b();
            u_3 = (ImmersiveRoutesModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Passing u_3 keeps the container and the nested ImmersiveLayout on the same
        // ImmersiveRoutesModel. The empty array adds no extra nodes.
        nodes[3] = v.a(immersiveLayout, (ImmersiveRoutesModel) u_3,
                new com.google.android.libraries.curvular.f.m[0]);
        return v.e(nodes);
    }
}
