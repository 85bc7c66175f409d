/*
 * Builds the view spec for one suggestion chip bound to a GeofenceAlertListModel. The model's
 * label and text style go to ChipComponentFactory.suggestionChip, and the label is read again and
 * passed through cm.a as the chip's only extra property. The spec is rebuilt on every call to a(),
 * and each model read is preceded by the same lazy lookup of the model field.
 */
package com.google.android.apps.gmm.locationsharing.ui.geofencealerts;

import com.google.android.apps.gmm.base.mod.components.chip.ChipComponentFactory;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

class GeofenceAlertChipLayout
        extends bs<GeofenceAlertListModel> {

    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        // Five slots in a fixed order: two entries from wrapContent, two from center, and the chip
        // last. v.e receives the array in that order.
        com.google.android.libraries.curvular.f.m[] properties = new com.google.android.libraries.curvular.f.m[5];
        Integer wrapContent = -2;
        properties[0] = v.B(wrapContent);
        properties[1] = v.r(wrapContent);
        Integer center = 17;
        properties[2] = v.k(center);
        properties[3] = v.t(center);
        // Resolve the bound view model on first use.
        if (u_3 == null) {
            // A parameterized type is reduced to its raw class before the lookup, so generic
            // arguments never reach e_2.a.
            Type type = b();
            u_3 = (GeofenceAlertListModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        String label = u_3.getLabel();
        // The check above has usually filled the field already, so this lookup and the next only
        // run if the field is still null.
        if (u_3 == null) {
            Type type = b();
            u_3 = (GeofenceAlertListModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        dk textStyle = u_3.getTextStyle();
        com.google.android.libraries.curvular.f.m[] chipProperties = new com.google.android.libraries.curvular.f.m[1];
        if (u_3 == null) {
            Type type = b();
            u_3 = (GeofenceAlertListModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        chipProperties[0] = v.r(cm.a(u_3.getLabel()));
        // The third argument is null. chipProperties, which holds the label a second time, is
        // passed as the fourth.
        properties[4] = ChipComponentFactory.suggestionChip(label, textStyle, null, chipProperties);
        return v.e(properties);
    }
}
