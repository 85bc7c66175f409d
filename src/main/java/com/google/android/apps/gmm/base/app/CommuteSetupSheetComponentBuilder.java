/*
 * Holds a CommuteSetupSheetModule given through a(Object), then creates a
 * CommuteSetupSheetInjector for the activity component from a(). Calling a() first throws
 * IllegalStateException naming the module class; the stored module is checked for presence only
 * and is not handed to the injector.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.directions.commute.setup.CommuteSetupSheetModule;
import com.google.android.apps.gmm.directions.commute.setup.CommuteSetupSheetSubcomponentBuilder;

final class CommuteSetupSheetComponentBuilder extends CommuteSetupSheetSubcomponentBuilder {
  private final ActivityComponentImpl component;
  /**
   * Stays null until a(Object) succeeds, since a null argument throws instead of being stored.
   */
  private CommuteSetupSheetModule setupSheetModule;

  CommuteSetupSheetComponentBuilder(ActivityComponentImpl component) {
    this.component = component;
  }

  @Override
  public final dagger.a.b_2 a() {
    if (this.setupSheetModule != null) {
      return new CommuteSetupSheetInjector(this.component);
    }
    throw new IllegalStateException(
        String.valueOf(CommuteSetupSheetModule.class.getCanonicalName())
            .concat(" must be set"));
  }

  @Override
  public final void a(Object obj) {
    CommuteSetupSheetModule module = (CommuteSetupSheetModule) obj;
    if (module == null) {
      throw new NullPointerException();
    }
    this.setupSheetModule = module;
  }
}
