/*
 * Opens a ReportMapIssueFragment4, whose createModel builds the DirectionalityPresenter, through
 * the host activity. It passes the owner's report, place callback, clock and camera position,
 * which are read when run executes.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.reportmapissue.model.ReportIssueModel;

/** Opens the road directionality screen for the report of a MapIssueRoadEditFragment. */
final class ShowReportFragmentTask implements Runnable {

  /** The MapIssueRoadEditFragment whose report is being edited. */
  private final MapIssueRoadEditFragment owner;

  /** The BaseFragmentActivity that hosts the fragments. */
  private final BaseFragmentActivity callback;

  ShowReportFragmentTask(MapIssueRoadEditFragment owner, BaseFragmentActivity callback) {
    this.owner = owner;
    this.callback = callback;
  }

  @Override
  public final void run() {
    MapIssueRoadEditFragment owner = this.owner;
    BaseFragmentActivity callback = this.callback;
    // The new screen receives whatever copyReport returns for the owner's saved report.
    ReportIssueModel formData = MapIssueRoadEditFragment.copyReport(owner.savedReport);
    ResultCallback<Place> resultCallback = owner.placeRef;
    ClockProvider clockProvider = owner.clockProvider;
    CameraPosition mapState = owner.cameraPosition;
    // The arguments are attached before the fragment is shown.
    ReportMapIssueFragment4 fragment = new ReportMapIssueFragment4();
    fragment.f(ReportMapIssueFragment4.createArguments(formData, resultCallback, clockProvider, mapState));
    // The fragment supplies its own transition to showFragment.
    callback.showFragment(fragment, fragment.getFragmentTransition());
  }
}
