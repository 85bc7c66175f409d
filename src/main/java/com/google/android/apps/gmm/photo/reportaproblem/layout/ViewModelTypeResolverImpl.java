/*
 * Maps each report-a-problem layout class to the view-model interface it binds:
 * ReportProblemLayout to ReportProblemModel, and CategoryItemLayout to CategoryItem. Any other
 * layout class is passed to the inherited resolver.
 */
package com.google.android.apps.gmm.photo.reportaproblem.layout;

import com.google.android.apps.gmm.photo.reportaproblem.api.CategoryItem;
import com.google.android.apps.gmm.photo.reportaproblem.api.ReportProblemModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

/**
 * Resolves the type of ViewModel parametrizing a given layout binder.
 */
public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements ViewModelTypeResolver2 {

  @Override
  public Type getViewModelTypeFromLayoutClass(
      Class<? extends ViewModelBinder> layoutClass) {
    // Classes are compared by identity, so a subclass of either layout falls through to the
    // superclass.
    if(layoutClass == ReportProblemLayout.class)
      return ReportProblemModel.class;
    else if(layoutClass == CategoryItemLayout.class)
      return CategoryItem.class;
    else
      return super.getViewModelTypeFromLayoutClass(layoutClass);
  }
}
