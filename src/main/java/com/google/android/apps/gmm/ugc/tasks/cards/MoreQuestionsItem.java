/*
 * Adapts a Place2 message to ContributionHeaderModel for an entry that offers more questions. It
 * reads the title, subtitle and image from the message and forwards taps to a
 * MoreQuestionsListener.
 */
package com.google.android.apps.gmm.ugc.tasks.cards;

import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.ugc.contributions.model.ContributionHeaderModel;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.au.proto.Place2;

public final class MoreQuestionsItem implements ContributionHeaderModel {
    private final MoreQuestionsListener listener;
    private final Place2 details;
    private final ImageModel webImage;

    public MoreQuestionsItem(MoreQuestionsListener listener, Place2 details) {
        this.listener = listener;
        this.details = details;
        // The image model is built once in the constructor from imageUrl in FIFE mode, and getIcon
        // returns that same instance on every call.
        this.webImage = new ImageModel(details.imageUrl, FifeImageMode.FIFE, null, 0);
    }

    @Override
    public final String getTitle() {
        return this.details.name;
    }

    @Override
    public final String getSubtitle() {
        return this.details.address;
    }

    @Override
    public final Boolean isVisible() {
        // The item reports itself as not visible for every place.
        return false;
    }

    @Override
    public final ImageModel getIcon() {
        return this.webImage;
    }

    @Override
    public final Integer getIconRes() {
        // Returns a string resource id for the more-questions label, not a drawable.
        return R.string.UGC_TASKS_MORE_QUESTIONS;
    }

    @Override
    public final DefaultInstanceHolder getLayoutSpec() {
        // Each call to this getter notifies the listener of a tap before returning the shared
        // placeholder instance.
        this.listener.onMoreQuestionsTapped();
        return DefaultInstanceHolder.INSTANCE;
    }
}
