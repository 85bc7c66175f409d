/*
 * Inserts a new transit leg directly after the leg whose view fired the callback. The page builds
 * the leg, it is added to the page's leg list and attached to it, the list's listener is notified,
 * and the page's selection is updated. If the page's fragment is resumed and the new leg can page,
 * it advances to its next page.
 */
package com.google.android.apps.gmm.directions.commute.setup.binding;

import android.view.View;

import com.google.android.apps.gmm.directions.commute.setup.viewmodel.DismissListener;
import com.google.android.apps.gmm.directions.commute.setup.viewmodel.ItemModel;
import com.google.android.apps.gmm.directions.commute.setup.viewmodel.Pageable;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelViewCallback;

final class InsertLegListener implements ViewModelViewCallback {
    private final MultimodalRoutePage page;

    InsertLegListener(MultimodalRoutePage multimodalRoutePage) {
        this.page = multimodalRoutePage;
    }

    @Override // com.google.android.libraries.curvular.ViewModelViewCallback
    public final void callWithView(ViewModel viewModel, View view) {
        MultimodalRoutePage multimodalRoutePage = this.page;
        ItemModel itemModel = (ItemModel) viewModel;
        LegList legList = multimodalRoutePage.stepList;
        ItemModel itemModel2 = multimodalRoutePage.createLeg(true, true);
        // List.indexOf returns -1 when the item is absent, so the insert index becomes 0 and the
        // new leg goes to the front; for an item at index 2 it lands at index 3.
        int indexOf = legList.items.indexOf(itemModel) + 1;
        legList.items.add(indexOf, itemModel2);
        // The leg is attached after it is in the list, so the list contents and the leg's link to
        // the list agree before the listener fires.
        itemModel2.attachTo(legList);
        DismissListener dismissListener = legList.listener;
        if (dismissListener != null) {
            dismissListener.dismiss();
        }
        multimodalRoutePage.updateSelection();
        // Paging forward happens only for a resumed fragment and only for legs that implement
        // Pageable; other legs are left on their current page.
        if (multimodalRoutePage.fragmentState.isResumed() && (itemModel2 instanceof Pageable)) {
            ((Pageable) itemModel2).onPageNext();
        }
    }
}
