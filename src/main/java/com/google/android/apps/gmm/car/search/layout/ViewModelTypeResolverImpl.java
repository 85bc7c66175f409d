/*
 * Maps five search layout classes to the model interfaces their layouts read, and hands any other
 * class to the inherited cg implementation.
 */
package com.google.android.apps.gmm.car.search.layout;

import com.google.android.apps.gmm.car.search.model.SearchHeaderModel;
import com.google.android.apps.gmm.car.search.model.SearchQueryModel;
import com.google.android.apps.gmm.car.search.model.SearchResultModel;
import com.google.android.apps.gmm.car.search.model.SearchRetryModel;
import com.google.android.apps.gmm.car.views.model.TextModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

/**
 * Resolves the view model type of each search layout.
 */
public class ViewModelTypeResolverImpl extends cg implements dx {

  @Override
  public Type getViewModelTypeFromLayoutClass(
      Class<? extends ViewModelBinder> layoutClass) {
    // The checks compare with ==, so a subclass of a listed layout matches none of them and falls
    // through to super.
    if (layoutClass == SearchResultsLayout.class) {
      return TextModel.class;
    } else if (layoutClass == SearchHeaderLayout.class) {
      return SearchHeaderModel.class;
    } else if (layoutClass == SearchResultItemLayout.class) {
      return SearchResultModel.class;
    } else if (layoutClass == SearchRetryLayout.class) {
      return SearchRetryModel.class;
    } else if (layoutClass == SearchQueryLayout.class) {
      return SearchQueryModel.class;
    } else {
      // Any layout not listed here, including subclasses of the listed layouts, is resolved by the
      // parent implementation.
      return super.getViewModelTypeFromLayoutClass(layoutClass);
    }
  }
}
