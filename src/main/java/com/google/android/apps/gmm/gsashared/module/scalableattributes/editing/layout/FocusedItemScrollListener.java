/*
 * Keeps a ScreenModel's selected index in step with scrolling: on each scroll it finds the first
 * item view, in collection order, whose hit rectangle, shifted down 120 pixels, intersects the
 * scroll view's drawing rectangle, and selects that index. Item views are gathered once into a
 * list that later calls reuse, and the two Rect fields are scratch buffers overwritten on every
 * call.
 */
package com.google.android.apps.gmm.gsashared.module.scalableattributes.editing.layout;

import android.graphics.Rect;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.ah;
import android.view.View;

import com.google.android.apps.gmm.gsashared.module.scalableattributes.editing.view.ScreenModel;
import com.google.android.libraries.curvular.CurvularViews;

import java.util.ArrayList;
import java.util.List;

final class FocusedItemScrollListener implements ah {

    private final Rect visibleRect = new Rect();

    private final Rect itemRect = new Rect();

    private final List<View> itemViews = new ArrayList<>();

    @Override
    public final void a(NestedScrollView nestedScrollView, int scrollY) {
        // If no views matching labelAttribute exist yet, the method returns, and collection is
        // tried again on the next scroll.
        if (itemViews.isEmpty()) {
            CurvularViews.collectViews(nestedScrollView, ScalableAttributeHeaderLayout.labelAttribute, itemViews);
            if (itemViews.isEmpty()) {
                return;
            }
        }

        nestedScrollView.getDrawingRect(visibleRect);

        for (int i = 0; i < itemViews.size(); i++) {
            View itemView = itemViews.get(i);
            if (itemView != null) {
                itemView.getHitRect(itemRect);

                ScreenModel screenModel = (ScreenModel) CurvularViews.getViewModel(nestedScrollView);
                if (screenModel == null) {
                    // Without a bound ScreenModel the scan stops and nothing is selected.
                    break;
                }

                int selectedItemIndex = screenModel.getSelectedIndex();
                itemRect.offset(0, 120); // Fixed vertical offset applied before the visibility test
                if (Rect.intersects(visibleRect, itemRect)) {
                    if (i != selectedItemIndex) {
                        screenModel.setSelectedIndex(i);
                    }
                    break;
                }
            }
        }
    }
}
