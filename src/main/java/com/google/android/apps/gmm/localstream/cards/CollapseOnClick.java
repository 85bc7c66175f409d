/*
 * Callback that hides its ExpandableAreaItem when invoked with a view.
 */
package com.google.android.apps.gmm.localstream.cards;

import android.view.View;

import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelViewCallback;

final class CollapseOnClick implements ViewModelViewCallback {
    private final ExpandableAreaItem owner;

    CollapseOnClick(ExpandableAreaItem owner) {
        this.owner = owner;
    }

    @Override
    public final void callWithView(ViewModel model, View view) {
        ExpandableAreaItem item = this.owner;
        // Only visible is cleared and expanded keeps its current value; the item is then passed to
        // CurvularViews.unbind.
        item.visible = false;
        CurvularViews.unbind(item);
    }
}
