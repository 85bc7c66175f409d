/*
 * Two-step builder: a(Object) records a ClearCommuteDialogFragment, and a() then returns a
 * CommuteSetupInjector2 bound to the same activity component. Calling a() before a non-null
 * fragment is recorded throws IllegalStateException naming the fragment class.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.directions.commute.setup.ClearCommuteDialogFragment;
import com.google.android.apps.gmm.directions.commute.setup.RSubcomponentBuilder;

final class CommuteSetupModuleBuilder2 extends RSubcomponentBuilder {

  private final ActivityComponentImpl component;
  private ClearCommuteDialogFragment commuteSetupModule;

  @Override
  public final void a(Object module) {
    ClearCommuteDialogFragment commuteSetupModule = (ClearCommuteDialogFragment) module;
    // A null argument throws and leaves any previously recorded fragment unchanged.
    if (commuteSetupModule == null) {
      throw new NullPointerException();
    }
    this.commuteSetupModule = commuteSetupModule;
  }

  @Override
  public final dagger.a.b_2 a() {
    // Only checks that a fragment was recorded; the injector is built from the component alone.
    if (commuteSetupModule == null) {
      throw new IllegalStateException(
          String.valueOf(ClearCommuteDialogFragment.class.getCanonicalName()).concat(" must be set"));
    } else {
      return new CommuteSetupInjector2(this.component);
    }
  }

  CommuteSetupModuleBuilder2(ActivityComponentImpl component) {
    this.component = component;
  }
}
