package com.google.android.apps.gmm.navigation.media.progress;

import com.google.android.libraries.curvular.ViewModel;
import com.google.common.c.en;

/** Wrapper around the function {@link #accept(en)}. */
public interface ListConsumer<T extends ViewModel> {
    /**
     * Called by CountdownCallback once, after every item of a binding has reported.
     */
    void accept(en<T> models);
}
