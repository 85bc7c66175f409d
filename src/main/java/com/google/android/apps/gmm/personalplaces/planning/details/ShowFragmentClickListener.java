/*
 * On click, shows a new PlanningEditDialogFragment through the presenter's fragment activity under
 * the dialog's own getFragmentTag tag, so each click creates a separate dialog instance.
 */
package com.google.android.apps.gmm.personalplaces.planning.details;

import android.view.View;

import com.google.android.apps.gmm.personalplaces.planning.dialogs.PlanningEditDialogFragment;

final class ShowFragmentClickListener implements View.OnClickListener {
    private final PlanDetailViewModel presenter;

    ShowFragmentClickListener(PlanDetailViewModel presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view) {
        PlanDetailViewModel presenter = this.presenter;
        PlanningEditDialogFragment fragment = new PlanningEditDialogFragment();
        presenter.fragment.showFragment(fragment, fragment.getFragmentTag());
    }
}
