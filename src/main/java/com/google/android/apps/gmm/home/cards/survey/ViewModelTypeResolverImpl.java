/*
 * Maps SurveyCardLayout and UsefulCardLayout to SurveyCardModel as their view model type. Every
 * other layout class goes to the superclass.
 */
package com.google.android.apps.gmm.home.cards.survey;

import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

/** Resolves the view model type of the survey card layouts. */
public class ViewModelTypeResolverImpl extends cg implements dx {
  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
    // Classes are compared by identity, so a subclass of either layout falls through to super.
    if (SurveyCardLayout.class == layoutClass) {
      return SurveyCardModel.class;
    } else if (UsefulCardLayout.class == layoutClass) {
      return SurveyCardModel.class;
    }
    return super.getViewModelTypeFromLayoutClass(layoutClass);
  }
}
