/*
 * Maps each aliasing layout class to the model class its bindings read, and defers to the
 * superclass for any other class. Checks compare classes with ==, so a subclass of a listed layout
 * does not match here and falls through to the superclass. Each entry matches the cast in that
 * layout's viewModel(). AliasLayout declares no type argument, so its model class appears only
 * here and in that cast.
 */
package com.google.android.apps.gmm.place.personal.aliasing.layout;

import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements ViewModelTypeResolver2 {
  @Override
  public Type getViewModelTypeFromLayoutClass(
      Class<? extends ViewModelBinder> layoutClass) {
    // The toolbar, clear-field, divider, nickname and page layouts all map to AliasingPageModel.
    // AliasLayout binds the first four of them with its one page model.
    if (layoutClass == AliasToolbarLayout.class) {
      return com.google.android.apps.gmm.place.personal.aliasing.model.AliasingPageModel.class;
    }
    if (layoutClass == AliasingClearFieldLayout.class) {
      return com.google.android.apps.gmm.place.personal.aliasing.model.AliasingPageModel.class;
    }
    if (layoutClass == AliasingDividerLayout.class) {
      return com.google.android.apps.gmm.place.personal.aliasing.model.AliasingPageModel.class;
    }
    if (layoutClass == AliasingNicknameLayout.class) {
      return com.google.android.apps.gmm.place.personal.aliasing.model.AliasingPageModel.class;
    }
    if (layoutClass == AliasRowLayout.class) {
      return com.google.android.apps.gmm.place.personal.aliasing.model.AliasingCardModel.class;
    }
    if (layoutClass == AliasChipLayout.class) {
      return com.google.android.apps.gmm.place.personal.aliasing.model.AliasingContentModel.class;
    }
    if (layoutClass == AliasingContactLayout.class) {
      return com.google.android.apps.gmm.place.personal.aliasing.model.AliasingContactModel.class;
    }
    if (layoutClass == AliasingPageLayout.class) {
      return com.google.android.apps.gmm.place.personal.aliasing.model.AliasingHeaderModel.class;
    }
    if (layoutClass == AliasLayout.class) {
      return com.google.android.apps.gmm.place.personal.aliasing.model.AliasingPageModel.class;
    }
    if (layoutClass == AliasingLayout.class) {
      return com.google.android.apps.gmm.place.personal.aliasing.model.AliasingFooterModel.class;
    }
    // Any layout not listed here is resolved by ViewModelTypeResolver's own lookup.
    return super.getViewModelTypeFromLayoutClass(layoutClass);
  }
}
