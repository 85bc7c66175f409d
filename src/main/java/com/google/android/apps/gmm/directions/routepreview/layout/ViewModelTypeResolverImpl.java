/*
 * Maps each route preview layout class to the view model type it binds, and passes any other class
 * to the parent resolver. Classes are compared by identity, so a subclass of one of these layouts
 * is not matched here and falls through to super.
 */
package com.google.android.apps.gmm.directions.routepreview.layout;

import com.google.android.apps.gmm.directions.model.DirectionsPagerModel;
import com.google.android.apps.gmm.directions.model.DirectionsSummaryModel;
import com.google.android.apps.gmm.directions.model.RouteSummaryModel;
import com.google.android.apps.gmm.directions.routepreview.viewmodel.RoutePreviewModel;
import com.google.android.apps.gmm.directions.routepreview.viewmodel.RouteStepModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements ViewModelTypeResolver2 {
    @Override
    public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> cls) {
        // The header, toolbar and navigation button layouts all map to DirectionsPagerModel. For
        // the header and toolbar, this agrees with their ViewModelBinder type arguments, as
        // RouteStepModel does for the card layout.
        if (cls != RoutePreviewHeaderLayout.class) {
            if (cls != RoutePreviewToolbarLayout.class) {
                if (cls != RoutePreviewInspectionLayout.class) {
                    if (cls != RoutePreviewCardLayout.class) {
                        if (cls != RoutePreviewLayout.class) {
                            if (cls != NavigationButtonsLayout.class) {
                                // RoutePreviewPaddingLayout maps to DirectionsSummaryModel, the
                                // type of the summary that RoutePreviewHeaderLayout binds to it as
                                // its source.
                                return cls != RoutePreviewPaddingLayout.class ? super.getViewModelTypeFromLayoutClass(cls) : DirectionsSummaryModel.class;
                            } else {
                                return DirectionsPagerModel.class;
                            }
                        } else {
                            return RouteSummaryModel.class;
                        }
                    } else {
                        return RouteStepModel.class;
                    }
                } else {
                    return RoutePreviewModel.class;
                }
            } else {
                return DirectionsPagerModel.class;
            }
        } else {
            return DirectionsPagerModel.class;
        }
    }
}
