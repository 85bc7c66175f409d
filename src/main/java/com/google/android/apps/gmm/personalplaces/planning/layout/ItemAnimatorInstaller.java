package com.google.android.apps.gmm.personalplaces.planning.layout;

import android.view.View;

import com.google.android.libraries.curvular.ViewVisibilityListener;

/** ItemAnimatorInstaller installs a custom item animator for each target recycler view. */
final class ItemAnimatorInstaller implements ViewVisibilityListener {
  // A single shared instance is used for every recycler view it is applied to.
  public static final ViewVisibilityListener instance = new ItemAnimatorInstaller();

  /**
   * Private so that only the shared instance exists.
   */
  private ItemAnimatorInstaller() {
   // Do nothing.
  }

  /**
   * isAttached is ignored, so each callback installs a fresh animator.
   */
  @Override
  public final void onViewChanged(View view, boolean isAttached) {
    PlanListLayout.installItemAnimator(view);
  }
}
