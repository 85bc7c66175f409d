/*
 * Opens ReportMapIssueFragment7 in DOES_NOT_EXIST mode through the host activity. It works on a
 * report from copyReport, with closureFlag enabled. The owner's fields are read when run executes.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.reportmapissue.model.ReportIssueModel;

/** Opens the issue screen for a road that does not exist. */
final class ShowDoesNotExistFragmentTask implements Runnable {

  /** The MapIssueRoadEditFragment whose report is being edited. */
  private final MapIssueRoadEditFragment owner;

  /** The BaseFragmentActivity that hosts the fragments. */
  private final BaseFragmentActivity callback;

  ShowDoesNotExistFragmentTask(MapIssueRoadEditFragment owner, BaseFragmentActivity callback) {
    this.owner = owner;
    this.callback = callback;
  }

  @Override
  public final void run() {
    MapIssueRoadEditFragment owner = this.owner;
    BaseFragmentActivity callback = this.callback;

    ReportIssueModel formData = MapIssueRoadEditFragment.copyReport(owner.savedReport);
    // The flag is set on the report returned by copyReport before the new screen receives it.
    formData.closureFlag.enabled = true;
    ReportMapIssueFragment7 fragment =
        ReportMapIssueFragment7.newInstance(formData, owner.placeRef, owner.clockProvider,
            IssueAttributeMode.DOES_NOT_EXIST, owner.cameraPosition);
    // Fails with a NullPointerException rather than showing a missing fragment.
    if (fragment == null) {
      throw new NullPointerException();
    }
    callback.showFragment(fragment, fragment.getFragmentTransition());
  }
}
