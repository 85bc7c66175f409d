/*
 * Continues openSaveToList after sign-in: when login succeeds, it shows the save-to-list sheet
 * through SaveToListTask, running inline on the UI thread and otherwise posted to clearcutUtil's
 * executor. Login failure does nothing.
 */
package com.google.android.apps.gmm.personalplaces.constellations.open;

import com.google.android.apps.gmm.base.fragments.activity.HostActivity;
import com.google.android.apps.gmm.entity.EntityHolder;
import com.google.android.apps.gmm.login.api.AccountStatus;
import com.google.android.apps.gmm.login.api.LoginCallback;
import com.google.android.apps.gmm.personalplaces.util.UiThreadExecutor;
import com.google.android.apps.gmm.shared.util.threading.ThreadKind;

/**
 * A listener that shows the save-to-list sheet once the user has signed in.
 */
final class LoginListener implements LoginCallback {
  public final PlaceListOpener owner;
  private final EntityHolder placemark;

  @Override
  public final void onSuccess() {
    PlaceListOpener self = owner;
    HostActivity actualFragmentActivity = self.fragmentActivity;
    // The sheet is dropped, not queued, when the host activity is missing or no longer active.
    if (actualFragmentActivity != null) {
      if (actualFragmentActivity.isActive) {
        AccountStatus actualAccountUserTracker = self.accountUserTracker.get();
        // Sign-in is checked again here rather than trusting the login callback alone.
        if (actualAccountUserTracker.isSignedIn()) {
          UiThreadExecutor clearcut = owner.clearcutUtil;
          // The task is given this listener so it can reach the opener's clockProvider and host
          // activity.
          Runnable task = new SaveToListTask(this, placemark);
          if (ThreadKind.UI_THREAD.isCurrentThread()) {
            task.run();
          } else {
            clearcut.executor.execute(task);
          }
        }
      }
    }
  }

  @Override
  public final void onFailure() {}

  LoginListener(PlaceListOpener opener, EntityHolder<?> placemark) {
    this.owner = opener;
    this.placemark = placemark;
  }
}
