/*
 * Stateless singleton that NavigationFabLayout stores in its hide animation's c field; a ignores
 * the view, casts the bound model to LogoViewModel and calls hide() through invokeHideAction.
 */
package com.google.android.apps.gmm.navigation.ui.common.layouts;

import android.view.View;

import com.google.android.apps.gmm.navigation.ui.common.viewmodel.LogoViewModel;
import com.google.android.libraries.curvular.an;
import com.google.android.libraries.curvular.di;

final class HideActionBinder implements an<di> {
    public static final an INSTANCE = new HideActionBinder();

    private HideActionBinder() {
    }

    @Override
    public final void a(View view, di viewModel) {
        NavigationFabLayout.invokeHideAction((LogoViewModel)viewModel);
    }
}
