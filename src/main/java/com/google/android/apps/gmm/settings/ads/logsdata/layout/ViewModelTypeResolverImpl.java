/*
 * Maps AdLogsDataLayout to AdLogsDataViewModel as its view model type and hands every other layout
 * class to the inherited resolver.
 */
package com.google.android.apps.gmm.settings.ads.logsdata.layout;

import com.google.android.apps.gmm.settings.ads.logsdata.viewmodel.AdLogsDataViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeProvider;
import com.google.android.libraries.curvular.ViewModelTypeResolver;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements ViewModelTypeProvider {

    public ViewModelTypeResolverImpl() {}

    @Override
    public Type getViewModelTypeFromLayoutClass(final Class<? extends ViewModelBinder> layoutClass) {
        // The comparison is by class identity, so a subclass of AdLogsDataLayout does not match
        // and goes to the superclass lookup.
        if(!(layoutClass == AdLogsDataLayout.class)) return super.getViewModelTypeFromLayoutClass(layoutClass);
        return AdLogsDataViewModel.class;
    }
}
