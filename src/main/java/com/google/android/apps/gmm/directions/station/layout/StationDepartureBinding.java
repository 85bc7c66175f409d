/*
 * Builds the row for one station departure from a StationDeparture model held in u_3. The row has
 * sizing and padding, a click action and toggle, UE3 logging, a label line with an icon and a
 * wheelchair accessory, a labeled button and a one-line note. Each read of u_3 is guarded by the
 * same lazy-creation check, and all parts go into an eleven-slot array that is returned through
 * v.j.
 */
package com.google.android.apps.gmm.directions.station.layout;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

import android.text.TextUtils;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.directions.station.view.StationDeparture;
import com.google.android.apps.gmm.shared.util.LogUtil;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.ac;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.common.a.bf;
import com.google.common.logging.aq;

public class StationDepartureBinding extends bs<StationDeparture> {

    @Override
    protected final h_2 a() {
        // Every one of the eleven slots is filled below, in index order.
        m[] properties = new m[11];
        properties[0] = v.B(Integer.valueOf(-1));
        properties[1] = v.r(Integer.valueOf(-2));
        Integer zero = 0;
        properties[2] = v.J(zero);
        properties[3] = v.u(Dimensions.mediumIconSize());
        properties[4] = v.p(Dimensions.mediumIconSize());
        // When u_3 is null, an instance of the bound type is created: b()'s Type is reduced to its
        // raw Class if it is a ParameterizedType, otherwise it is cast to Class, and the result
        // goes to e_2.a. Nothing in a() resets u_3 to null, so only the first of these checks can
        // run its body. The later copies guard each read.
        if (u_3 == null) {
            Type type = b();
            u_3 = (StationDeparture) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The same click action is used twice: directly here, and wrapped twice by cm.a for the
        // toggle layout in slot 6.
        properties[5] = v.a(u_3.getClickAction());
        if (u_3 == null) {
            Type type = b();
            u_3 = (StationDeparture) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        properties[6] = StationLayoutViews.buildToggleLayout(cm.a(cm.a(u_3.getClickAction())));
        if (u_3 == null) {
            Type type = b();
            u_3 = (StationDeparture) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // These are the model's own params for the whole row. The button in slot 9 gets separate
        // params built below.
        Ue3LoggingParams ue3Params = u_3.getUe3Params();
        properties[7] = cm.a(ViewPropertyKey.UE3_PARAMS, ue3Params,
                com.google.android.libraries.curvular.a_2.e);
        // Holds the label line: five properties, with the labeled icon in slot 3 and the accessory
        // icon in slot 4.
        m[] labelProperties = new m[5];
        labelProperties[0] = v.B(zero);
        labelProperties[1] = v.c(Float.valueOf(1.0F));
        labelProperties[2] = v.q(Dimensions.tinySize());
        if (u_3 == null) {
            Type type = b();
            u_3 = (StationDeparture) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The tag and icon are read before iconProperties is built, and then passed together to
        // buildLabeledIcon.
        String tag = u_3.getTag();
        if (u_3 == null) {
            Type type = b();
            u_3 = (StationDeparture) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        ag iconDrawable = u_3.getIconDrawable();
        ac[] iconProperties = new ac[1];
        if (u_3 == null) {
            Type type = b();
            u_3 = (StationDeparture) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // 20dp, packed as a complex dimension value.
        iconProperties[0] = cm.a(u_3.isVisible(),
                v.q(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(20.0)
                ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121)),
                v.M(zero));
        // Its single property passes isVisible() with two alternative values, so the icon's look
        // follows the departure's visibility.
        labelProperties[3] = StationLayoutViews.buildLabeledIcon(tag, iconDrawable, iconProperties);
        // Two properties for the wheelchair icon: one tied to isVisible() and a fixed negative
        // dimension.
        ac[] accessoryProperties = new ac[2];
        if (u_3 == null) {
            Type type = b();
            u_3 = (StationDeparture) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        accessoryProperties[0] = v.s(u_3.isVisible());
        // -16dp, packed as a complex dimension value.
        accessoryProperties[1] = v.i(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(-16.0)
                ? (com.google.common.o.a_2.a(-2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : -4095));
        labelProperties[4] = StationLayoutViews.buildWheelchairAccessibleIcon(accessoryProperties);
        properties[8] = v.j(labelProperties);
        // The button takes the model's label both as-is and wrapped by cm.a.
        m[] buttonProperties = new m[5];
        if (u_3 == null) {
            Type type = b();
            u_3 = (StationDeparture) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        buttonProperties[0] = v.l(u_3.getLabel());
        if (u_3 == null) {
            Type type = b();
            u_3 = (StationDeparture) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        buttonProperties[1] = v.r(cm.a(u_3.getLabel()));
        aq veType = aq.ahR;
        // Builds new params that carry only a client leaf VE, aq.ahR, and set no server fields.
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = veType;
        Ue3LoggingParams buttonUe3Params = builder.build();
        // The error is logged only when both server-field checks pass and the built params have no
        // client leaf VE. Layout building goes on either way.
        if (bf.a(buttonUe3Params.serverEi) && bf.a(buttonUe3Params.serverVed) && buttonUe3Params.clientLeafVe == null) {
            LogUtil.logError("Attempted to build invalid UE3 params.");
        }
        buttonProperties[2] = cm.a(ViewPropertyKey.UE3_PARAMS, buttonUe3Params,
                com.google.android.libraries.curvular.a_2.e);
        // 4dp, packed as a complex dimension value.
        buttonProperties[3] = v.f(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0)
                ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
        buttonProperties[4] = v.i(Boolean.valueOf(true));
        properties[9] = v.i(buttonProperties);
        // Note line: body1 style, v.F(1), and TruncateAt.END so that overflowing text ends in an
        // ellipsis, in the 87% black color.
        m[] noteProperties = new m[5];
        noteProperties[0] = Typography.body1Style();
        noteProperties[1] = v.F(Integer.valueOf(1));
        noteProperties[2] = v.a(TextUtils.TruncateAt.END);
        noteProperties[3] = v.c(b_2.a(R.color.qu_black_alpha_87));
        if (u_3 == null) {
            Type type = b();
            u_3 = (StationDeparture) e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        noteProperties[4] = v.d(u_3.getNote());
        // The note is the last child, after the label line in slot 8 and the button in slot 9.
        properties[10] = v.z(noteProperties);
        return v.j(properties);
    }
}
