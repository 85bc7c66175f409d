/*
 * Rebuilds the controller's toolbar only when scrolling crosses the top edge: hasBorder false when
 * arriving at 0 and true when leaving it. CurvularViews.unbind is then called on the controller.
 * Example: scrolling from 0 to 40 switches to true, from 40 to 80 does nothing, and from 80 back
 * to 0 switches to false.
 */
package com.google.android.apps.gmm.badges.detail;

import android.view.View;

import com.google.android.libraries.curvular.CurvularViews;

final class ScrollVisibilityListener implements View.OnScrollChangeListener {
    private final BadgeDetailsController controller;

    ScrollVisibilityListener(BadgeDetailsController controller) {
        this.controller = controller;
    }

    @Override
    public final void onScrollChange(View scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Rebuilds the toolbar when the content reaches or leaves the top.
        if (scrollY == 0 && oldScrollY != 0) {
            this.controller.detailsPage = BadgeDetailsController.createDetailsPage(false, this.controller.badge, this.controller.shareClickListener, this.controller.fragment);
            CurvularViews.unbind(this.controller);
        } else if (scrollY != 0 && oldScrollY == 0) {
            this.controller.detailsPage = BadgeDetailsController.createDetailsPage(true, this.controller.badge, this.controller.shareClickListener, this.controller.fragment);
            CurvularViews.unbind(this.controller);
        }
    }
}
