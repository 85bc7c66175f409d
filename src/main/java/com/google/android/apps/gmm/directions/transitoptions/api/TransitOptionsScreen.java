/*
 * Declares what a transit options screen view model must provide: header and footer resource ids,
 * flags for whether filters, sorting and transit modes are shown or enabled, three action
 * callbacks that return dk, logging parameters for each control, and a sort model. Implementations
 * supply every value; the interface holds no state of its own.
 */
package com.google.android.apps.gmm.directions.transitoptions.api;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.datepicker.IntTriple;
import com.google.android.apps.gmm.directions.model.DirectionsLegendModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.ViewModel;

public abstract interface TransitOptionsScreen extends ViewModel {
    
    public abstract DefaultInstanceHolder badgeStyle(Integer main, Integer sec);
    public abstract DefaultInstanceHolder iconStyle(Integer shadow, Integer textLayout, Integer position);
    public abstract DefaultInstanceHolder titleStyle(Integer type, Integer layout, Integer gravity);
    
    public abstract Integer getHeaderResId();
    public abstract Integer getFooterResId();
    public abstract IntTriple getInfoView();
    public abstract Boolean isShowingFilters();
    public abstract Boolean isSortEnabled();
    public abstract Boolean isTransitModeEnabled();
    public abstract dk onBackPressed();
    public abstract dk onApply();
    public abstract dk onReset();
    /**
     * Sort, filter and apply each have their own logging parameters, so each control can report
     * its own UE3 element.
     */
    public abstract Ue3LoggingParams getSortLoggingParams();
    public abstract Ue3LoggingParams getFilterLoggingParams();
    public abstract Ue3LoggingParams getApplyLoggingParams();
    
    public abstract DirectionsLegendModel getSortModel();
}
