/*
 * Maps each of four form layout classes to the view model type it binds: NumericFieldModel for
 * FormLayout and FormTitleLayout, and EditableItem for FormFieldLayout and FormItemLayout.
 */
package com.google.android.apps.gmm.base.layouts.form;

import com.google.android.apps.gmm.base.cardmodel.EditableItem;
import com.google.android.apps.gmm.reportaproblem.common.form.NumericFieldModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

/** Resolves view model types for base layout classes. */
public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements ViewModelTypeResolver2 {
  /**
   * Classes are compared by identity, so a subclass of these layouts matches no branch and is
   * passed to the superclass resolver, like every other class.
   */
  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
    if (layoutClass == FormLayout.class) {
      return NumericFieldModel.class;
    }
    if (layoutClass == FormFieldLayout.class) {
      return EditableItem.class;
    }
    if (layoutClass == FormItemLayout.class) {
      return EditableItem.class;
    }
    if (layoutClass == FormTitleLayout.class) {
      return NumericFieldModel.class;
    }
    return super.getViewModelTypeFromLayoutClass(layoutClass);
  }
}
