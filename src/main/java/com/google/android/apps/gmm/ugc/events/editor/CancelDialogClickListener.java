package com.google.android.apps.gmm.ugc.events.editor;

import android.view.View;

import com.google.android.apps.gmm.base.fragments.BaseFragment;

/**
 * Confirm action of the cancel dialog; it acts on the fragment manager of the fragment held by
 * EventPostController.
 */
final class CancelDialogClickListener implements View.OnClickListener {
  private final EventPostController controller;

  CancelDialogClickListener(EventPostController controller) {
    this.controller = controller;
  }

  /**
   * Throws NullPointerException instead of ignoring the click when the manager field is null.
   */
  @Override
  public void onClick(View v) {
    BaseFragment fragment = controller.fragment;
    android.support.v4.app.ad supportFragmentManager = fragment.u_3;
    if (supportFragmentManager == null) {
      throw new NullPointerException();
    }
    ((android.support.v4.app.z) supportFragmentManager).d();
  }
}
