/*
 * Maps OfflineLoginLayout to OfflineLoginViewModel as its view model type. The match is by exact
 * class identity, so subclasses of the layout and every other class fall through to the superclass
 * lookup.
 */
package com.google.android.apps.gmm.offline.loginui;

import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends cg implements dx {
    @Override
    public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
        return layoutClass == OfflineLoginLayout.class
                ? OfflineLoginViewModel.class
                : super.getViewModelTypeFromLayoutClass(layoutClass);
    }
}
