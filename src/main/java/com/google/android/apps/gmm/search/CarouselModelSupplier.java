/*
 * Returns, on each call to a(), the carousel item that the fragment's carousel helper finds
 * selected, searching the fragment's current carousel items and bound root view; the fields are
 * read at call time, so the fragment must have built its presenter and binding by then.
 */
package com.google.android.apps.gmm.search;

import com.google.common.a.cu;

final class CarouselModelSupplier implements cu {

    private final SearchCarouselFragment fragment;

    @Override
    public final Object a() {
        SearchCarouselFragment fragment = this.fragment;
        return fragment.carouselPresenter.findSelectedItem(
                fragment.carouselModel.carouselItems, fragment.carouselBinding.properties.view);
    }

    CarouselModelSupplier(SearchCarouselFragment fragment) {
        this.fragment = fragment;
    }
}
