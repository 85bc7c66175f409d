/*
 * Stateless shared value provider that turns a bound ExploreListModel into the visibility listener
 * from ExploreRecyclerLayout.createListener.
 */
package com.google.android.apps.gmm.explore.layout;

import android.content.Context;

import com.google.android.apps.gmm.explore.viewmodels.ExploreListModel;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.node.ValueProvider;

final class RecyclerBinderFactory implements ValueProvider {
    public static final ValueProvider BINDER = new RecyclerBinderFactory();

    private RecyclerBinderFactory() {
    }

    @Override
    public final Object resolve(ViewModel viewModel, Context context) {
        return ExploreRecyclerLayout.createListener((ExploreListModel) viewModel);
    }
}
