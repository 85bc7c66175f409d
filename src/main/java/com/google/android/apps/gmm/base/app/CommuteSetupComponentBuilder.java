/*
 * Holds a CommuteSetupModule given through a(Object), then creates a CommuteSetupInjector4 for the
 * activity component from a(). Calling a() before a module is set throws IllegalStateException
 * naming the module class; the module is only checked for presence and is not passed on.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.directions.commute.setup.CommuteSetupModule;
import com.google.android.apps.gmm.directions.commute.setup.CommuteSetupSubcomponentBuilder;

final class CommuteSetupComponentBuilder extends CommuteSetupSubcomponentBuilder {
  private final ActivityComponentImpl component;
  /**
   * Null until a(Object) runs; a null argument there throws, so once set it stays non-null.
   */
  private CommuteSetupModule setupModule;

  CommuteSetupComponentBuilder(ActivityComponentImpl component) {
    this.component = component;
  }

  @Override
  public final dagger.a.b_2 a() {
    if (this.setupModule != null) {
      return new CommuteSetupInjector4(this.component);
    }
    throw new IllegalStateException(String.valueOf(CommuteSetupModule.class.getCanonicalName())
        .concat(" must be set"));
  }

  @Override
  public final void a(Object obj) {
    CommuteSetupModule module = (CommuteSetupModule) obj;
    if (module == null) {
      throw new NullPointerException();
    }
    this.setupModule = module;
  }
}
