/*
 * Removes the leg whose view fired the callback from the page's leg list, then updates the page's
 * selection. Asking to remove a leg that reports itself as not removable throws an
 * IllegalStateException, and nothing is changed. A removable leg that is not in the list changes
 * nothing in the list, but the selection is still updated.
 */
package com.google.android.apps.gmm.directions.commute.setup.binding;

import android.view.View;

import com.google.android.apps.gmm.directions.commute.setup.viewmodel.DismissListener;
import com.google.android.apps.gmm.directions.commute.setup.viewmodel.ItemModel;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelViewCallback;

final class RemoveLegListener implements ViewModelViewCallback {
    private final MultimodalRoutePage page;

    RemoveLegListener(MultimodalRoutePage multimodalRoutePage) {
        this.page = multimodalRoutePage;
    }

    @Override // com.google.android.libraries.curvular.ViewModelViewCallback
    public final void callWithView(ViewModel viewModel, View view) {
        MultimodalRoutePage multimodalRoutePage = this.page;
        ItemModel itemModel = (ItemModel) viewModel;
        LegList legList = multimodalRoutePage.stepList;
        if (itemModel.isRemovable()) {
            if (legList.items.contains(itemModel)) {
                // The leg drops its link to the list before it leaves the list, and the listener
                // is told only after both steps.
                itemModel.attachTo((LegList) null);
                legList.items.remove(itemModel);
                DismissListener dismissListener = legList.listener;
                if (dismissListener != null) {
                    dismissListener.dismiss();
                }
            }
            // This runs whether or not the leg was found in the list.
            multimodalRoutePage.updateSelection();
            return;
        }
        throw new IllegalStateException(String.valueOf("Trying to remove a non removable leg."));
    }
}
