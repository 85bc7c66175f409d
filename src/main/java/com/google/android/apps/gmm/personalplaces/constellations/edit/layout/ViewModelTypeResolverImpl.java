/*
 * Maps each layout class of this package to the view-model type it binds. It checks the class
 * object for exact identity in a chain of tests and falls back to the inherited lookup for any
 * other class. Most layouts here bind ConstellationEditPageModel; the item, headline and chip
 * layouts bind their own models, and the spacer takes the plain ViewModel type.
 */
package com.google.android.apps.gmm.personalplaces.constellations.edit.layout;

import com.google.android.apps.gmm.base.cardmodel.DetailsModel;
import com.google.android.apps.gmm.base.cardmodel.TabItem;
import com.google.android.apps.gmm.personalplaces.constellations.edit.viewmodel.ConstellationEditModel;
import com.google.android.apps.gmm.personalplaces.constellations.edit.viewmodel.ConstellationEditPageModel;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

/** The {@link ViewModelTypeResolver2} for classes in this package. */
public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements ViewModelTypeResolver2 {
  /**
   * Because == is used, a subclass of a listed layout does not match and falls through to super. A
   * new layout in this package needs its own branch here, or it gets whatever super returns.
   */
  @Override
  public Type getViewModelTypeFromLayoutClass(
      Class<? extends ViewModelBinder> boundClazz) {
    if (boundClazz == ConstellationNameEditLayout.class) {
      return ConstellationEditPageModel.class;
    }
    if (boundClazz == ConstellationEditPageLayout.class) {
      return ConstellationEditPageModel.class;
    }
    if (boundClazz == EditFormLayout.class) {
      return ConstellationEditPageModel.class;
    }
    if (boundClazz == EditFabLayout.class) {
      return ConstellationEditPageModel.class;
    }
    if (boundClazz == ConstellationEditTitleLayout.class) {
      return ConstellationEditPageModel.class;
    }
    if (boundClazz == CustomOrderingToggleLayout.class) {
      return ConstellationEditPageModel.class;
    }
    if (boundClazz == ConstellationEditSpacerLayout.class) {
      // The spacer is the only layout mapped to the base ViewModel type rather than a specific
      // model.
      return ViewModel.class;
    }
    if (boundClazz == EditConstellationLayout.class) {
      return ConstellationEditPageModel.class;
    }
    if (boundClazz == HeadlineLayout.class) {
      return DetailsModel.class;
    }
    if (boundClazz == ConstellationEditItemLayout.class) {
      return ConstellationEditModel.class;
    }
    if (boundClazz == ChipLayout.class) {
      return TabItem.class;
    }
    // Every class not matched above, including any from outside this package, is resolved by the
    // inherited lookup.
    return super.getViewModelTypeFromLayoutClass(boundClazz);
  }
}
