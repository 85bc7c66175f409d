/*
 * Builds a badge row as a nested node tree for a BadgeRow model. The outer array gets a fixed
 * width, a medium minimum size and a text colour, then the click handler, enabled flag and
 * Ue3LoggingParams from the model. Two child lists are built in their own arrays, nnodes for the
 * checked state and nn for the label, and each is wrapped into one outer slot (7 and 8) before the
 * outer array goes to v.p. Every model read is guarded by the same null check on u_3, so the model
 * is built at most once per call.
 */
package com.google.android.apps.gmm.directions.layout.library;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.cardmodel.BadgeRow;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.apps.gmm.base.views.daynight.DayNightPalettes;
import com.google.android.apps.gmm.shared.util.DeviceFlags;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.as;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class DirectionsDetailLayout extends bs<BadgeRow> {
    @Override
    protected final h_2 a() {
        m[] nodes = new m[9];
        nodes[0] = v.r(Integer.valueOf(-2));
        nodes[1] = v.n(Dimensions.mediumSize());
        nodes[2] = v.a(Typography.black87Color());
        // The view model is created lazily from the binder's generic type.
        if (u_3 == null) {
            Type type = b();
            u_3 = (BadgeRow) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        nodes[3] = v.b(((BadgeRow) u_3).getOnClick());
        if (u_3 == null) {
            Type type = b();
            u_3 = (BadgeRow) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        // The row's v.k value follows the model's isEnabled, and the next line sets v.u to true;
        // the nested child sets both to false.
        nodes[4] = v.k(((BadgeRow) u_3).isEnabled());
        nodes[5] = v.u(Boolean.valueOf(true));
        if (u_3 == null) {
            Type type = b();
            u_3 = (BadgeRow) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        // The model's Ue3LoggingParams are attached under ViewPropertyKey.UE3_PARAMS, so the row
        // carries its own logging parameters.
        Ue3LoggingParams loggingParams = ((BadgeRow) u_3).getLoggingParams();
        nodes[6] = cm.a(ViewPropertyKey.UE3_PARAMS, loggingParams, com.google.android.libraries.curvular.a_2.e);
        // The child gets five properties, and every index from 0 to 4 is assigned below.
        m[] nnodes = new m[5];
        nnodes[0] = v.a(new as(com.google.android.libraries.curvular.f_2.a(15), null),
                new as(com.google.android.libraries.curvular.f_2.a(20), null));
        Boolean falseBoolean = false;
        nnodes[1] = v.k(falseBoolean);
        nnodes[2] = v.u(falseBoolean);
        if (u_3 == null) {
            Type type = b();
            u_3 = (BadgeRow) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        // The checked state is read from the model each time the layout is built, so the child
        // always reflects the current isChecked value.
        nnodes[3] = v.j(((BadgeRow) u_3).isChecked());
        // The tint list is DayNightPalettes.scrimColors, applied through the v7support
        // BUTTON_TINT_LIST key.
        com.google.android.libraries.curvular.j.v tintList = DayNightPalettes.scrimColors;
        nnodes[4] = cm.a(com.google.android.libraries.curvular.v7support.b_2.BUTTON_TINT_LIST, tintList,
                com.google.android.libraries.curvular.a_2.e);
        nodes[7] = v.b(nnodes);
        // The label gets eight properties, with indices 0 to 7 all assigned below.
        m[] nn = new m[8];
        // The value is 1 unless DeviceFlags.useRightGravity is set, in which case it is 5.
        nn[0] = v.X(!DeviceFlags.useRightGravity ? 1 : 5);
        // Sizes are packed as complex dimension values (54dp, 10dp).
        nn[1] = v.i(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(54.0)
                ? (com.google.common.o.a_2.a(6912.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 13825));
        // Slots 2 and 3 share the same packed 10dp value.
        nn[2] = v.u(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(10.0)
                ? (com.google.common.o.a_2.a(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
        nn[3] = v.p(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(10.0)
                ? (com.google.common.o.a_2.a(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
        nn[4] = v.a(new as(com.google.android.libraries.curvular.f_2.a(20), null),
                new as(com.google.android.libraries.curvular.f_2.a(21), null),
                new as(com.google.android.libraries.curvular.f_2.a(15), null));
        nn[5] = Typography.subheadStyle();
        // The label colour switches through DayNightColor, using qu_black_alpha_54 by day and
        // qu_grey_500 by night.
        com.google.android.libraries.curvular.j.v dayColor = com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_54);
        com.google.android.libraries.curvular.j.v nightColor = com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_500);
        nn[6] = v.c(new DayNightColor(dayColor, nightColor));
        if (u_3 == null) {
            Type type = b();
            u_3 = (BadgeRow) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        nn[7] = v.d(((BadgeRow) u_3).getLabel());
        // The label list becomes the last outer slot, so the outer array is complete only after
        // both child lists have been wrapped.
        nodes[8] = v.z(nn);
        return v.p(nodes);
    }
}
