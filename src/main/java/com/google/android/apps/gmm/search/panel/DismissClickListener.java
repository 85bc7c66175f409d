/*
 * Handles clicks on the navigation icon that ItemViewModel.onClose installs, by reading the
 * model's back-button presenter and calling getTint on it.
 */
package com.google.android.apps.gmm.search.panel;

import android.view.View;

final class DismissClickListener implements View.OnClickListener {

    private final ItemViewModel itemViewModel;

    @Override
    public final void onClick(View view) {
        SearchBackButtonPresenter searchBackButtonPresenter = itemViewModel.backButtonPresenter;
        // ItemViewModelFactory rejects a null presenter, so models built through it always have
        // one here.
        searchBackButtonPresenter.getTint();
    }

    DismissClickListener(ItemViewModel itemViewModel) {
        this.itemViewModel = itemViewModel;
    }
}
