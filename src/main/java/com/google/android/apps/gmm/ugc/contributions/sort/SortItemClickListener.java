/*
 * Click handler for one sort menu entry; it holds that entry's option and the controller that owns
 * it.
 */
package com.google.android.apps.gmm.ugc.contributions.sort;

import android.view.View;

final class SortItemClickListener implements View.OnClickListener {
    private final SortOption option;
    private final AbstractSortController owner;

    @Override
    public final void onClick(View view) {
        // Clicking the already selected option does nothing. Otherwise selectedOption is set
        // before onOptionSelected runs, so the callback sees the new selection.
        if (!this.option.equals(this.owner.selectedOption)) {
            AbstractSortController abstractSortController = this.owner;
            SortOption sortOption = this.option;
            abstractSortController.selectedOption = sortOption;
            abstractSortController.callback.onOptionSelected(sortOption.value);
        }
    }

    SortItemClickListener(AbstractSortController abstractSortController, SortOption sortOption) {
        this.owner = abstractSortController;
        this.option = sortOption;
    }
}
