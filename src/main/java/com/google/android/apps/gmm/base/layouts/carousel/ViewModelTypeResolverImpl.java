/*
 * Maps each carousel layout class to the view model type it binds: CarouselLayout to ListModel and
 * CarouselItemLayout to ListItemModel. Any other class goes to the base cg resolver. The checks
 * compare class identity, so a subclass of either layout also falls through to the base.
 */
package com.google.android.apps.gmm.base.layouts.carousel;

import com.google.android.apps.gmm.base.viewmodel.list.ListItemModel;
import com.google.android.apps.gmm.base.viewmodel.list.ListModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends cg implements dx {
    @Override
    public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> binder) {
        if (binder == CarouselLayout.class) {
            return ListModel.class;
        }
        if (binder == CarouselItemLayout.class) {
            return ListItemModel.class;
        }
        return super.getViewModelTypeFromLayoutClass(binder);
    }
}
