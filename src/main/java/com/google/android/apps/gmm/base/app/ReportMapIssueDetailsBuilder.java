/*
 * Holds the MapIssueFormFragment to be injected and, once one has been seeded, returns a
 * ReportMapIssueMembersInjector3 bound to the activity component. Calling build before
 * seedInstance throws IllegalStateException.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.reportmapissue.MapIssueAuthProvider;
import com.google.android.apps.gmm.reportmapissue.ui.MapIssueFormFragment;
import dagger.android.AndroidInjector;

final class ReportMapIssueDetailsBuilder extends MapIssueAuthProvider {
   private final ActivityComponentImpl component;
   /**
    * Stays null until seedInstance runs; build checks it only for null.
    */
   private MapIssueFormFragment reportMapIssueDetailsModule;

   ReportMapIssueDetailsBuilder(ActivityComponentImpl component) {
      this.component = component;
   }

   @Override
   public final AndroidInjector build() {
      if (this.reportMapIssueDetailsModule == null) {
         throw new IllegalStateException(MapIssueFormFragment.class.getCanonicalName() + " must be set");
      } else {
         return new ReportMapIssueMembersInjector3(this.component);
      }
   }

   @Override
   public final void seedInstance(Object instance) {
      // A non-fragment argument fails this cast with ClassCastException before the null check is
      // reached.
      MapIssueFormFragment fragment = (MapIssueFormFragment)instance;
      if (fragment == null) {
         throw new NullPointerException();
      } else {
         this.reportMapIssueDetailsModule = fragment;
      }
   }
}
