/*
 * Maps DestinationInfoLayout to DestinationInfoModel as its view model type and sends every other
 * layout class to the superclass lookup.
 */
package com.google.android.apps.gmm.car.navigation.guidednav.destinationinfo;

import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements ViewModelTypeResolver2 {
    @Override
    public Type getViewModelTypeFromLayoutClass(final Class<? extends ViewModelBinder> layoutClass) {
        // The comparison is by class identity, so subclasses of DestinationInfoLayout fall through
        // to super.
        return layoutClass != DestinationInfoLayout.class ? super.getViewModelTypeFromLayoutClass(layoutClass) : DestinationInfoModel.class;
    }
}
