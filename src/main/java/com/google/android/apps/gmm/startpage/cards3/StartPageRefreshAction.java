/*
 * An offline retry card whose click runs the owner's dismissCallback, if one is set, and returns
 * the shared INSTANCE. Display comes from OfflineRetryCardBase, built with the given activity.
 */
package com.google.android.apps.gmm.startpage.cards3;

import android.app.Activity;

import com.google.android.apps.gmm.base.defaults.OfflineRetryCardBase;
import com.google.android.libraries.curvular.DefaultInstanceHolder;

final class StartPageRefreshAction extends OfflineRetryCardBase {
  private final StartPageViewModelImpl owner;

  StartPageRefreshAction(StartPageViewModelImpl owner, Activity activity) {
    super(activity);
    this.owner = owner;
  }

  @Override
  public DefaultInstanceHolder onClick() {
    Runnable runnable = this.owner.dismissCallback;
    if (runnable != null) {
      runnable.run();
    }

    return DefaultInstanceHolder.INSTANCE;
  }
}
