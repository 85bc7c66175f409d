/*
 * Renders one commute hub section as a shadow followed by the model's content(), with the model
 * looked up lazily into u_3. CommuteHubHeaderLayout creates a new instance on each build and
 * repeats it over sections().
 */
package com.google.android.apps.gmm.directions.commute.hub.layout;

import com.google.android.apps.gmm.base.support.BelowShadowLayout;
import com.google.android.apps.gmm.directions.commute.hub.state.CommuteHubSectionModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

class CommuteHubSectionLayout extends bs<CommuteHubSectionModel> {

    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        // Two slots, in order: the shadow first, then the content.
        m[] nodes = new m[2];
        nodes[0] = BelowShadowLayout.shadow();
        // u_3 is filled on the first call from the raw class of this.b(). Later calls reuse the
        // cached model.
        if (this.u_3 == null) {
            Type type = this.b();
            if (type instanceof ParameterizedType) {
                type = ((ParameterizedType)type).getRawType();
            }
            this.u_3 = (di)com.google.android.libraries.curvular.g.e_2.a((Class)type);
        }
        CommuteHubSectionModel commuteHubSectionModel = (CommuteHubSectionModel)this.u_3;
        // Whatever content() returns is passed on unchanged; this layout adds only the shadow
        // above it.
        nodes[1] = v.C(commuteHubSectionModel.content());
        return v.e(nodes);
    }
}
