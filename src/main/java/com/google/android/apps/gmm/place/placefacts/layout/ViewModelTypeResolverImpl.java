/*
 * Resolves the view model type for layout binder classes, answering PlaceFactsViewModel for
 * PlaceFactsLayout and leaving every other class to the inherited lookup.
 */
package com.google.android.apps.gmm.place.placefacts.layout;

import com.google.android.apps.gmm.place.placefacts.api.PlaceFactsViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements ViewModelTypeResolver2 {
    @Override
    public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutBinder) {
        // An identity comparison, so a subclass of PlaceFactsLayout goes to the superclass lookup.
        if (layoutBinder != PlaceFactsLayout.class) {
            return super.getViewModelTypeFromLayoutClass(layoutBinder);
        }
        return PlaceFactsViewModel.class;
    }
}
