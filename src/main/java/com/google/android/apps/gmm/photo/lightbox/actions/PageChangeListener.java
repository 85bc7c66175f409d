/*
 * Wraps a caller's page listener so that each page selection first updates the lightbox's current
 * index and selected page, then forwards the event unchanged.
 */
package com.google.android.apps.gmm.photo.lightbox.actions;

import com.google.android.apps.gmm.base.views.pager.PageListener;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.ViewModel;

final class PageChangeListener implements PageListener {

    private final BaseLightboxItem lightbox;

    private final PageListener delegate;

    @Override
    public final void onPageSelected(int i2, boolean z) {
        BaseLightboxItem baseLightboxItem = this.lightbox;
        baseLightboxItem.currentIndex = i2;
        CurvularViews.unbind(baseLightboxItem);
        // The old current item must be read before updateCurrentItem replaces it, or the previous
        // page would keep selected set to true.
        ViewModel viewModel = this.lightbox.currentItem;
        if (viewModel instanceof LightboxItem) {
            LightboxItem lightboxItem = (LightboxItem) viewModel;
            lightboxItem.selected = false;
            CurvularViews.unbind(lightboxItem);
        }
        this.lightbox.updateCurrentItem();
        ViewModel viewModel2 = this.lightbox.currentItem;
        if (viewModel2 instanceof LightboxItem) {
            LightboxItem lightboxItem2 = (LightboxItem) viewModel2;
            lightboxItem2.selected = true;
            CurvularViews.unbind(lightboxItem2);
        }
        // The delegate runs last, so it sees the new index and selection.
        this.delegate.onPageSelected(i2, z);
    }

    @Override
    public final void onPageScrolled(int i2) {
    }

    PageChangeListener(BaseLightboxItem baseLightboxItem, PageListener listener) {
        this.lightbox = baseLightboxItem;
        this.delegate = listener;
    }
}
