/*
 * Supplies the toolbar config, a du typed to this interface, the alert list model, and the
 * dismissable flag that GeofenceAlertsPageLayout reads.
 */
package com.google.android.apps.gmm.locationsharing.ui.geofencealerts;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.du;

public abstract interface GeofenceAlertsPageModel
        extends di {

    public abstract
    com.google.android.apps.gmm.base.views.header.ToolbarConfig
    getToolbar();

    /**
     * The presenter is typed to this same interface; GeofenceAlertsPageLayout passes it to the
     * overlay through v.a.
     */
    public abstract
    du<GeofenceAlertsPageModel>
    getPresenter();

    public abstract GeofenceAlertListModel getAlertsData();

    public abstract java.lang.Boolean getDismissable();
}
