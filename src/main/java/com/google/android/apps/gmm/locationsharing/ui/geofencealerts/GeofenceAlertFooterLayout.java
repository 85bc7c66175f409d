/*
 * Builds the place selector: a row whose one nested node gets its items, its item-selected
 * callback and its selected position from a SpinnerItem. GeofenceAlertCardLayout embeds it with
 * the model's content, and ViewModelTypeResolverImpl maps this class to SpinnerItem.
 */
package com.google.android.apps.gmm.locationsharing.ui.geofencealerts;

import com.google.android.apps.gmm.base.cardmodel.SpinnerItem;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

class GeofenceAlertFooterLayout extends bs<SpinnerItem> {

    GeofenceAlertFooterLayout() {
    }

    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        com.google.android.libraries.curvular.f.m[] rowProperties = new com.google.android.libraries.curvular.f.m[5];
        rowProperties[0] = v.r(Integer.valueOf(-2));
        Integer matchParent = -1;
        rowProperties[1] = v.B(matchParent);
        rowProperties[2] = v.J(Integer.valueOf(1));
        rowProperties[3] = v.k(Integer.valueOf(3));
        com.google.android.libraries.curvular.f.m[] spinnerProperties = new com.google.android.libraries.curvular.f.m[4];
        spinnerProperties[0] = v.B(matchParent);
        // u_3 is resolved on first read, in the same way as in GeofenceAlertCardLayout. The three
        // reads after it take the items, the selection callback and the selected position from
        // that one model.
        if (u_3 == null) {
            Type type = b();
            u_3 = (SpinnerItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        spinnerProperties[1] = v.a(u_3.getItems());
        if (u_3 == null) {
            Type type = b();
            u_3 = (SpinnerItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        spinnerProperties[2] = v.a(u_3.getOnItemSelected());
        if (u_3 == null) {
            Type type = b();
            u_3 = (SpinnerItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        spinnerProperties[3] = v.T(u_3.getSelectedPosition());
        // The nested node's properties fill the row's last slot, and the row is the root that a()
        // returns.
        rowProperties[4] = v.s(spinnerProperties);
        return v.j(rowProperties);
    }
}
