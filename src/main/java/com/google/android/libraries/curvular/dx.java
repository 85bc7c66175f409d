package com.google.android.libraries.curvular;

import java.lang.reflect.Type;

/**
 * Gives the view model type that a layout binds, whether it is written against the short names
 * ({@link bs}) or the long ones. A package's {@code ViewModelTypeResolverImpl} implements it (see
 * {@link bs#b()}).
 */
public interface dx {
  Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass);
}
