/*
 * Text row with two actions: the left action asks the ExpansionListener to expand and the right
 * action asks it to collapse. Each action call notifies the listener and returns the shared
 * default instance, and the text is the label fixed at construction.
 */
package com.google.android.apps.gmm.startpage.cards3;

import com.google.android.apps.gmm.startpage.viewmodel.ExpansionListener;
import com.google.android.libraries.curvular.DefaultInstanceHolder;

public final class ToggleCard implements com.google.android.apps.gmm.startpage.viewmodel.TextPairModel {
    public final String label;
    private final ExpansionListener listener;

    public ToggleCard(ExpansionListener listener, String label) {
        super();
        this.listener = listener;
        this.label = label;
    }

    @Override
    public final String getText() {
        return this.label;
    }

    @Override
    public final DefaultInstanceHolder getLeftAction() {
        this.listener.onExpand();
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final DefaultInstanceHolder getRightAction() {
        this.listener.onCollapse();
        return DefaultInstanceHolder.INSTANCE;
    }
}
