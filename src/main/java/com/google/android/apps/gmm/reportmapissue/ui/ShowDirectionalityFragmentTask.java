/*
 * Opens a MapIssueWebFragment through the host activity, using the owning road-edit fragment's
 * state. The saved report, place callback, clock and camera position are read from the owner when
 * run executes, not when the task is created, so any changes the owner makes before the task runs
 * are picked up.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.reportmapissue.model.ReportIssueModel;

/** Opens a MapIssueWebFragment for the report of a MapIssueRoadEditFragment. */
final class ShowDirectionalityFragmentTask implements Runnable {

  /** The MapIssueRoadEditFragment whose report is being edited. */
  private final MapIssueRoadEditFragment owner;

  /** The BaseFragmentActivity that hosts the fragments. */
  private final BaseFragmentActivity callback;

  ShowDirectionalityFragmentTask(MapIssueRoadEditFragment owner, BaseFragmentActivity callback) {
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
    MapIssueWebFragment fragment = new MapIssueWebFragment();
    fragment.f(MapIssueWebFragment.createArguments(formData, resultCallback, clockProvider, mapState));
    // The fragment supplies its own transition to showFragment.
    callback.showFragment(fragment, fragment.getFragmentTransition());
  }
}
