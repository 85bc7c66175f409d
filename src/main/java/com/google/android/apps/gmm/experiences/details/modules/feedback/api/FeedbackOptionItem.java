package com.google.android.apps.gmm.experiences.details.modules.feedback.api;

import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

/**
 * Items in the list of feedback options. Each item has a selection state, a title, and a run
 * method i.e. onClick.
 */
public interface FeedbackOptionItem extends ViewModel {

    /**
     * @return The boolean value of whether or not this item is selected.
     */
    Boolean isSelected();

    /**
     * Sets whether this option is selected.
     * @param selected A bool representing whether this option is the chosen one or not.
     */
    void setSelected(boolean selected);

    /**
     * When an item becomes selected, invoke its callback and return a default holder.
     */
    DefaultInstanceHolder select();

    /**
     * @return A piece of text that describes this option to the user.
     */
    CharSequence getText();

}
