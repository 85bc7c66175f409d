/*
 * Provider that returns the owning GmmAppComponent's cached application config whenever it is
 * asked.
 */
package com.google.android.apps.gmm.base.app;

import javax.inject.Provider;

/* package */ final class GmmConfigProvider<T> implements Provider<T>, f.b.b_2<T> {
  
  private final GmmAppComponent component;
  private final int index;

  GmmConfigProvider(GmmAppComponent component) {
    this.component = component;
    this.index = 0;
  }

  @Override
  @SuppressWarnings("unchecked")
  public final T a() {
    // Each call goes through getGmmConfig, so the result is built once and then the same instance
    // is returned.
    Object o = component.getGmmConfig();
    return (T) o;
  }
}
