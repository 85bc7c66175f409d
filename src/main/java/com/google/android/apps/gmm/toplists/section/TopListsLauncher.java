/*
 * Deferred action that opens TopListsFragment for one placemark. When run, it stores the placemark
 * in a new Bundle under the key "placemark" using the view model's bundler, passes that bundle to
 * the new fragment, and shows the fragment through the view model's BaseFragmentActivity.
 */
package com.google.android.apps.gmm.toplists.section;

import android.os.Bundle;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.cache.ResultCallback;

final class TopListsLauncher implements Runnable {
  private final TopListsViewModel viewModel;
  private final ResultCallback placemark;

  TopListsLauncher(TopListsViewModel viewModel, ResultCallback placemark) {
    this.viewModel = viewModel;
    this.placemark = placemark;
  }

  @Override
  public final void run() {
    TopListsViewModel viewModel = this.viewModel;
    BaseFragmentActivity fragmentActivity = viewModel.fragmentManager;
    ClockProvider bundler = viewModel.bundler;
    ResultCallback placemark = this.placemark;
    TopListsFragment fragment = new TopListsFragment();
    Bundle bundle = new Bundle();
    bundler.put(bundle, "placemark", placemark);
    fragment.f(bundle);
    fragmentActivity.showFragment(fragment, fragment.getFragmentType());
  }
}
