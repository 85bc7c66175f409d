/*
 * Maps the two photo layouts to the view model interfaces they bind, by class identity:
 * PhotoCameraLayout to PhotoItemViewModel and FlashControlsLayout to PhotoPickerViewModel.
 */
package com.google.android.apps.gmm.photo.camera;

import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

/**
 * A project-specific resolver for resolving a curvular view model type given a layout class.
 */
public class ViewModelTypeResolverImpl extends cg implements dx {

  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> clazz) {
    if (clazz == PhotoCameraLayout.class) {
      return PhotoItemViewModel.class;
    } else if (clazz == FlashControlsLayout.class) {
      return PhotoPickerViewModel.class;
    } else {
      // Any other layout class falls through unchanged to cg's resolution.
      return super.getViewModelTypeFromLayoutClass(clazz);
    }
  }

}
