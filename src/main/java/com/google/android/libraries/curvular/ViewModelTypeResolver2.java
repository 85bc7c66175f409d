package com.google.android.libraries.curvular;

import java.lang.reflect.Type;

/**
 * Interface for resolving the view model {@link Type} of a layout class.
 *
 */
public interface ViewModelTypeResolver2 {
  /**
   * Maps a layout class to the view model type it binds.
   */
  Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass);
}
