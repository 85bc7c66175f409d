/*
 * Handles clicks on the action button that ItemViewModel.onClose adds to the toolbar, by reading
 * the owning model's toggle row and calling getColor on it.
 */
package com.google.android.apps.gmm.search.panel;

import android.view.View;
import com.google.android.apps.gmm.base.viewmodels.ActionRow;

final class ActionClickListener implements View.OnClickListener {

    private final ItemViewModel itemViewModel;

    @Override
    public final void onClick(View view) {
        ActionRow actionRow = itemViewModel.toggleItem;
        // Fails fast with a NullPointerException when the model has no toggle row; onClose only
        // attaches this listener when one exists.
        if (actionRow == null) {
            throw new NullPointerException();
        }
        actionRow.getColor();
    }

    ActionClickListener(ItemViewModel itemViewModel) {
        this.itemViewModel = itemViewModel;
    }
}
