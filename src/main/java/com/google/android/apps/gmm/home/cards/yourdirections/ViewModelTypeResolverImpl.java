package com.google.android.apps.gmm.home.cards.yourdirections;

import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

/**
 * Resolves the view model type of the {@link YourDirectionsCardSpec} layout; other layouts are
 * left to the superclass.
 */
public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements ViewModelTypeResolver2 {

    @Override
    public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
        // This compares class identity, so a subclass of YourDirectionsCardSpec does not match and
        // falls through to the superclass.
        if (layoutClass == YourDirectionsCardSpec.class) {
            return YourDirectionsCardModel.class;
        }
        return super.getViewModelTypeFromLayoutClass(layoutClass);
    }
}
