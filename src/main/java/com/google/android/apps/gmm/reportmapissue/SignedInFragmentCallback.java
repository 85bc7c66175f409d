/*
 * Sign-in observer that, on success, opens one of two map issue fragments; a failed sign-in does
 * nothing. The fragment receives the place, entry point, report data and camera position. When
 * useSimpleFlow is true it opens ReportMapIssueFragment2, otherwise MapIssueSignInFragment, and
 * both get the same arguments with a trailing null. The place is resolved from its callback only
 * when the sign-in result arrives.
 */
package com.google.android.apps.gmm.reportmapissue;

import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.cache.ViewModelTypes;
import com.google.android.apps.gmm.login.SignInObserver;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.reportmapissue.model.MapIssueReportData;
import com.google.android.apps.gmm.reportmapissue.ui.MapIssueSignInFragment;
import com.google.android.apps.gmm.reportmapissue.ui.ReportMapIssueFragment2;
import com.google.android.apps.gmm.shared.component.registry.AndroidApp;
import com.google.maps.proto.EntryPoint;

/** Observer that shows the map issue report fragment once the user has signed in. */
final class SignedInFragmentCallback implements SignInObserver {

  /**
   * May be null. In that case both fragments receive a null place and get() is never called.
   */
  @f.a.a_2
  private final ResultCallback<Place> placemark;
  private final EntryPoint entryPoint;
  private final MapIssueReportData reportData;
  private final CameraPosition cameraPosition;
  private final boolean useSimpleFlow;

  public SignedInFragmentCallback(
      @f.a.a_2 ResultCallback<Place> placemark,
      EntryPoint entryPoint,
      MapIssueReportData reportData,
      CameraPosition cameraPosition,
      boolean useSimpleFlow) {
    this.placemark = placemark;
    this.entryPoint = entryPoint;
    this.reportData = reportData;
    this.cameraPosition = cameraPosition;
    this.useSimpleFlow = useSimpleFlow;
  }

  @Override
  public final void onSignInResult(BaseFragmentActivity fragmentHost, boolean isSignedIn) {
    if (!isSignedIn) {
      return;
    }
    // The argument helper comes from the app-wide component at call time rather than being held as
    // a field.
    ClockProvider clock = AndroidApp.inMeasuredScope.getComponent(ViewModelTypes.class).getClockProvider();
    if (this.useSimpleFlow) {
      // The place is read through get() here, at sign-in time, not at construction.
      BaseFragment fragment =
              ReportMapIssueFragment2.newInstance(
                      clock, this.placemark != null ? this.placemark.get() : null, this.entryPoint, this.reportData, this.cameraPosition, null);
      fragmentHost.showFragment(fragment, fragment.getFragmentType());
    } else {
      // Receives exactly the arguments the simple branch passes, including the trailing null.
      MapIssueSignInFragment signedInFragment =
              MapIssueSignInFragment.newInstance(
                      clock, this.placemark != null ? this.placemark.get() : null, this.entryPoint, this.reportData, this.cameraPosition, null);
      fragmentHost.showFragment(signedInFragment, signedInFragment.getFragmentType());
    }
  }
}
