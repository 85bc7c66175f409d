/*
 * Sends a toolbar navigation click on the nearby-stations screen to the hosting activity's
 * onBackPressed.
 */
package com.google.android.apps.gmm.directions;

import android.support.v4.app.FragmentActivity;
import android.view.View;

final class BackButtonClickListener implements View.OnClickListener {
  private final NearbyStationsFragment fragment;

  BackButtonClickListener(NearbyStationsFragment fragment) {
      this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
      NearbyStationsFragment nearbyStationsFragment;
      nearbyStationsFragment = this.fragment;
      // The click is ignored unless the fragment's resumed flag is set.
      if (nearbyStationsFragment.resumed) {
        android.support.v4.app.y host;
        host = nearbyStationsFragment.z_3;
        FragmentActivity activity = null;
        if (host != null) {
          activity = (FragmentActivity) host.a;
        }
        activity.onBackPressed();
      }
  }
}
