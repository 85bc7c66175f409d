/*
 * Sign-in observer that, only when sign-in succeeds, builds a MissingRoadReport from the stored
 * entry point and location and shows a ReportMissingRoadFragment in the given activity.
 */
package com.google.android.apps.gmm.reportmissingroad;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.login.SignInObserver;
import com.google.android.apps.gmm.map.base.geometry.LatLng;
import com.google.android.apps.gmm.reportmissingroad.model.MissingRoadReport;
import com.google.android.apps.gmm.reportmissingroad.ui.ReportMissingRoadFragment;
import com.google.maps.proto.EntryPoint;

/** Executes the report form after login is performed. */
final class ReportMissingRoadFormLoginHandler implements SignInObserver {

  /**
   * Captured at construction and used only once sign-in has succeeded.
   */
  private final EntryPoint reportRequest;
  private final LatLng point;

  ReportMissingRoadFormLoginHandler(
      EntryPoint reportRequest, LatLng point) {
    this.reportRequest = reportRequest;
    this.point = point;
  }

  @Override
  public void onSignInResult(BaseFragmentActivity activity, boolean signInSuccessful) {
    // A failed sign-in leaves the current screen unchanged.
    if (signInSuccessful) {
      MissingRoadReport report = new MissingRoadReport(reportRequest, point);
      ReportMissingRoadFragment fragment = ReportMissingRoadFragment.newInstance(report);
      activity.showFragment(fragment, fragment.getFragmentTag());
    }
  }
}
