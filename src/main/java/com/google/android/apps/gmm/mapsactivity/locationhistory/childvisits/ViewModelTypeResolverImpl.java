/*
 * Maps each child-visit layout binder class to the view model interface it binds, and hands any
 * other class to the parent resolver.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.childvisits;

import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements ViewModelTypeResolver2 {
    /**
     * Returns the view model {@link Type} corresponding to a given {@link ViewModelBinder}
     * {@link Class}.
     */
    @Override
    public Type getViewModelTypeFromLayoutClass(
            Class<? extends ViewModelBinder> binderClass
    ) {
        // Classes are compared with ==, so a subclass of these binders does not match and falls
        // through to super. ChildVisitRowLayout2 and ChildVisitLayout both map to
        // ChildVisitViewModel.
        if (binderClass == ChildVisitImageLayout.class) {
            return ChildVisitModel.class;
        }
        if (binderClass == ChildVisitsListLayout.class) {
            return ChildVisitsListModel.class;
        }
        if (binderClass == ChildVisitRowLayout.class) {
            return ChildVisitRowModel.class;
        }
        if (binderClass == ChildVisitRowLayout2.class) {
            return ChildVisitViewModel.class;
        }
        if (binderClass == ChildVisitLayout.class) {
            return ChildVisitViewModel.class;
        }
        return super.getViewModelTypeFromLayoutClass(binderClass);
    }
}
