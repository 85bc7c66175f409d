/*
 * Receives a loaded drawable for one TransitLineItem, stores it as that item's icon, calls
 * CurvularViews.unbind on the item, then notifies the item's listener if it has one.
 */
package com.google.android.apps.gmm.directions.avoidance;

import com.google.android.apps.gmm.directions.traffic.overlay.ViewCallback;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.drawable.DrawableValue;

final class IconLoadListener implements ViewCallback {
    private final TransitLineItem item;

    IconLoadListener(TransitLineItem transitLineItem) {
        this.item = transitLineItem;
    }

    @Override
    public final void onView(DrawableValue drawableValue) {
        // Assigned before the listener runs, so onIconUpdated already sees the new icon through
        // getIcon.
        this.item.icon = drawableValue;
        CurvularViews.unbind(this.item);
        if (this.item.listener != null) {
            this.item.listener.onIconUpdated();
        }
    }
}
