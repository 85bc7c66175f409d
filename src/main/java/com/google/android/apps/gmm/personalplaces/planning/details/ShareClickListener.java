/*
 * On click, shows a ShortlistRenameFragment through the presenter's fragmentManager, created with
 * the flag true and the current plan's title from planState.
 */
package com.google.android.apps.gmm.personalplaces.planning.details;

import android.view.View;

import com.google.android.apps.gmm.base.fragments.host.FragmentListener;
import com.google.android.apps.gmm.personalplaces.planning.dialogs.ShortlistRenameFragment;

final class ShareClickListener implements View.OnClickListener {
  private final PlanDetailViewModel presenter;

  ShareClickListener(PlanDetailViewModel presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void onClick(View view) {
    PlanDetailViewModel presenter = this.presenter;
    // A new dialog instance is created on every click, always holding the title as it is at click
    // time.
    FragmentListener fragment =
        (FragmentListener) ShortlistRenameFragment.newInstance(true, presenter.planState.getPlan().title);
    presenter.fragmentManager.show(fragment);
  }
}
