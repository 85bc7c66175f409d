/*
 * Turns paging direction codes into page scrolls on the wrapped scroll view: 0 pages up, 1 pages
 * down, and any other value is ignored.
 */
package com.google.android.apps.gmm.car.views;

public final class PagedScrollListener implements com.google.android.apps.auto.sdk.ui.o {
    private final PagedScrollBarScrollView scrollView;

    public PagedScrollListener(PagedScrollBarScrollView pagedScrollBarScrollView) {
        this.scrollView = pagedScrollBarScrollView;
    }

    @Override
    public final void a(int i) {
        // 33 and 130 are View.FOCUS_UP and View.FOCUS_DOWN.
        if (i == 0) {
            this.scrollView.pageScroll(33);
        } else if (i == 1) {
            this.scrollView.pageScroll(130);
        }
    }
}
