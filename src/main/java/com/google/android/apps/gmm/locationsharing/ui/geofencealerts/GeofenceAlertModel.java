/*
 * View model for a geofence alert card. GeofenceAlertCardLayout reads every getter but
 * getElevation, which GeofenceAlertBinder reads through toPixelValue and which must not return
 * null.
 */
package com.google.android.apps.gmm.locationsharing.ui.geofencealerts;

import com.google.android.apps.gmm.base.cardmodel.ItemStyle;
import com.google.android.apps.gmm.base.cardmodel.SpinnerItem;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.drawable.v;

public interface GeofenceAlertModel extends di {
    GeofenceRadiusModel getCardType();

    dk getSaveClickHandler();

    CharSequence getLabel();

    v getBackground();

    ItemStyle getIcon();

    SpinnerItem getContent();

    Float getElevation();
}
