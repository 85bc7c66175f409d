/*
 * Acts only while connectivity.isActive() is true. It then passes the schedule data's back-stack
 * name with flag 0 to a member of the host activity, or passes null with flag 1 to the activity's
 * fragment stack when that name is missing. When inactive, the method does nothing.
 */
package com.google.android.apps.gmm.directions.commute.setup.binding;

import android.text.TextUtils;

import com.google.android.apps.gmm.base.transition.popup.AccountManager2;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.directions.commute.setup.data.ScheduleData;

/**
 * Provides back navigation for the commute setup flow.
 */
public final class CommuteSetupNavigator {

  private final AccountManager2 connectivity;

  private final ScheduleData settings;

  private final BaseFragmentActivity fragment;

  public CommuteSetupNavigator(BaseFragmentActivity fragment,
      AccountManager2 connectivity, ScheduleData settings) {
    this.fragment = fragment;
    this.connectivity = connectivity;
    this.settings = settings;
  }

  public void showSelectionMessage() {
    // Callers get no signal when the method skips its work, so they cannot assume navigation took
    // place.
    if (connectivity.isActive()) {
      String selectionMessage = settings.getBackStackName();
      // TextUtils.isEmpty treats null and "" alike, so both take the else branch.
      if (!TextUtils.isEmpty(selectionMessage)) {
        fragment.a.a.c.b(selectionMessage, 0);
      } else {
        fragment.fragmentStack.a.b(null, 1);
      }
    }
  }
}
