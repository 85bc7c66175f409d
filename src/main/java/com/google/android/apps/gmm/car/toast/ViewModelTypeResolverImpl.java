/*
 * Reports ToastModel as the view-model type for ToastLayout and leaves every other layout class to
 * the superclass's lookup.
 */
package com.google.android.apps.gmm.car.toast;

import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends cg implements dx {
    @Override
    public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> cls) {
        return cls == ToastLayout.class ? ToastModel.class : super.getViewModelTypeFromLayoutClass(cls);
    }
}
