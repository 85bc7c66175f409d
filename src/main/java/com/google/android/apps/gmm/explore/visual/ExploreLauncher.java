/*
 * Starts the explore screen on the host activity supplied at injection time.
 */
package com.google.android.apps.gmm.explore.visual;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.explore.visual.model.ExploreActionListener;

/**
 * Launches the explore experience using a fragment.
 */
public final class ExploreLauncher implements ExploreActionListener {
  private final BaseFragmentActivity activity;

  @f.b.a_2
  public ExploreLauncher(BaseFragmentActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void launch() {
    BaseFragmentActivity host = activity;
    // A new fragment is built on every launch call, and that fragment's own display mode decides
    // how the host shows it.
    ExploreFragment fragment = new ExploreFragment();
    host.showFragment(fragment, fragment.getDisplayMode());
  }
}
