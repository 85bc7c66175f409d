/*
 * One selectable option. It shows the server item's label, keeps a selection flag that starts
 * false, and on select() runs the action it was built with. For FeedbackListPresenter, that action
 * updates the selection across the whole list.
 */
package com.google.android.apps.gmm.experiences.details.modules.feedback.factory;

import com.google.android.apps.gmm.experiences.details.modules.feedback.api.FeedbackOptionItem;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.maps.feedback.FeedbackItem;

/**
 * Implementation for a single card in the list of feedback options.
 */
public final class FeedbackOptionItemImpl implements FeedbackOptionItem {

    private boolean selected = false;
    private final FeedbackItem option;
    private final Runnable action;

    @Override
    public CharSequence getText() {
        return option.label_;
    }

    @Override
    public Boolean isSelected() {
        return selected;
    }

    public FeedbackOptionItemImpl(FeedbackItem option, Runnable action) {
        this.option = option;
        this.action = action;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public DefaultInstanceHolder select() {
        // The flag is not set here, because the action decides which item ends up selected.
        action.run();
        return DefaultInstanceHolder.INSTANCE;
    }

}
