/*
 * Forwards carousel page events to an OnboardingCardsPresenter. On selection it records the page
 * in selectedIndex, tells the presenter's callback and calls CurvularViews.unbind on the
 * presenter. For user-made selections it also sends a focus accessibility event from the selected
 * card's first view.
 */
package com.google.android.apps.gmm.localstream.cards;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import com.google.android.apps.gmm.base.views.carousel.CarouselPageListener;
import com.google.android.libraries.curvular.CurvularViews;

final class PagerChangeListener implements CarouselPageListener {

    private final OnboardingCardsPresenter owner;

    PagerChangeListener(OnboardingCardsPresenter onboardingCardsPresenter) {
        this.owner = onboardingCardsPresenter;
    }

    /**
     * Scrolling is ignored; only selections are handled.
     */
    @Override
    public final void onPageScrolled(int position) {
    }

    @Override
    public final void onPageSelected(int position, boolean byUser) {
        // Negative positions clamp to 0 and the result wraps by card count: with three cards,
        // position 4 gives 1 and -2 gives 0.
        owner.selectedIndex = Math.max(0, position) % owner.cards.size();
        owner.callback.onPageSelected(position);
        CurvularViews.unbind(owner);
        if (byUser) {
            View view = CurvularViews.getFirstView(owner.cards.get(position));
            if (view != null) {
                // Temporarily marks the view important so the focus event reaches accessibility services.
                int importantness = view.getImportantForAccessibility();
                view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                view.setImportantForAccessibility(importantness);
            }
        }
    }
}
