/*
 * Handles clicks on the summary toolbar's navigation button by following the config provider's
 * fragment to its host activity and calling onBackStackReady on it, throwing NullPointerException
 * when the fragment has no activity.
 */
package com.google.android.apps.gmm.mapsactivity.summary;

import android.view.View;

import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;

final class HeaderCloseListener implements View.OnClickListener {
  private final SummaryBarConfigProvider header;

  @Override
  public final void onClick(View view) {
    BaseFragmentActivity hostActivity = ((BaseFragment) header.fragment).activity;
    if (hostActivity == null) {
      throw new NullPointerException();
    }
    hostActivity.onBackStackReady();
  }

  HeaderCloseListener(SummaryBarConfigProvider header) {
    this.header = header;
  }
}
