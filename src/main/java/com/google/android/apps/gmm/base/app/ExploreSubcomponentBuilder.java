/*
 * Records the ExploreFragment to inject through a(Object), and a() then returns an
 * ExploreMembersInjector tied to the same ActivityComponent. Calling a() before a fragment is set
 * throws IllegalStateException naming the fragment class. Passing null to a(Object) throws
 * NullPointerException.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.explore.ExploreFragment;
import com.google.android.apps.gmm.explore.ExploreFragmentInjectorBuilder;

final class ExploreSubcomponentBuilder extends ExploreFragmentInjectorBuilder {
 private ExploreFragment exploreModule;
 private final ActivityComponent appComponent;

 ExploreSubcomponentBuilder(ActivityComponent appComponent) {
  this.appComponent = appComponent;
 }

 @Override
 public final dagger.a.b_2 a() {
  if (exploreModule == null) {
   String str;
   Class cls = ExploreFragment.class;
   String canonicalName = cls.getCanonicalName();
   // The capacity is the name length plus 29, while the appended suffix needs only 12.
   StringBuilder stringBuilder = new StringBuilder(String.valueOf(canonicalName).length() + 29);
   stringBuilder.append(canonicalName);
   stringBuilder.append(" must be set");
   str = stringBuilder.toString();
   throw new IllegalStateException(str);
  }
  // The stored fragment only serves as a guard; the injector receives the component alone.
  return new ExploreMembersInjector(appComponent);
 }

 @Override
 public final void a(Object receiver) {
  ExploreFragment navigationModule = (ExploreFragment) receiver;
  if (navigationModule != null) {
   exploreModule = navigationModule;
   return;
  } else {
   throw new NullPointerException();
  }
 }
}
