/*
 * Maps each agency info layout class to the view model type it binds: AgencyInfoItemLayout to
 * AgencyInfoItem, and AgencyInfoLayout to AgencyInfoViewModel. Classes are matched by identity, so
 * any other class, subclasses of these two included, is resolved by the cg superclass.
 */
package com.google.android.apps.gmm.directions.agencyinfo.layout;

import com.google.android.apps.gmm.directions.agencyinfo.viewmodel.AgencyInfoItem;
import com.google.android.apps.gmm.directions.agencyinfo.viewmodel.AgencyInfoViewModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends cg implements dx {
    @Override
    public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
        if (layoutClass == AgencyInfoItemLayout.class) {
            return AgencyInfoItem.class;
        }
        if (layoutClass == AgencyInfoLayout.class) {
            return AgencyInfoViewModel.class;
        }
        return super.getViewModelTypeFromLayoutClass(layoutClass);
    }
}
