/*
 * Maps a layout class to the view model type it binds, comparing classes by identity.
 * AlertCardLayout maps to DirectionsEntryModel, DividerLayout to DirectionsIconModel, and
 * TrafficTrendBarChartLayout to DirectionsTabAdapterModel. Any other class, subclasses of these
 * included, falls through to the superclass lookup.
 */
package com.google.android.apps.gmm.directions.layout.common;

import com.google.android.apps.gmm.directions.model.DirectionsEntryModel;
import com.google.android.apps.gmm.directions.model.DirectionsIconModel;
import com.google.android.apps.gmm.directions.model.DirectionsTabAdapterModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeLookup;
import com.google.android.libraries.curvular.ViewModelTypeResolver;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements ViewModelTypeLookup {
    @Override
    public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> cls) {
        return cls == AlertCardLayout.class ? DirectionsEntryModel.class : cls == DividerLayout.class ? DirectionsIconModel.class : cls == TrafficTrendBarChartLayout.class ? DirectionsTabAdapterModel.class : super.getViewModelTypeFromLayoutClass(cls);
    }
}
