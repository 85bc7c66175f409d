package com.google.android.apps.gmm.navigation.ui.common.layouts;

import android.view.View;

import com.google.android.apps.gmm.navigation.ui.common.viewmodel.LogoViewModel;
import com.google.android.libraries.curvular.an;
import com.google.android.libraries.curvular.di;

/**
 * Stateless singleton that forwards the show callback. The cast throws ClassCastException unless
 * the view model is a LogoViewModel.
 */
final class ShowActionBinder implements an<di> {
    public static final an INSTANCE = new ShowActionBinder();

    private ShowActionBinder() {
    }

    @Override
    public final void a(View view, di viewModel) {
        NavigationFabLayout.invokeShowAction((LogoViewModel)viewModel);
    }
}
