/*
 * Resolves view model types for the set layouts: the two card binders map to
 * SuggestedSetViewModel, and the list binder and SearchSetsLayout map to SearchSetsViewModel.
 */
package com.google.android.apps.gmm.search.sets;

import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

/**
 * Associates the cards and lists with their corresponding view model types.
 */
public class ViewModelTypeResolverImpl extends ViewModelTypeResolver
    implements ViewModelTypeResolver2 {

  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
    // Classes are compared by identity, so subclasses of these layouts fall through to the
    // superclass lookup.
    if ((layoutClass == SetCardLayout.class)
        || (layoutClass == SuggestedSetCardBinder.class)) {
      return SuggestedSetViewModel.class;
    } else if ((layoutClass == SuggestedSetListBinder.class)
        || (layoutClass == SearchSetsLayout.class)) {
      return SearchSetsViewModel.class;
    }
    return super.getViewModelTypeFromLayoutClass(layoutClass);
  }
}
