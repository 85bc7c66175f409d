/*
 * Routes a tap on the summary header to the host activity of the fragment that owns the header,
 * and calls its onBackStackReady. SummaryHeaderFactory installs it as the toolbar click listener.
 */
package com.google.android.apps.gmm.mapsactivity.summary.fragment;

import android.view.View;

import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;

/**
 * Click listener for the header.
 */
final class ExpandClickListener implements View.OnClickListener {

  private final SummaryHeaderFactory headerFactory;

  @Override
  public final void onClick(View v) {
    BaseFragmentActivity activity = ((BaseFragment) headerFactory.fragment).activity;
    // The activity field is reached through the header's fragment. It is null whenever the
    // fragment has no host, and then the tap throws a NullPointerException instead of calling
    // onBackStackReady.
    if (activity == null) {
      throw new NullPointerException();
    } else {
      activity.onBackStackReady();
    }
  }

  ExpandClickListener(SummaryHeaderFactory headerFactory) {
    this.headerFactory = headerFactory;
  }

}
