// Stand-in for the maker's utility library: a predicate true when all of its components are.
package com.google.common.a;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class bk<T> implements bi<T>, Serializable {
  private final List<? extends bi> components;

  public bk(List<? extends bi> components) {
    this.components = new ArrayList<>(components);
  }

  @Override
  public boolean a(T t) {
    for (int i = 0; i < components.size(); i++) {
      if (!((bi<? super T>) components.get(i)).a(t)) {
        return false;
      }
    }
    return true;
  }
}
