/*
 * Global focus-change listener with explicit attach and detach calls.
 */
package com.google.android.apps.gmm.ugc.contributions.model;

import android.view.ViewTreeObserver;

public interface FocusChangeListener extends ViewTreeObserver.OnGlobalFocusChangeListener {
    void attach();

    void detach();
}
