package com.google.android.libraries.curvular;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

/**
 * The base of a package's {@code ViewModelTypeResolverImpl}: a layout the subclass does not list
 * gets the type argument it gives {@link bs} or {@link ViewModelBinder}, followed through
 * intermediate layout classes; a raw layout gets {@link di}.
 */
public class cg implements dx {
  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
    return typeArgument(layoutClass);
  }

  @SuppressWarnings("unchecked")
  private Type typeArgument(Class<?> layoutClass) {
    Type generic = layoutClass.getGenericSuperclass();
    Class<?> superclass = layoutClass.getSuperclass();
    if (superclass == bs.class || superclass == ViewModelBinder.class) {
      return generic instanceof ParameterizedType
          ? ((ParameterizedType) generic).getActualTypeArguments()[0]
          : di.class;
    }
    Type inherited = getViewModelTypeFromLayoutClass((Class<? extends ViewModelBinder>) superclass);
    if (!(inherited instanceof TypeVariable)) {
      return inherited;
    }
    if (!(generic instanceof ParameterizedType)) {
      return di.class;
    }
    String name = ((TypeVariable<?>) inherited).getName();
    TypeVariable<?>[] parameters = superclass.getTypeParameters();
    for (int i = 0; i < parameters.length; i++) {
      if (name.equals(parameters[i].getName())) {
        return ((ParameterizedType) generic).getActualTypeArguments()[i];
      }
    }
    throw new RuntimeException("Unable to resolve type variable.");
  }
}
