/*
 * Keeps a carousel card's selection in step with its pager. Each page selection stores the new
 * position in the card's selectedIndex and then passes the card to ed.a. Scroll events are
 * ignored.
 */
package com.google.android.apps.gmm.localstream.cards;

import com.google.android.apps.gmm.base.views.pager.PageSelectionListener;

final class CarouselPageListener implements PageSelectionListener {
    private final LocalStreamCarouselCard carousel;

    CarouselPageListener(LocalStreamCarouselCard carousel) {
        this.carousel = carousel;
    }

    @Override
    public final void onPageScrolled(int position) {}

    @Override
    public final void onPageSelected(int position, boolean anchoredToMiddle) {
        carousel.selectedIndex = position;
        com.google.android.libraries.curvular.ed.a(carousel);
    }
}
