package com.google.android.libraries.curvular;

import java.lang.reflect.Type;

/**
 * Gives the view model type that a layout written against the short names binds. A package's
 * {@code ViewModelTypeResolverImpl} implements it (see {@link bs#b()}).
 */
public interface dx {
  Type getViewModelTypeFromLayoutClass(Class<? extends bs> layoutClass);
}
