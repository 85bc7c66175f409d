/*
 * Stateless singleton that turns the pager's bound view model into its item list by casting it to
 * ListModel and delegating to CarouselLayout.asList.
 */
package com.google.android.apps.gmm.base.layouts.carousel;

import android.content.Context;

import com.google.android.apps.gmm.base.viewmodel.list.ListModel;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.ad;

final class CarouselLayoutBinder implements ad {
    public static final ad INSTANCE = new CarouselLayoutBinder();

    private CarouselLayoutBinder() {
    }

    @Override
    public final Object a(di viewModel, Context context) {
        // A view model of any other type fails this cast with a ClassCastException.
        return CarouselLayout.asList((ListModel) viewModel);
    }
}
