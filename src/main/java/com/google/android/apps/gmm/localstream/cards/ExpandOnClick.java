/*
 * Callback that expands its ExpandableAreaItem when invoked, setting both the expanded and visible
 * flags.
 */
package com.google.android.apps.gmm.localstream.cards;

import android.view.View;

import com.google.android.apps.gmm.localstream.library.ui.StreamCardUtils;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelViewCallback;

final class ExpandOnClick implements ViewModelViewCallback {
    private final ExpandableAreaItem owner;

    ExpandOnClick(ExpandableAreaItem owner) {
        this.owner = owner;
    }

    @Override
    public final void callWithView(ViewModel model, View view) {
        ExpandableAreaItem item = this.owner;
        // Asks for the clicked view's rectangle to be brought on screen before the flags change
        // and the item is passed to CurvularViews.unbind.
        StreamCardUtils.requestRectangleOnScreen(view);
        item.expanded = true;
        item.visible = true;
        CurvularViews.unbind(item);
    }
}
