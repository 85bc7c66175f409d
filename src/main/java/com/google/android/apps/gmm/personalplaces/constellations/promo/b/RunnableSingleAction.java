/*
 * Single-action view model whose getAction() runs the wrapped Runnable on every call and returns
 * DefaultInstanceHolder.INSTANCE.
 */
package com.google.android.apps.gmm.personalplaces.constellations.promo.b;

import com.google.android.apps.gmm.personalplaces.constellations.promo.a.SingleActionModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;

public final class RunnableSingleAction implements SingleActionModel {
    /**
     * Not null-checked, so a null value throws only when getAction runs.
     */
    private final Runnable action;

    public RunnableSingleAction(Runnable action) {
        this.action = action;
    }

    @Override
    public final DefaultInstanceHolder getAction() {
        this.action.run();
        return DefaultInstanceHolder.INSTANCE;
    }
}
