/*
 * Maps each layout binder class here to the view model type it binds. PhotoPickerLayout and
 * PhotoPickerContentLayout map to PhotoPickerModel, PhotoThumbnailLayout maps to
 * PhotoThumbnailModel, and LoadingProgressLayout maps to the base di type. Any other class falls
 * through to cg's implementation.
 */
package com.google.android.apps.gmm.photo.placephotopicker.layout;

import com.google.android.apps.gmm.photo.gallery.core.model.PhotoThumbnailModel;
import com.google.android.apps.gmm.photo.placephotopicker.model.PhotoPickerModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends cg implements dx {
  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
    if (layoutClass == PhotoPickerContentLayout.class) {
      return PhotoPickerModel.class;
    } else if (layoutClass == LoadingProgressLayout.class) {
      return di.class;
    } else if (layoutClass == PhotoPickerLayout.class) {
      return PhotoPickerModel.class;
    } else if (layoutClass == PhotoThumbnailLayout.class) {
      return PhotoThumbnailModel.class;
    } else {
      return super.getViewModelTypeFromLayoutClass(layoutClass);
    }
  }
}
