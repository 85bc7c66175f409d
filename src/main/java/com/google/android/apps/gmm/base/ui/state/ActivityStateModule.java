package com.google.android.apps.gmm.base.ui.state;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.transition.impl.MainMapState;
import com.google.android.apps.gmm.base.transition.popup.AccountManager2;

/**
 * The activity-scoped state that the activity component provides: the main map's flags, and
 * whether the bound activity is active (started and not finishing).
 */
public class ActivityStateModule extends MainMapState implements AccountManager2 {
  private final BaseFragmentActivity activity;

  public ActivityStateModule(BaseFragmentActivity activity) {
    super(activity);
    this.activity = activity;
  }

  @Override
  public boolean isActive() {
    return activity.started && !activity.isFinishing();
  }
}
