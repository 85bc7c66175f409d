/*
 * Records a CommuteSetupFragment2 through a(Object) and, once one is set, returns a
 * CommuteSetupMembersInjector2 built on the same activity component.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.directions.commute.setup.CommuteSetupFragment2;
import com.google.android.apps.gmm.directions.commute.setup.SetupResultProvider;
import dagger.a.b_2;

final class CommuteSetupSubcomponentBuilder
    extends
        SetupResultProvider {

  private final ActivityComponentImpl component;

  private CommuteSetupFragment2 commuteSetupTarget;

  CommuteSetupSubcomponentBuilder(
      ActivityComponentImpl component) {
    super();
    this.component = component;
  }

  @Override
  public final b_2 a() {
    // Enforces the call order: a() before a(Object) throws IllegalStateException naming the
    // fragment class.
    if (this.commuteSetupTarget == null) {
      throw new IllegalStateException(
          CommuteSetupFragment2.class.getCanonicalName()
              + " must be set");
    }
    return new CommuteSetupMembersInjector2(
        this.component);
  }

  @Override
  public final void a(Object commuteSetupTarget) {
	CommuteSetupFragment2 fragment = (CommuteSetupFragment2) commuteSetupTarget;
    // Casting null succeeds, so this check is what rejects a null target and keeps the stored
    // field non-null.
    if (fragment == null) {
      throw new NullPointerException();
    }
    this.commuteSetupTarget = fragment;
  }
}
