/*
 * Sheet delegate that AbstractCommuteSetupFragment.onStart installs. On refresh it has the app bar
 * view announce the model header's title for accessibility, but only while the fragment's host is
 * non-null.
 */
package com.google.android.apps.gmm.directions.commute.setup;

import com.google.android.apps.gmm.base.refresh.Refreshable;

final class FragmentAccessibilityAnnouncer implements Refreshable {
   private final AbstractCommuteSetupFragment fragment;

   @Override
   public final void refresh() {
      AbstractCommuteSetupFragment setupFragment = this.fragment;
      if (setupFragment.host != null) {
         setupFragment.appBarView.announceForAccessibility(setupFragment.model.getHeader().title);
      }
   }

   FragmentAccessibilityAnnouncer(AbstractCommuteSetupFragment fragment) {
      this.fragment = fragment;
   }
}
