package com.google.android.libraries.curvular.node;

import com.google.android.libraries.curvular.ViewModel;

/**
 * Receives callbacks for {@link DeferredProperty} instances.
 */
public class UpdateListener<V extends ViewModel> {

    /** Called when the visibility state changes. */
    public void onVisibilityChanged(boolean visible) {}

    /** Called when the underlying {@link ViewModel} has fired an update. */
    public void onValueChanged(V viewModel, boolean z) {}

}
