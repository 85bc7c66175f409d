/*
 * Guards creation of a CommuteSetupMembersInjector4: a(Object) must first receive a non-null
 * CommuteSetupController2, and a() then returns a new injector for the stored
 * ActivityComponentImpl, or throws IllegalStateException naming the controller class if nothing
 * was set.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.directions.commute.setup.CommuteSetupController2;
import com.google.android.apps.gmm.directions.commute.setup.CommuteSetupInjectorFactory;

final class CommuteSetupSubcomponentBuilder4
  extends CommuteSetupInjectorFactory
{
  private final ActivityComponentImpl component;
  private CommuteSetupController2 commuteSetupInstance;
  
  CommuteSetupSubcomponentBuilder4(ActivityComponentImpl paramActivityComponentImpl)
  {
    component = paramActivityComponentImpl;
  }
  
  @Override
  public final dagger.a.b_2 a()
  {
    if (commuteSetupInstance == null) {
      throw new IllegalStateException(String.valueOf(CommuteSetupController2.class.getCanonicalName()).concat(" must be set"));
    }
    // The stored controller is only checked, not passed on; each call builds a separate injector
    // with its own lazy factory fields.
    return new CommuteSetupMembersInjector4(component);
  }
  
  @Override
  public final void a(Object paramObject)
  {
    CommuteSetupController2 controller = (CommuteSetupController2)paramObject;
    if (controller == null) {
      throw new NullPointerException();
    }
    commuteSetupInstance = controller;
  }
}
