/*
 * Builds the whole alerts page from a GeofenceAlertsPageModel. It places a toolbar configured from
 * getToolbar, the GeofenceAlertListLayout bound to getAlertsData, a BelowShadowLayout bound to
 * GeofenceAlertsPageModel.T, and a full-size overlay set from getDismissable and getPresenter. The
 * eight properties are passed to v.j in a fixed order.
 */
package com.google.android.apps.gmm.locationsharing.ui.geofencealerts;

import com.google.android.apps.gmm.base.mod.views.appbar.ModGmmToolbarView;
import com.google.android.apps.gmm.base.support.BelowShadowLayout;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class GeofenceAlertsPageLayout extends bs<GeofenceAlertsPageModel> {

    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        // Slots 0–3 set up the root, slot 4 holds the toolbar, slot 5 the alert list, slot 6 the
        // shadow wrapper, and slot 7 the overlay.
        com.google.android.libraries.curvular.f.m[] properties = new com.google.android.libraries.curvular.f.m[8];
        Integer wrapContent = -2;
        properties[0] = v.r(wrapContent);
        Integer matchParent = -1;
        properties[1] = v.B(matchParent);
        properties[2] = v.J(Integer.valueOf(1));
        properties[3] = v.k(Boolean.valueOf(true));
        com.google.android.libraries.curvular.f.m[] toolbarProperties = new com.google.android.libraries.curvular.f.m[3];
        toolbarProperties[0] = v.r(wrapContent);
        toolbarProperties[1] = v.B(matchParent);
        // Resolve the bound view model on first use.
        if (u_3 == null) {
            Type type = b();
            u_3 = (GeofenceAlertsPageModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The ToolbarConfig is the toolbar's only entry read from the model; its two size entries
        // are fixed.
        toolbarProperties[2] = ModGmmToolbarView.toolbarProperties(u_3.getToolbar());
        properties[4] = ModGmmToolbarView.toolbar(toolbarProperties);
        GeofenceAlertListLayout alertListLayout = new GeofenceAlertListLayout();
        if (u_3 == null) {
            Type type = b();
            u_3 = (GeofenceAlertsPageModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The list is given only getAlertsData and an empty property array, so its size and
        // padding come from GeofenceAlertListLayout itself.
        properties[5] = v.a(alertListLayout, u_3.getAlertsData(), new com.google.android.libraries.curvular.f.m[0]);
        // The BelowShadowLayout is bound to the static GeofenceAlertsPageModel.T, not to this
        // page's model field, and is the only entry in its v.e.
        properties[6] = v.e(new com.google.android.libraries.curvular.f.m[]{v.a(new BelowShadowLayout(),
                GeofenceAlertsPageModel.T, new com.google.android.libraries.curvular.f.m[0])});
        com.google.android.libraries.curvular.f.m[] dismissOverlayProperties = new com.google.android.libraries.curvular.f.m[5];
        if (u_3 == null) {
            Type type = b();
            u_3 = (GeofenceAlertsPageModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The overlay's first entry depends on getDismissable. The overlay is sized with
        // matchParent in both directions and also carries the presenter from getPresenter.
        dismissOverlayProperties[0] = v.s(u_3.getDismissable());
        dismissOverlayProperties[1] = v.B(matchParent);
        dismissOverlayProperties[2] = v.r(matchParent);
        if (u_3 == null) {
            Type type = b();
            u_3 = (GeofenceAlertsPageModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        dismissOverlayProperties[3] = v.a(((GeofenceAlertsPageModel) u_3).getPresenter());
        // The overlay's last entry is v.k(false), while the root's own v.k entry is true.
        dismissOverlayProperties[4] = v.k(Boolean.valueOf(false));
        properties[7] = v.B(dismissOverlayProperties);
        return v.j(properties);
    }
}
