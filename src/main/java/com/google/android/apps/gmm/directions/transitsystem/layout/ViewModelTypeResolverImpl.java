/*
 * Maps each layout class in this package to the view-model type it binds, so a layout's model type
 * can be looked up from its class. A chain of identity comparisons is checked in a fixed order and
 * the first match is returned. A class that is not listed, including a subclass of a listed
 * layout, falls through to the inherited cg implementation.
 */
package com.google.android.apps.gmm.directions.transitsystem.layout;

import com.google.android.apps.gmm.directions.transitsystem.viewmodel.TransitLineModel;
import com.google.android.apps.gmm.directions.transitsystem.viewmodel.TransitLinesPageModel;
import com.google.android.apps.gmm.directions.transitsystem.viewmodel.TransitSectionHeaderModel;
import com.google.android.apps.gmm.directions.transitsystem.viewmodel.TransitSegmentModel;
import com.google.android.apps.gmm.directions.transitsystem.viewmodel.TransitStepItemModel;
import com.google.android.apps.gmm.directions.transitsystem.viewmodel.TransitStepModel;
import com.google.android.apps.gmm.directions.transitsystem.viewmodel.TransitStopItemModel;
import com.google.android.apps.gmm.directions.transitsystem.viewmodel.TransitStopModel;
import com.google.android.apps.gmm.directions.transitsystem.viewmodel.TransitSystemHostModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends cg implements dx {

    /**
     * Several layouts share a model type. TransitLineModel serves TransitHeaderLayout,
     * TransitNotificationSettingsLayout and TransitSectionListLayout. TransitStepModel serves
     * TransitLineLayout, TransitLineCompactLayout and TransitLineLayoutBase. TransitLinesPageModel
     * serves SwipeRefreshPagerLayout and SlidingTabLayout. For example, SlidingTabLayout.class
     * yields TransitLinesPageModel, while SlidingTabLayout2.class yields TransitStepItemModel.
     * Each entry for a layout shown here matches the cast that layout applies to u_3, such as
     * TransitStopModel for TransitVehicleItemLayout, so retyping a layout's model means changing
     * its entry as well.
     */
    @Override
    public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> viewModelBinderClass) {
        return viewModelBinderClass == TransitVehicleItemLayout.class ? TransitStopModel.class : viewModelBinderClass == SwipeRefreshPagerLayout.class ? TransitLinesPageModel.class : viewModelBinderClass == TransitSystemLayout.class ? TransitSystemHostModel.class : viewModelBinderClass == TransitHeaderLayout.class ? TransitLineModel.class : viewModelBinderClass == SlidingTabLayout.class ? TransitLinesPageModel.class : viewModelBinderClass == TransitVehicleRowLayout.class ? TransitSegmentModel.class : viewModelBinderClass == TransitVehicleItemLayout2.class ? TransitStopItemModel.class : viewModelBinderClass == TransitLineLayout.class ? TransitStepModel.class : viewModelBinderClass == TransitLineCompactLayout.class ? TransitStepModel.class : viewModelBinderClass == TransitLineLayoutBase.class ? TransitStepModel.class : viewModelBinderClass == TransitSectionHeaderLayout.class ? TransitSectionHeaderModel.class : viewModelBinderClass == SlidingTabLayout2.class ? TransitStepItemModel.class : viewModelBinderClass == TransitNotificationSettingsLayout.class ? TransitLineModel.class : viewModelBinderClass == TransitSectionListLayout.class ? TransitLineModel.class : super.getViewModelTypeFromLayoutClass(viewModelBinderClass);
    }
}
