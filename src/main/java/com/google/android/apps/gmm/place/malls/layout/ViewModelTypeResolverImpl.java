/*
 * Maps each layout binder class in this package to the view model type it binds: the page layout
 * to MallsPageModel, the minimap layout to MinimapViewModel and the section layout to
 * MallsMinimapModel. Matching is by exact class identity, so any other class, including a subclass
 * of one of these, falls through to the superclass resolver.
 */
package com.google.android.apps.gmm.place.malls.layout;

import com.google.android.apps.gmm.place.malls.model.MallsMinimapModel;
import com.google.android.apps.gmm.place.malls.model.MallsPageModel;
import com.google.android.apps.gmm.place.minimap.viewmodel.MinimapViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements
    ViewModelTypeResolver2 {

    @Override
    public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> binderClass) {
        if (binderClass == MallsPageLayout.class) {
            return MallsPageModel.class;
        }
        if (binderClass == IndoorMapMinimapLayout.class) {
            return MinimapViewModel.class;
        }
        if (binderClass == MallsSectionLayout.class) {
            return MallsMinimapModel.class;
        }
        return super.getViewModelTypeFromLayoutClass(binderClass);
    }
}
