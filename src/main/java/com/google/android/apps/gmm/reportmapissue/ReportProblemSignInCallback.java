/*
 * Sign-in observer that, on success, opens a ReportProblemFragment whose arguments carry the place
 * callback and the entry point. A failed sign-in does nothing. The helper that writes the
 * arguments is fetched from the app-wide component on each call rather than stored.
 */
package com.google.android.apps.gmm.reportmapissue;

import android.os.Bundle;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.cache.ViewModelTypes;
import com.google.android.apps.gmm.login.SignInObserver;
import com.google.android.apps.gmm.reportaproblem.flow.ui.ReportProblemFragment;
import com.google.android.apps.gmm.shared.component.registry.AndroidApp;
import com.google.maps.proto.EntryPoint;

/** Observer that shows the report a problem fragment once the user has signed in. */
final class ReportProblemSignInCallback implements SignInObserver {

  private final ResultCallback<Place> placemark;
  private final EntryPoint entryPoint;

  public ReportProblemSignInCallback(ResultCallback<Place> placemark, EntryPoint entryPoint) {
    this.placemark = placemark;
    this.entryPoint = entryPoint;
  }

  @Override
  public final void onSignInResult(BaseFragmentActivity fragmentHost, boolean isSignedIn) {
    if (!isSignedIn) {
      return;
    }
    ClockProvider clock = AndroidApp.inMeasuredScope
            .getComponent(ViewModelTypes.class).getClockProvider();

    ResultCallback<Place> placemark = this.placemark;
    EntryPoint entryPoint = this.entryPoint;
    ReportProblemFragment fragment = new ReportProblemFragment();
    Bundle bundle = new Bundle();
    // The keys are plain strings, so any reader of these arguments must use "placemark" and
    // "ENTRYPOINT_TYPE_KEY" exactly.
    clock.putArgument(bundle, "placemark", placemark);
    clock.putArgument(bundle, "ENTRYPOINT_TYPE_KEY", entryPoint);
    // The arguments are attached before showFragment, so the fragment already holds them when it
    // is shown.
    fragment.setArguments(bundle);

    fragmentHost.showFragment(fragment, fragment.getFragmentType());
  }
}
