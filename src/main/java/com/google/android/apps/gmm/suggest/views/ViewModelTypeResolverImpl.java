/*
 * Resolves AdSuggestLayout to the HelperItem view model type and hands every other layout class to
 * the inherited lookup.
 */
package com.google.android.apps.gmm.suggest.views;

import com.google.android.apps.gmm.base.cardmodel.HelperItem;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeProvider;
import com.google.android.libraries.curvular.ViewModelTypeResolver;

import java.lang.reflect.Type;

/**
 * An implementation of ViewModelTypeResolver, finds View Models for layout classes defined in the
 * suggest module.
 */
public class ViewModelTypeResolverImpl
    extends ViewModelTypeResolver
    implements ViewModelTypeProvider {

    @Override
    public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
        // The match is by class identity, so a subclass of AdSuggestLayout falls through to the
        // superclass lookup instead of getting HelperItem.
        return layoutClass == AdSuggestLayout.class
            ? HelperItem.class
            : super.getViewModelTypeFromLayoutClass(layoutClass);
    }
}
