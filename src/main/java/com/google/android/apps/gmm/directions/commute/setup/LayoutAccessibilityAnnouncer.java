/*
 * Refresh callback for CommuteRouteFragment that announces the model header's title through the
 * app bar view for accessibility, and does nothing while the fragment's host is null.
 */
package com.google.android.apps.gmm.directions.commute.setup;

import com.google.android.apps.gmm.base.refresh.Refreshable;

final class LayoutAccessibilityAnnouncer implements Refreshable {
   private final CommuteRouteFragment fragment;

   LayoutAccessibilityAnnouncer(CommuteRouteFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void refresh() {
      CommuteRouteFragment routeFragment = this.fragment;
      if (routeFragment.host != null) {
         routeFragment.appBarView.announceForAccessibility(routeFragment.model.getHeader().title);
      }
   }
}
