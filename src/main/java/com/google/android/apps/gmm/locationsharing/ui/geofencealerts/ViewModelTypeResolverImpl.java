/*
 * Maps each geofence-alert layout class to the view-model type it binds. Any other class falls
 * back to the superclass's resolution.
 */
package com.google.android.apps.gmm.locationsharing.ui.geofencealerts;

import com.google.android.apps.gmm.base.cardmodel.SpinnerItem;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends cg implements dx {
    @Override
    public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
        // Classes are compared by identity, in order. Both page layouts map to
        // GeofenceAlertsPageModel, and the footer maps to SpinnerItem. A new layout missing here
        // reaches the superclass fallback.
        return layoutClass == GeofenceAlertFooterLayout.class ? SpinnerItem.class : layoutClass == GeofenceAlertCardLayout.class ? GeofenceAlertModel.class : layoutClass == GeofenceAlertItemLayout.class ? GeofenceAlertItemModel.class : layoutClass == GeofenceAlertsPageVariantLayout.class ? GeofenceAlertsPageModel.class : layoutClass == GeofenceAlertsPageLayout.class ? GeofenceAlertsPageModel.class : layoutClass == GeofenceAlertListLayout.class ? GeofenceAlertListModel.class : layoutClass == GeofenceRadiusLayout.class ? GeofenceRadiusModel.class : super.getViewModelTypeFromLayoutClass(layoutClass);
    }
}
