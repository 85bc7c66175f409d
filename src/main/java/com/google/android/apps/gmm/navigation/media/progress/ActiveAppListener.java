/*
 * Links view callbacks to MediaAppManager. MediaAppManager creates one of these as its
 * activeAppListener, and each callWithView makes the given view model the manager's current app.
 */
package com.google.android.apps.gmm.navigation.media.progress;

import android.view.View;

import com.google.android.apps.gmm.navigation.media.model.NavigationMediaPanel;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelViewCallback;

final class ActiveAppListener implements ViewModelViewCallback {
    private final MediaAppManager owner;

    ActiveAppListener(MediaAppManager owner) {
        this.owner = owner;
    }

    @Override
    public final void callWithView(ViewModel viewModel, View view) {
        NavigationMediaPanel media = (NavigationMediaPanel) viewModel;
        // Only MediaAppController panels change the selection. Other NavigationMediaPanel models
        // are ignored, and the cast above throws for any other view model type.
        if ((media instanceof MediaAppController)) {
            MediaAppController ac = (MediaAppController) media;
            owner.setCurrentApp(ac);
        }
    }
}
