/*
 * Holds the ReportMapIssueFragment to be injected and, once one has been seeded, returns a
 * ReportMapIssueMembersInjector2 bound to the activity component. Calling build before
 * seedInstance throws IllegalStateException.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.reportmapissue.MapIssueChoiceProvider;
import com.google.android.apps.gmm.reportmapissue.ui.ReportMapIssueFragment;
import dagger.android.AndroidInjector;

final class ReportMapIssueBuilder3 extends MapIssueChoiceProvider {
   private final ActivityComponentImpl component;
   /**
    * Stays null until seedInstance runs; build checks it only for null.
    */
   private ReportMapIssueFragment reportMapIssueModule;

   ReportMapIssueBuilder3(ActivityComponentImpl component) {
      this.component = component;
   }

   @Override
   public final AndroidInjector build() {
      if (this.reportMapIssueModule == null) {
         throw new IllegalStateException(ReportMapIssueFragment.class.getCanonicalName() + " must be set");
      } else {
         return new ReportMapIssueMembersInjector2(this.component);
      }
   }

   @Override
   public final void seedInstance(Object instance) {
      // A non-fragment argument fails this cast with ClassCastException before the null check is
      // reached.
      ReportMapIssueFragment fragment = (ReportMapIssueFragment)instance;
      if (fragment == null) {
         throw new NullPointerException();
      } else {
         this.reportMapIssueModule = fragment;
      }
   }
}
