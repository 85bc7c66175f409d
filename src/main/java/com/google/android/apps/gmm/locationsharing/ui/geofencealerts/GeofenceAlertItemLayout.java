/*
 * Builds the spec for one chip in the alerts list from a GeofenceAlertItemModel. The model's icon
 * and label go to ChipComponentFactory.assistiveChipWithLabel, and a chip start spacer follows the
 * chip. GeofenceAlertListLayout passes the models from getChips to its builder together with a new
 * instance of this layout.
 */
package com.google.android.apps.gmm.locationsharing.ui.geofencealerts;

import com.google.android.apps.gmm.base.mod.components.chip.ChipComponentFactory;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

class GeofenceAlertItemLayout
        extends bs<GeofenceAlertItemModel> {

    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        // Five slots: two size entries from wrapContent, one spacing value, the chip, and the
        // spacer, passed to v.e in that order.
        com.google.android.libraries.curvular.f.m[] properties = new com.google.android.libraries.curvular.f.m[5];
        Integer wrapContent = -2;
        properties[0] = v.B(wrapContent);
        properties[1] = v.r(wrapContent);
        // 4dp, packed as a complex dimension value.
        properties[2] = v.a((Object) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0)
                ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
        // Resolve the bound view model on first use.
        if (u_3 == null) {
            Type type = b();
            u_3 = (GeofenceAlertItemModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The icon is read before the label. Both reads go through the same lazily filled model
        // field.
        ag icon = u_3.getIcon();
        if (u_3 == null) {
            Type type = b();
            u_3 = (GeofenceAlertItemModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Only the icon and label come from the model; the last two arguments are null.
        properties[3] = ChipComponentFactory.assistiveChipWithLabel(icon, u_3.getLabel(), null, null);
        // The spacer takes the last slot, so it comes after the chip in the array given to v.e.
        properties[4] = ChipComponentFactory.chipStartSpacer();
        return v.e(properties);
    }
}
