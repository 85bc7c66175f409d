/*
 * Resolves the view model type for a layout class: InStoreCarouselLayout is answered directly with
 * CarouselModel, and every other class goes to the superclass resolver unchanged.
 */
package com.google.android.apps.gmm.gsashared.module.instorecarousel.layout;

import com.google.android.apps.gmm.gsashared.module.carouselitems.model.CarouselModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends cg implements dx {
    @Override
    public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> cls) {
        return cls != InStoreCarouselLayout.class ? super.getViewModelTypeFromLayoutClass(cls) : CarouselModel.class;

    }
}
