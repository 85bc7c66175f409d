/*
 * Hands a resolved RouteDetails back to its LocationHistorySuggestFragment. It passes the route to
 * handleRouteDetails and then pops that fragment off the fragment stack.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.suggest;

import com.google.android.apps.gmm.base.fragments.host.FragmentStack;
import com.google.au.proto.RouteDetails;

/**
 * Result listener that handles the route that was found and pops itself off the stack.
 */
final class FragmentResultListener implements ResultListener {
  private final LocationHistorySuggestFragment fragment;

  FragmentResultListener(LocationHistorySuggestFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onResult(RouteDetails route) {
      LocationHistorySuggestFragment locationHistorySuggestFragment = this.fragment;
      // When the fragment is no longer attached, the result is dropped, for example when a search
      // finishes after the screen has been left.
      if (locationHistorySuggestFragment.attached) {
          locationHistorySuggestFragment.handleRouteDetails(route);
          locationHistorySuggestFragment = this.fragment;
          FragmentStack fragmentStack = locationHistorySuggestFragment.fragmentStack;
          FragmentStack.popTopFragment(locationHistorySuggestFragment);
      }
  }
}
