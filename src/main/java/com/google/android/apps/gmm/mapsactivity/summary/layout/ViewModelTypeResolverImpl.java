/*
 * Maps each layout class in this package to the view model type it binds. Class objects are
 * compared with ==, so only the exact classes listed match and a subclass of one falls through.
 * Any unmatched class goes to the superclass lookup. A new layout needs a branch here for this
 * override to return its model type.
 */
package com.google.android.apps.gmm.mapsactivity.summary.layout;

import com.google.android.apps.gmm.base.viewmodels.api.ToolbarViewModel;
import com.google.android.apps.gmm.mapsactivity.summary.viewmodel.PlaceItemModel;
import com.google.android.apps.gmm.mapsactivity.summary.viewmodel.PlaceItemsModel;
import com.google.android.apps.gmm.mapsactivity.summary.viewmodel.SummaryPageModel;
import com.google.android.apps.gmm.mapsactivity.summary.viewmodel.SummaryRowModel;
import com.google.android.apps.gmm.mapsactivity.summary.viewmodel.SummaryRowsModel;
import com.google.android.apps.gmm.mapsactivity.summary.viewmodel.SummaryTabModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends cg implements dx {
    
    @Override
    public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
        // For the layouts shown with a generic argument (EmptyLayout, SeparatorLayout,
        // CardLayout), the returned type matches that argument. The two list layouts extend raw
        // bs, so besides their casts this mapping is the only place their model types appear.
        if (layoutClass == EmptyLayout.class) {
            return di.class;
        }
        
        if (layoutClass == SeparatorLayout.class) {
            return PlaceItemModel.class;
        }
        
        if (layoutClass == PlaceListLayout.class) {
            return PlaceItemsModel.class;
        }
        
        if (layoutClass == CardLayout.class) {
            return SummaryRowModel.class;
        }
        
        if (layoutClass == SummaryListLayout.class) {
            return SummaryRowsModel.class;
        }
        
        if (layoutClass == MapsActivitySummaryLayout.class) {
            return SummaryPageModel.class;
        }
        
        // Two layouts share SummaryTabModel, so a model type does not lead back to a single
        // layout.
        if (layoutClass == MapsActivitySummaryCardLayout.class) {
            return SummaryTabModel.class;
        }
        
        if (layoutClass == MapsActivitySummaryItemLayout.class) {
            return SummaryTabModel.class;
        }
        
        if (layoutClass == MapsActivityToolbarLayout.class) {
            return ToolbarViewModel.class;
        }
        
        return super.getViewModelTypeFromLayoutClass(layoutClass);
    }
}
