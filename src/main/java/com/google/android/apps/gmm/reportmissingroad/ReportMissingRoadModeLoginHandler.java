/*
 * Sign-in observer that, after a successful sign-in, opens one of two screens chosen by the stored
 * mode. MODE_PICK_POINT opens a map point picker configured with report-missing-road title, hint
 * and "next" button text. MODE_FORM opens the missing road form directly. Both receive the same
 * stored location and entry point. A failed sign-in or any other mode value does nothing.
 */
package com.google.android.apps.gmm.reportmissingroad;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.login.SignInObserver;
import com.google.android.apps.gmm.map.base.geometry.LatLng;
import com.google.android.apps.gmm.mappointpicker.MapPointReportFragment;
import com.google.android.apps.gmm.mappointpicker.api.PickerArgs;
import com.google.android.apps.gmm.reportmissingroad.ui.MissingRoadFragment;
import com.google.android.apps.maps.R;
import com.google.maps.proto.EntryPoint;

import javax.annotation.Nullable;

/** Executes the appropriate mode after login is performed. */
final class ReportMissingRoadModeLoginHandler implements SignInObserver {
  private final EntryPoint reportRequest;
  /**
   * May be null and is passed unchanged to either fragment.
   */
  @Nullable private final LatLng point;
  /**
   * Expected to be one of the ReportMissingRoadMode constants; any other value falls to the
   * default branch.
   */
  private final int mode;

  ReportMissingRoadModeLoginHandler(
      EntryPoint reportRequest, @Nullable LatLng point, int mode) {
    this.reportRequest = reportRequest;
    this.point = point;
    this.mode = mode;
  }

  @Override
  public void onSignInResult(BaseFragmentActivity activity, boolean signInSuccessful) {
    if (signInSuccessful) {
      switch (mode) {
        case ReportMissingRoadMode.MODE_PICK_POINT:
          // Picker mode 4 is passed through as given, together with the three resource strings.
          PickerArgs args = PickerArgs.builder()
              .setTitle(activity.getString(R.string.REPORT_MISSING_ROAD))
              .setHint(activity.getString(R.string.MISSING_ROAD_HINT))
              .setMode(4)
              .setButtonText(activity.getString(R.string.NEXT))
              .build();
          MapPointReportFragment mapPointFragment =
              MapPointReportFragment.newInstance(point, reportRequest, args);
          activity.showFragment(mapPointFragment, mapPointFragment.getFragmentTag());
          break;

        case ReportMissingRoadMode.MODE_FORM:
          MissingRoadFragment formFragment =
              MissingRoadFragment.newInstance(point, reportRequest);
          activity.showFragment(formFragment, formFragment.getFragmentTag());
          break;

        // Unknown modes are ignored silently, so no screen opens.
        default:
          break;
      }

    }
  }
}
