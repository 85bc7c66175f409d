/*
 * Receives the opt-in status reply requested by LocationHistorySettingsFragment and, unless the
 * state is NOT_ELIGIBLE, posts an OptInStatusRunnable to the UI thread to rebuild the timeline
 * category.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.settings;

import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.maps.fuel.OptInEnvelope;
import com.google.maps.fuel.OptInState;
import com.google.maps.fuel.OptInStatus;

final class OptInStatusCallback implements RpcCallback {
  public final LocationHistorySettingsFragment fragment;

  OptInStatusCallback(LocationHistorySettingsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onFailure(NetRequest netRequest, RequestError requestError) {
    // Failures leave the settings screen unchanged.
  }

  @Override
  public final void onSuccess(NetRequest netRequest, Object response) {
    OptInEnvelope optInEnvelope = (OptInEnvelope) response;
    // A missing optInStatus reads the default instance's state. An unrecognised number makes
    // forNumber return null, which falls back to UNKNOWN_OPT_IN_STATE, so only NOT_ELIGIBLE
    // suppresses the update.
    OptInState state = OptInState.forNumber(
        (optInEnvelope.optInStatus == null
            ? OptInStatus.DEFAULT_INSTANCE
            : optInEnvelope.optInStatus).state);
    if (state == null) {
      state = OptInState.UNKNOWN_OPT_IN_STATE;
    }
    if (state != OptInState.NOT_ELIGIBLE) {
      fragment.executorProvider.execute(
          new OptInStatusRunnable(this, optInEnvelope),
          ThreadType.UI_THREAD);
    }
  }
}
