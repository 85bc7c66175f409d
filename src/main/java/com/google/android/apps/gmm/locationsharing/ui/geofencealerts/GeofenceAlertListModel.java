/*
 * Supplies what GeofenceAlertListLayout and GeofenceAlertChipLayout read: the selected flag, the
 * text style, the label, and the chip item models.
 */
package com.google.android.apps.gmm.locationsharing.ui.geofencealerts;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

import java.util.List;

public abstract interface GeofenceAlertListModel
        extends di {

    /**
     * A boxed Boolean, passed unchanged to both v.r and v.s in GeofenceAlertListLayout.
     */
    public abstract java.lang.Boolean getSelected();

    public abstract dk getTextStyle();

    public abstract List<GeofenceAlertItemModel> getChips();

    public abstract java.lang.String getLabel();
}
