/*
 * Builds a header row for a DirectionsToggleHeaderModel as eight view properties handed to v.j.
 * Each property that depends on the model reads the field u_3, which is filled in from b() just
 * before its first read. The model supplies the logging parameters, the toggle state, the click
 * handler and the content view model for a nested ToggleHeaderItemLayout.
 */
package com.google.android.apps.gmm.directions.station.layout;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.directions.model.DirectionsToggleHeaderModel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class SelectionController extends com.google.android.libraries.curvular.bs<DirectionsToggleHeaderModel> {
    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        // Exactly eight slots are filled below, so a new property means growing this array; any
        // slot left unset stays null when the array reaches v.j.
        com.google.android.libraries.curvular.f.m[] properties = new com.google.android.libraries.curvular.f.m[8];
        properties[0] = com.google.android.libraries.curvular.v.B(Integer.valueOf(-1));
        properties[1] = com.google.android.libraries.curvular.v.r(Integer.valueOf(-2));
        properties[2] = com.google.android.libraries.curvular.v.J(Integer.valueOf(1));
        // While u_3 is null, b() supplies a Type: for a ParameterizedType such as List<X> its raw
        // class is passed to e_2.a, otherwise the Type itself is cast to Class, and the result is
        // cast to the model type. The same check precedes each later read and does nothing once
        // u_3 is non-null.
        if (u_3 == null) {
            Type type = b();
            u_3 = (DirectionsToggleHeaderModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Ue3LoggingParams loggingParams = u_3.loggingParams();
        properties[3] = com.google.android.libraries.curvular.cm.a(ViewPropertyKey.UE3_PARAMS, loggingParams,
                com.google.android.libraries.curvular.a_2.e);
        if (u_3 == null) {
            Type type = b();
            u_3 = (DirectionsToggleHeaderModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // toggleState receives whatever e_2.b() returns, so the state comes from the model at the
        // time this layout is built.
        properties[4] = com.google.android.libraries.curvular.v.b(u_3.toggleState(com.google.android.libraries.curvular.g.e_2.b()));
        if (u_3 == null) {
            Type type = b();
            u_3 = (DirectionsToggleHeaderModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        properties[5] = com.google.android.libraries.curvular.v.k(u_3.onClick());
        properties[6] = com.google.android.libraries.curvular.v.a(Typography.headerStyle());
        // The nested ToggleHeaderItemLayout is bound to the model's contentViewModel with no extra
        // properties, as the empty array shows.
        ToggleHeaderItemLayout itemLayout = new ToggleHeaderItemLayout();
        if (u_3 == null) {
            Type type = b();
            u_3 = (DirectionsToggleHeaderModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        properties[7] = com.google.android.libraries.curvular.v.a(itemLayout, u_3.contentViewModel(),
                new com.google.android.libraries.curvular.f.m[0]);
        return com.google.android.libraries.curvular.v.j(properties);
    }
}
