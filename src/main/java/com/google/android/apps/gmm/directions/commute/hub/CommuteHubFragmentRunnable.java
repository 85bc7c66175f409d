/*
 * Shows the commute hub fragment with the given commute state and travel mode picker flag, taking
 * the activity's fragment stack into account.
 */
package com.google.android.apps.gmm.directions.commute.hub;

import com.google.android.apps.gmm.directions.commute.hub.state.CommuteHubStateBase;
import android.os.Bundle;
import android.support.v4.app.Fragment;

final class CommuteHubFragmentRunnable implements Runnable {

  private final CommuteHubController controller;

  private final boolean showTravelModePicker;
  private final CommuteHubStateBase commuteState;
  private final boolean replaceFragment;

  @Override
  public final void run() {
    Fragment instance = controller.fragment.fragmentStack.peek();
    // A CommuteHubFragment already on top with the same picker flag is left in place, even if its
    // state differs from commuteState, so the same hub is not pushed twice.
    if (!(instance instanceof CommuteHubFragment)
        || ((CommuteHubFragment) instance).shouldShowTravelModePicker != showTravelModePicker) {
      Bundle args = new Bundle();
      // The state goes into the bundle through putSerializable, so CommuteHubStateBase must be
      // Serializable.
      args.putSerializable("commute_hub_state", commuteState);
      args.putBoolean("should_show_travel_mode_picker", showTravelModePicker);
      CommuteHubFragment hubFragment = new CommuteHubFragment();
      hubFragment.f(args);
      // replaceFragment picks the activity's replaceFragment over showFragment.
      if (replaceFragment) {
        controller.fragment.replaceFragment(hubFragment, hubFragment.I());
      } else {
        controller.fragment.showFragment(hubFragment, hubFragment.I());
      }
    }
  }

  CommuteHubFragmentRunnable(CommuteHubController controller, boolean showTravelModePicker,
                             CommuteHubStateBase commuteState, boolean replaceFragment) {
     this.controller = controller;
     this.showTravelModePicker = showTravelModePicker;
     this.commuteState = commuteState;
     this.replaceFragment = replaceFragment;
   }
}
