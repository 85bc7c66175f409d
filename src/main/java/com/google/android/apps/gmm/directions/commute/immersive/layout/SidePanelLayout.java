/*
 * Describes the side-panel presentation of the immersive routes. An outer node holds an inner
 * panel, and inside it sits a new ImmersiveLayout bound to this layout's own routes model. The
 * inner panel receives two alternative values: the tablet_landscape_side_sheet_width dimension and
 * a fixed 325-based value. The node list is handed to SidePanelBindings.staticView rather than
 * returned directly. ImmersiveLayout.createSidePanelLayout returns new instances of this class.
 */
package com.google.android.apps.gmm.directions.commute.immersive.layout;

import com.google.android.apps.gmm.base.views.sidepanel.SidePanelBindings;
import com.google.android.apps.gmm.directions.commute.immersive.model.ImmersiveRoutesModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

final class SidePanelLayout
extends bs<ImmersiveRoutesModel> {
    SidePanelLayout() {
    }

    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        com.google.android.libraries.curvular.f.m[] nodes = new com.google.android.libraries.curvular.f.m[4];
        nodes[0] = v.r(bs.s_3);
        nodes[1] = v.r(Integer.valueOf(-1));
        // The boxed -2 created here is reused for both the root and the inner panel.
        Integer wrapContent = -2;
        nodes[2] = v.B(wrapContent);
        com.google.android.libraries.curvular.f.m[] panelNodes = new com.google.android.libraries.curvular.f.m[4];
        panelNodes[0] = v.r(wrapContent);
        // cm.a receives bs.t_3 with two alternatives: the resource dimension, or the fixed value
        // where 41600 is 325 times 128 and 83201 is (325 << 8) | 1.
        panelNodes[1] = cm.a(bs.t_3,
                v.b((af) com.google.android.libraries.curvular.j.b_2.b(R.dimen.tablet_landscape_side_sheet_width)),
                v.b((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(325.0)
                ? (com.google.common.o.a_2.a(41600.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 83201)));
        // 8.0 is packed as elsewhere, giving 1024 and 2049.
        panelNodes[2] = v.u(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
                ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
        ImmersiveLayout immersiveLayout = new ImmersiveLayout();
        // Resolve the bound view model lazily from the generic type.
        if (u_3 == null) {
            Type type = b();
            u_3 = (ImmersiveRoutesModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Passing u_3 shares this layout's routes model with the nested ImmersiveLayout.
        panelNodes[3] = v.a(immersiveLayout, (ImmersiveRoutesModel) u_3,
                new com.google.android.libraries.curvular.f.m[0]);
        nodes[3] = v.e(panelNodes);
        return SidePanelBindings.staticView(nodes);
    }
}
