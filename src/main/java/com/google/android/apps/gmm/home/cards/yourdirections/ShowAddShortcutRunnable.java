/*
 * Click action shared by both add-shortcut cards of YourPlacesManager: it builds a
 * YourDirectionsSuggestFragment from the stored activity and clock provider, then shows it in that
 * activity under the fragment's own type.
 */
package com.google.android.apps.gmm.home.cards.yourdirections;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.cache.ClockProvider;

final class ShowAddShortcutRunnable implements Runnable {
  private final BaseFragmentActivity activity;
  private final ClockProvider clockProvider;

  @Override
  public final void run() {
    BaseFragmentActivity activity = this.activity;
    YourDirectionsSuggestFragment fragmentToShow =
        YourDirectionsSuggestFragment.newInstance(activity,
            this.clockProvider);
    // A null fragment throws a NullPointerException here rather than reaching showFragment.
    if (fragmentToShow == null) {
      throw null;
    }
    activity.showFragment(fragmentToShow,
        fragmentToShow.getFragmentType());
    return;
  }

  ShowAddShortcutRunnable(BaseFragmentActivity activity,
      ClockProvider clockProvider) {
    this.activity = activity;
    this.clockProvider = clockProvider;
    return;
  }
}
