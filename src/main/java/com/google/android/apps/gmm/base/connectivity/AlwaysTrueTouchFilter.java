/*
 * Singleton touch callback that answers true for every event by delegating to
 * ConnectivityViewModel.isAlwaysTrue; ConnectivityViewModel returns it as its check binding.
 */
package com.google.android.apps.gmm.base.connectivity;

import android.view.MotionEvent;

import com.google.android.libraries.curvular.TouchCallback;
import com.google.android.libraries.curvular.ViewModel;

final class AlwaysTrueTouchFilter implements TouchCallback {
    public static final TouchCallback instance = new AlwaysTrueTouchFilter();

    private AlwaysTrueTouchFilter() {
    }

    @Override
    public final boolean onTouch(ViewModel model, MotionEvent event) {
        return ConnectivityViewModel.isAlwaysTrue();
    }
}
