/*
 * Header model whose title, subtitle and close actions forward to a DishFeedbackListener. The
 * constructor's enabled flag fixes whether the header is visible.
 */
package com.google.android.apps.gmm.ugc.offerings.controller;

import com.google.android.apps.gmm.ugc.offerings.model.OfferingHeaderModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;

public final class DishFeedbackButtons implements OfferingHeaderModel {
    private final DishFeedbackListener listener;
    private final boolean enabled;

    public DishFeedbackButtons(DishFeedbackListener listener, boolean enabled) {
        this.listener = listener;
        this.enabled = enabled;
    }

    @Override
    public final Boolean isHeaderVisible() {
        return enabled;
    }

    @Override
    public final DefaultInstanceHolder getHeaderTitleAction() {
        // Only the title action checks visibility. When disabled, it skips the listener but still
        // returns the holder. The subtitle and close actions always call the listener.
        if (isHeaderVisible()) {
            listener.onFirstAction();
        }
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final DefaultInstanceHolder getHeaderSubtitleAction() {
        listener.onSecondAction();
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final DefaultInstanceHolder getHeaderCloseAction() {
        listener.onThirdAction();
        return DefaultInstanceHolder.INSTANCE;
    }
}
