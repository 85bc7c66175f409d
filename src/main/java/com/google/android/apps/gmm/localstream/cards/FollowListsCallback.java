/*
 * Receives the loaded place-list items, stores them as the model's placeLists, then passes the
 * model to ed.a.
 */
package com.google.android.apps.gmm.localstream.cards;

import com.google.android.apps.gmm.shared.util.threading.ResultCallback;

import java.util.List;

final class FollowListsCallback implements ResultCallback {
  private final FollowManagementModel model;

  @Override
  public final void onResult(Object result) {
    // A result that is not a List throws ClassCastException here.
    model.placeLists = (List) result;
    com.google.android.libraries.curvular.ed.a(model);
  }

  FollowListsCallback(FollowManagementModel model) {
    this.model = model;
  }
}
