/*
 * Maps each layout binder in this package to the view model type it binds. IntentItemLayout maps
 * to ExploreItemModel3, the header and footer spacers map to the plain ViewModel, and
 * IntentListLayout maps to IntentListViewModel. Any other class goes to the superclass. Matching
 * uses class identity, so a subclass of one of these layouts also falls through to the superclass.
 */
package com.google.android.apps.gmm.explore.visual.intents.layout;

import com.google.android.apps.gmm.explore.library.ui.ExploreItemModel3;
import com.google.android.apps.gmm.explore.visual.intents.api.IntentListViewModel;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

/** Resolves ViewModels for bindings. */
public class ViewModelTypeResolverImpl extends ViewModelTypeResolver
    implements ViewModelTypeResolver2 {

  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
    if (layoutClass == IntentItemLayout.class) {
      return ExploreItemModel3.class;
    }
    if (layoutClass == IntentListHeaderLayout.class) {
      return ViewModel.class;
    }
    if (layoutClass == IntentListFooterLayout.class) {
      return ViewModel.class;
    }
    if (layoutClass == IntentListLayout.class) {
      return IntentListViewModel.class;
    }
    return super.getViewModelTypeFromLayoutClass(layoutClass);
  }
}
