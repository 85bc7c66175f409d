/*
 * Resolves the view model type for particular layout binder classes the base resolver cannot
 * infer, and delegates every other class to the superclass.
 */
package com.google.android.apps.gmm.search.layouts.list;

import com.google.android.apps.gmm.search.model.SearchResultsModel;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

/**
 * Determine view model types not being picked up automatically.
 */
public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements ViewModelTypeResolver2 {
    @Override
    public Type getViewModelTypeFromLayoutClass(
            Class<? extends ViewModelBinder> bindingClass) {
        // Matches by exact Class identity, so subclasses of these layouts are not caught here;
        // these three get the base ViewModel type.
        if (bindingClass == ListPaddingLayout.class
                || bindingClass == ListBackgroundLayout.class
                || bindingClass == Ue3ParamsLayout.class) {
            return ViewModel.class;
        }
        if (bindingClass == SearchListLayout.class) {
            return SearchResultsModel.class;
        }
        return super.getViewModelTypeFromLayoutClass(bindingClass);
    }
}
