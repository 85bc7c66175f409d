/*
 * Turns the loaded muted-places list into its size, stores that as the model's mutedPlaceCount,
 * then passes the model to ed.a.
 */
package com.google.android.apps.gmm.localstream.cards;

import com.google.android.apps.gmm.shared.util.threading.ResultCallback;

import java.util.List;

final class MutedCountCallback 
    implements ResultCallback {
  private final FollowManagementModel model;

  @Override
  public final void onResult(Object result) {
    model.mutedPlaceCount = ((List) result).size();
    com.google.android.libraries.curvular.ed.a(model);
  }

  MutedCountCallback(FollowManagementModel model) {
    this.model = model;
  }
}
