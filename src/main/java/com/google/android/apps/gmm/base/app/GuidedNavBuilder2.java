/*
 * Holds the GuidedNavFragment to be injected and, once one has been seeded, returns a
 * GuidedNavMembersInjector bound to the activity component; seedInstance must run before build.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.navigation.ui.guidednav.GuidedNavFragment;
import com.google.android.apps.gmm.navigation.ui.guidednav.injection.GuidedNavModule;
import dagger.android.AndroidInjector;

final class GuidedNavBuilder2 extends GuidedNavModule {
   private final ActivityComponentImpl component;
   /**
    * Stays null until seedInstance runs; build uses it only to check whether seeding has happened.
    */
   private GuidedNavFragment guidedNav;

   GuidedNavBuilder2(ActivityComponentImpl component) {
      this.component = component;
   }

   @Override
   public final AndroidInjector build() {
      if (this.guidedNav == null) {
         throw new IllegalStateException(GuidedNavFragment.class.getCanonicalName() + " must be set");
      } else {
         return new GuidedNavMembersInjector(this.component);
      }
   }

   @Override
   public final void seedInstance(Object instance) {
      // A non-fragment argument fails this cast with ClassCastException before the null check is
      // reached.
      GuidedNavFragment fragment = (GuidedNavFragment)instance;
      if (fragment == null) {
         throw new NullPointerException();
      } else {
         this.guidedNav = fragment;
      }
   }
}
