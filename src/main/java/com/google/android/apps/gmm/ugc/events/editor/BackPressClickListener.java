package com.google.android.apps.gmm.ugc.events.editor;

import android.support.v4.app.s;
import android.view.View;

import com.google.android.apps.gmm.base.fragments.BaseFragment;

/**
 * Forwards the toolbar navigation click to the back press handling of the host activity.
 */
final class BackPressClickListener implements View.OnClickListener {

  private final EventPostController controller;

  BackPressClickListener(EventPostController controller) {
    this.controller = controller;
  }

  /**
   * Throws NullPointerException when the fragment is detached, because the activity is then null
   * and is dereferenced without a check.
   */
  @Override
  public void onClick(View v) {
    BaseFragment fragment = controller.fragment;

    android.support.v4.app.y host = fragment.z_3;
    s fragmentActivity = host != null ? (s) host.a : null;
    fragmentActivity.onBackPressed();

  }
}
