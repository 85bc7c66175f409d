/*
 * Supplies the label text and the icon that GeofenceAlertItemLayout reads to build one alert chip.
 */
package com.google.android.apps.gmm.locationsharing.ui.geofencealerts;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.drawable.ag;

interface GeofenceAlertItemModel
        extends di {

    public abstract java.lang.String getLabel();

    public abstract ag getIcon();
}
