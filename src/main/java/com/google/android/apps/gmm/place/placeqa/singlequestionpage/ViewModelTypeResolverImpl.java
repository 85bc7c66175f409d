/*
 * Maps three single-question-page renderer classes to the view-model types they bind, and hands
 * every other layout class to the base resolver.
 */
package com.google.android.apps.gmm.place.placeqa.singlequestionpage;

import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements
    ViewModelTypeResolver2 {


  @Override
  public Type getViewModelTypeFromLayoutClass(
      Class<? extends ViewModelBinder> layoutClass) {
    // Classes are compared by identity, so a subclass of a listed renderer falls through to the
    // superclass lookup.
    if (layoutClass == com.google.android.apps.gmm.place.placeqa.singlequestionpage
    .SingleQuestionPageRenderer.class) {
      return com.google.android.apps.gmm.place.placeqa.singlequestionpage
      .SingleQuestionPageModel.class;
    } else if (layoutClass == com.google.android.apps.gmm.place.placeqa.singlequestionpage
    .SingleQuestionPageLoadingRenderer.class) {
      // The loading renderer is typed only as the generic ViewModel rather than a page-specific
      // model.
      return com.google.android.libraries.curvular.ViewModel.class;
    } else if (layoutClass == com.google.android.apps.gmm.place.placeqa.singlequestionpage
    .SingleQuestionPageEditRenderer.class) {
      return com.google.android.apps.gmm.place.placeqa.singlequestionpage
      .SingleQuestionPageEditModel.class;
    } else {
      return super.getViewModelTypeFromLayoutClass(layoutClass);
    }
  }
}
