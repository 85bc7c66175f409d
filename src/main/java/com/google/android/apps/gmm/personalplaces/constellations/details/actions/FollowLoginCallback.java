package com.google.android.apps.gmm.personalplaces.constellations.details.actions;

import com.google.android.apps.gmm.login.api.LoginListener;
import com.google.android.libraries.curvular.ed;
import com.google.common.util.a.ax;
import com.google.common.util.a.bl;
import com.google.common.util.a.cc;

/**
 * Receives the result of the login flow and follows the list once the user is signed in.
 */
final class FollowLoginCallback implements LoginListener {

  public final PlaceListActions presenter;

  FollowLoginCallback(PlaceListActions presenter) {
    this.presenter = presenter;
  }

  /**
   * A failed or cancelled login leaves pendingFollow unset, so no follow is issued and the list
   * stays as it was.
   */
  @Override
  public final void onFailure() {
    // Do nothing
  }

  @Override
  public final void onSuccess() {
    PlaceListActions presenter = this.presenter;
    // Unlike the signed-in click path, this path does not call updateFollowState. It reloads the
    // list data and passes the result to SuccessFailureCallback.
    presenter.pendingFollow = true;
    ed.a(presenter);
    cc future = this.presenter.dataLoader.load();
    SuccessFailureCallback callback = new SuccessFailureCallback(this);
    future.a(new bl<>(future, callback), ax.INSTANCE);
  }
}
