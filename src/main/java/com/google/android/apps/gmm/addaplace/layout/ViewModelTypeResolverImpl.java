/*
 * Maps each add-a-place layout binder class to the view model interface it renders, so the view
 * model type can be learned from the layout class alone. The chain compares classes by identity,
 * so only the exact classes listed match. A subclass of any of them falls through to the inherited
 * resolver, just like every unlisted class.
 */
package com.google.android.apps.gmm.addaplace.layout;

import com.google.android.apps.gmm.addaplace.viewmodel.CategoryListModel;
import com.google.android.apps.gmm.addaplace.viewmodel.CheckableRowModel;
import com.google.android.apps.gmm.addaplace.viewmodel.CounterModel;
import com.google.android.apps.gmm.addaplace.viewmodel.ItemListModel;
import com.google.android.apps.gmm.addaplace.viewmodel.ItemListViewModel;
import com.google.android.apps.gmm.addaplace.viewmodel.ListItemModel;
import com.google.android.apps.gmm.addaplace.viewmodel.PhotoStepModel;
import com.google.android.apps.gmm.addaplace.viewmodel.PlaceFormModel;
import com.google.android.apps.gmm.addaplace.viewmodel.ReportFormModel;
import com.google.android.apps.gmm.addaplace.viewmodel.ToggleModel;
import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.apps.gmm.base.cardmodel.SubtitleItem;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

/**
 * Helper for directly resolving a ViewModel type from the layout class.
 */
public class ViewModelTypeResolverImpl extends ViewModelTypeResolver
    implements ViewModelTypeResolver2 {

  /**
   * Twelve layouts are mapped. Each class appears once, so the order of the checks does not change
   * the result. For example, PlaceConfirmationLayout.class yields CategoryListModel.class, which
   * matches the cast in that layout's adapter callback, and CategoryItemLayout.class yields
   * ExtendedItem.class, its generic parameter.
   */
  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> cls) {
    if (cls == AddPlaceDetailsLayout.class) {
      return ToggleModel.class;
    } else if (cls == AddAPlaceHeaderLayout.class) {
      return SubtitleItem.class;
    } else if (cls == SuggestItemLayout.class) {
      return ListItemModel.class;
    } else if (cls == SuggestHeaderLayout.class) {
      return ItemListModel.class;
    } else if (cls == AddAPlaceFormLayout.class) {
      return PlaceFormModel.class;
    } else if (cls == AddAPlaceFormLayout2.class) {
      return ItemListViewModel.class;
    } else if (cls == PhotoStepLayout.class) {
      return PhotoStepModel.class;
    } else if (cls == PhotoCounterLayout.class) {
      return CounterModel.class;
    } else if (cls == ReportFormLayout.class) {
      return ReportFormModel.class;
    } else if (cls == PhotoOnlyToggleLayout.class) {
      return CheckableRowModel.class;
    } else if (cls == PlaceConfirmationLayout.class) {
      return CategoryListModel.class;
    } else if (cls == CategoryItemLayout.class) {
      return ExtendedItem.class;
    } else {
      // Delegating here, rather than returning null, leaves layouts from other features to the
      // base resolution.
      return super.getViewModelTypeFromLayoutClass(cls);
    }
  }
}
