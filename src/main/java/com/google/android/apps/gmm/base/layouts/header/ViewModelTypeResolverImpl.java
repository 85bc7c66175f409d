/*
 * Answers which view-model type a layout class binds to. It returns CardSectionViewModel for the
 * four header classes it names and defers every other class, FormLayout included, to the
 * superclass lookup.
 */
package com.google.android.apps.gmm.base.layouts.header;

import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;
import com.google.android.apps.gmm.cardui.viewmodel.CardSectionViewModel;

import java.lang.reflect.Type;

/**
 * Maps the header layout classes to the type of the {@link CardSectionViewModel} that drives
 * them.
 */
public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements ViewModelTypeResolver2 {

  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
    // Matching uses == on Class objects, so a subclass of a listed layout does not match here and
    // goes to the superclass method instead.
    if (layoutClass == DetailedHeaderLayout.class) {
      return CardSectionViewModel.class;
    } else if (layoutClass == BasicHeaderLayout.class) {
      return CardSectionViewModel.class;
    } else if (layoutClass == HeaderTitleLayout.class) {
      return CardSectionViewModel.class;
    } else if (layoutClass == HeaderLayoutBinder.class) {
      return CardSectionViewModel.class;
    } else {
      return super.getViewModelTypeFromLayoutClass(layoutClass);
    }
  }
}
