// Part of the image library stand-in: the model loader factories registered for a model and data class; a(...)
// appends one, b(...) puts one first.
package com.bumptech.glide.load.c;

import java.util.ArrayList;
import java.util.List;

public final class ModelLoaders {
  private final List<Object[]> entries = new ArrayList<>();

  public <M, D> void a(Class<M> modelClass, Class<D> dataClass, as<? extends M, ? extends D> factory) {
    entries.add(new Object[] {modelClass, dataClass, factory});
  }

  public <M, D> void b(Class<M> modelClass, Class<D> dataClass, as<? extends M, ? extends D> factory) {
    entries.add(0, new Object[] {modelClass, dataClass, factory});
  }

  /** The factories for models of the class, first registered first. */
  public List<as<?, ?>> factories(Class<?> modelClass) {
    List<as<?, ?>> result = new ArrayList<>();
    for (Object[] entry : entries) {
      if (((Class<?>) entry[0]).isAssignableFrom(modelClass)) {
        result.add((as<?, ?>) entry[2]);
      }
    }
    return result;
  }
}
