/*
 * Tells the Curvular framework which view model type each of this module's layout binder classes
 * binds to. Any binder class not listed here is handed to the base resolver.
 */
package com.google.android.apps.gmm.ugc.photo;

import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends ViewModelTypeResolver
    implements ViewModelTypeResolver2 {
  public ViewModelTypeResolverImpl() {
  }

  /**
   * Determine the view model type to use for a Curvular layout binder class.
   *
   * <p>Override ViewModelTypeResolver to declare new types that are used by layouts in this
   * module.
   */
  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> binderClass) {
    // Each layout class appears in exactly one branch, so the order of the checks does not change
    // any result. Page, header, footer and body layouts all share PhotoViewModel, and the card and
    // compact card layouts share PhotoCardModel. For example, PhotoFooterLayout.class returns
    // PhotoViewModel.class.
    if (PhotoPageLayout.class.equals(binderClass)) {
      return PhotoViewModel.class;
    } else if (PhotoCardLayout.class.equals(binderClass)) {
      return PhotoCardModel.class;
    } else if (PhotoHeaderLayout.class.equals(binderClass)) {
      return PhotoViewModel.class;
    } else if (PhotoInfoLayout.class.equals(binderClass)) {
      return PhotoInfoModel.class;
    } else if (PhotoCardCompactLayout.class.equals(binderClass)) {
      return PhotoCardModel.class;
    } else if (PhotoOverlayLayout.class.equals(binderClass)) {
      return PhotoOverlayModel.class;
    } else if (PhotoThanksLayout.class.equals(binderClass)) {
      return PhotoThanksModel.class;
    } else if (PhotoFooterLayout.class.equals(binderClass)) {
      return PhotoViewModel.class;
    } else if (PhotoStaticLayout.class.equals(binderClass)) {
      // This layout is resolved to the base ViewModel type rather than a module-specific model.
      return ViewModel.class;
    } else if (PhotoListLayout.class.equals(binderClass)) {
      return PhotoListModel.class;
    } else if (PhotoContributeLayout.class.equals(binderClass)) {
      return PhotoContributeModel.class;
    } else if (PhotoBodyLayout.class.equals(binderClass)) {
      return PhotoViewModel.class;
    }

    // Binder classes not matched above go to the superclass, so a new layout in this module needs
    // its own branch here to get a module-specific model.
    return super.getViewModelTypeFromLayoutClass(binderClass);
  }
}
