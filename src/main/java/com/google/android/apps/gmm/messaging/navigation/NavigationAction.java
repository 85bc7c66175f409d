/*
 * Base for messaging actions that wait for sign-in. On success, the subclass's performAction runs
 * on the activity's UI thread, and a failed sign-in drops the action.
 */
package com.google.android.apps.gmm.messaging.navigation;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.login.SignInObserver;

/**
 * Interface for a possibly deferred navigation action related to messaging.
 */
public abstract class NavigationAction implements SignInObserver {

  /**
   * Final, so every subclass keeps the success check and the UI-thread hop.
   */
  @Override
  public final void onSignInComplete(final BaseFragmentActivity activity, boolean success) {
    if (success) {
      activity.runOnUiThread(() -> performAction(activity));
    }
  }

  protected abstract void performAction(BaseFragmentActivity activity);
}
