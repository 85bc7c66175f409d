/*
 * Maps each layout in this package to the view model type it is built from and passes any other
 * layout class to the superclass.
 */
package com.google.android.apps.gmm.settings.ads.logslist.layout;

import com.google.android.apps.gmm.settings.ads.logslist.viewmodel.LogItemViewModel;
import com.google.android.apps.gmm.settings.ads.logslist.viewmodel.LogListViewModel;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeProvider;
import com.google.android.libraries.curvular.ViewModelTypeResolver;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements ViewModelTypeProvider {

    public ViewModelTypeResolverImpl() {}

    @Override
    public Type getViewModelTypeFromLayoutClass(final Class<? extends ViewModelBinder> layoutClass) {
        // Matches by exact class identity, so subclasses of these layouts fall through to the
        // superclass.
        if(layoutClass == LogItemLayout.class) return LogItemViewModel.class;
        // The empty-list row reads no model data, so the base ViewModel type is enough.
        if(layoutClass == EmptyLogListLayout.class) return ViewModel.class;
        if(layoutClass == LogListLayout.class) return LogListViewModel.class;
        return super.getViewModelTypeFromLayoutClass(layoutClass);
    }
}
