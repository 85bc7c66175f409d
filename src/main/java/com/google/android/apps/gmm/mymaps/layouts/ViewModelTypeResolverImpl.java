/*
 * Tells the view-model framework which view-model type each My Maps layout binder reads, falling
 * back to the base resolver for any other layout class.
 */
package com.google.android.apps.gmm.mymaps.layouts;

import com.google.android.apps.gmm.mymaps.viewmodel.FeatureDetailModel;
import com.google.android.apps.gmm.mymaps.viewmodel.FeatureItemModel;
import com.google.android.apps.gmm.mymaps.viewmodel.FeatureModel;
import com.google.android.apps.gmm.mymaps.viewmodel.MyMapsModel;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

/**
 * Implementation of ViewModelTypeResolver.
 */
public class ViewModelTypeResolverImpl extends ViewModelTypeResolver
  implements ViewModelTypeResolver2 {

  /**
   * Matches the exact class with ==, so a subclass of a listed layout is not matched and goes to
   * the superclass. FeatureLayout and FeatureDetailLayout both map to FeatureModel, MyMapsLayout
   * and MyMapsListLayout map to MyMapsModel, and MyMapsDividerLayout maps to the plain ViewModel
   * type.
   */
  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {

    if (layoutClass == MyMapsLayout.class) {
      return MyMapsModel.class;
    } else if (layoutClass == FeatureLayout.class) {
      return FeatureModel.class;
    } else if (layoutClass == FeatureItemLayout.class) {
      return FeatureItemModel.class;
    } else if (layoutClass == FeatureDetailLayout.class) {
      return FeatureModel.class;
    } else if (layoutClass == MyMapsDividerLayout.class) {
      return ViewModel.class;
    } else if (layoutClass == MyMapsListLayout.class) {
      return MyMapsModel.class;
    } else if (layoutClass == MyMapsDetailLayout.class) {
      return FeatureDetailModel.class;
    }

    return super.getViewModelTypeFromLayoutClass(layoutClass);
  }
}
