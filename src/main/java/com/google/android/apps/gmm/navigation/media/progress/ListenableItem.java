package com.google.android.apps.gmm.navigation.media.progress;

import com.google.android.libraries.curvular.ViewModel;

/** An object with listener and associated view model. */
public interface ListenableItem<T extends ViewModel> {
    /**
     * Callbacks registered here decide, through CountdownCallback, whether getItem's model is
     * collected.
     */
    ListenerRegistrar getListener();

    T getItem();
}
