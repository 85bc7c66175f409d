/*
 * Declares a layer panel that can be shown, hidden and checked for visibility, and that accepts
 * dismiss callbacks; getView may return null.
 */
package com.google.android.apps.gmm.layers.state;

import android.view.View;

import javax.annotation.Nullable;

public interface LayerPanel {
    void addDismissCallback(Runnable runnable);

    void hide();

    @Nullable
    View getView();

    boolean isVisible();

    void show();
}
