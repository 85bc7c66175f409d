/*
 * Maps each of four ask-a-question layout binders to the view-model type it binds, leaving every
 * other layout class to the superclass resolver.
 */
package com.google.android.apps.gmm.place.placeqa.askaquestionpage;

import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

/**
 * Resolves the types of the view models related to the ask a question page.
 */
public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements ViewModelTypeResolver2 {
  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> paramClass) {
    // Class objects are compared by identity, so a subclass of one of these layouts falls through
    // to the superclass.
    if (paramClass != AskQuestionLayout.class) {
      if (paramClass != TagChipLayout.class) {
        if (paramClass != AskQuestionPageLayout.class) {
          if (paramClass != AskQuestionAppBarLayout.class) {
            return super.getViewModelTypeFromLayoutClass(paramClass);
          }
          return AskQuestionAppBarModel.class;
        }
        return AskQuestionPageModel.class;
      }
      return TagItem.class;
    }
    return AskQuestionViewModel.class;
  }
}
