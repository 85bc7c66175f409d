/*
 * Holds the CommuteSetupFragment to inject and then returns a CommuteSetupMembersInjector3 bound
 * to the same ActivityComponent. a(Object) must be called with a non-null fragment before a(), or
 * a() throws IllegalStateException. The stored fragment is only checked and is never passed to the
 * injector.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.directions.commute.setup.CommuteSetupFragment;
import com.google.android.apps.gmm.directions.commute.setup.CommuteSetupFragmentInjectorBuilder;

final class CommuteSetupSubcomponentBuilder2 extends CommuteSetupFragmentInjectorBuilder {
 private CommuteSetupFragment commuteSetup;
 private final ActivityComponent appComponent;

 CommuteSetupSubcomponentBuilder2(ActivityComponent appComponent) {
  this.appComponent = appComponent;
 }

 @Override
 public final dagger.a.b_2 a() {
  if (commuteSetup == null) {
   String str;
   Class cls = CommuteSetupFragment.class;
   String canonicalName = cls.getCanonicalName();
   // The capacity is the name length plus 29, and the " must be set" suffix needs 12, so the
   // buffer never grows. A null name would be sized as "null".
   StringBuilder stringBuilder = new StringBuilder(String.valueOf(canonicalName).length() + 29);
   stringBuilder.append(canonicalName);
   stringBuilder.append(" must be set");
   str = stringBuilder.toString();
   throw new IllegalStateException(str);
  }
  return new CommuteSetupMembersInjector3(appComponent);
 }

 @Override
 public final void a(Object receiver) {
  CommuteSetupFragment commuteSetupModule = (CommuteSetupFragment) receiver;
  // A null receiver is rejected with NullPointerException, and any fragment set earlier is left in
  // place.
  if (commuteSetupModule != null) {
   commuteSetup = commuteSetupModule;
   return;
  } else {
   throw new NullPointerException();
  }
 }
}
