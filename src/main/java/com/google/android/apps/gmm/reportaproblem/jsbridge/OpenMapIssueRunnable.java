/*
 * On the UI thread, dismisses the current overlay and then shows a new map issue form built from
 * the values the bridge captured.
 */
package com.google.android.apps.gmm.reportaproblem.jsbridge;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.reportmapissue.ui.MapIssueFormFragment;

/** Implementation of {@code Runnable} to open the map issue dialog. */
final class OpenMapIssueRunnable implements Runnable {

  private final MapIssueFunction parent;

  /* package */ OpenMapIssueRunnable(MapIssueFunction parent) {
    this.parent = parent;
  }

  @Override
  public void run() {
    MapIssueBridge owner = parent.owner;
    BaseFragmentActivity activity = owner.activityHelper;
    activity.host.state.overlay.dismiss();
    // The fourth argument is passed as null; every other argument comes from the bridge.
    MapIssueFormFragment fragment =
        MapIssueFormFragment.newInstance(
            owner.issueManager,
            owner.resultHolder,
            owner.controller,
            null,
            owner.mapState);
    // The fragment reports its own type, which decides how the activity shows it.
    activity.showFragment(fragment, fragment.getFragmentType());
  }
}
