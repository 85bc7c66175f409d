/*
 * Handles a tap on the accept button of the improve-location snackbar. When the owning fragment is
 * resumed, it logs an accept event and then asks the fragment's permission manager for location
 * permission, passing a callback bound to that fragment. A tap that arrives while the fragment is
 * not resumed does nothing.
 */
package com.google.android.apps.gmm.mylocation;

import android.view.View;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.shared.util.LogUtil;
import com.google.common.a.bf;
import com.google.common.logging.VeType;

/**
 * Listener for the confirm button of the improve-location snackbar.
 */
final class LocationButtonClickListener implements View.OnClickListener {

  /**
   * The owning fragment, which supplies the resumed flag, the event logger, the permission manager
   * and the activity used below.
   */
  private final MyLocationFragment fragment;

  LocationButtonClickListener(MyLocationFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View unused) {
    // The resumed check stops a tap that lands outside the resumed state from logging or from
    // opening a permission request.
    if (fragment.resumed.get()) {
      EventLogger logger = fragment.eventLogger;
      VeType veType = VeType.IMPROVE_LOCATION_PROMPT_ACCEPT;
      ParamsBuilder2 builder = Ue3LoggingParams.builder();
      builder.clientLeafVe = veType;
      Ue3LoggingParams params = builder.build();
      // The params are logged whether or not this check reports them as invalid.
      if (bf.a(params.serverEi) && bf.a(params.serverVed)
          && params.clientLeafVe == null) {
        LogUtil.logError("Attempted to build invalid UE3 params.");
      }
      logger.logParams(params);
      MyLocationFragment currentFragment = this.fragment;
      // The flags match those that the fragment's own permission-request prompt passes, so
      // accepting the snackbar reaches the same callback behaviour.
      ImproveLocationCallback callback = new ImproveLocationCallback(currentFragment, false, true);
      currentFragment.permissionManager.requestLocationPermission(
          currentFragment.activity, callback);
    }
  }
}
