/*
 * Forwards every view visibility change to ExploreRecyclerLayout.refreshViewModel, which calls
 * refresh() on the list model captured at construction.
 */
package com.google.android.apps.gmm.explore.layout;

import android.view.View;

import com.google.android.apps.gmm.explore.viewmodels.ExploreListModel;
import com.google.android.libraries.curvular.ViewVisibilityListener;

final class ExploreClickListener implements ViewVisibilityListener {
    private final ExploreListModel viewModel;

    ExploreClickListener(ExploreListModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onViewChanged(View view, boolean visible) {
        ExploreRecyclerLayout.refreshViewModel(this.viewModel);
    }
}
