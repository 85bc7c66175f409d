/*
 * Describes one sort choice: the radio button's view id, its label string resource, the sort value
 * written into trip options, and the element used for logging.
 */
package com.google.android.apps.gmm.directions.transitoptions.timeselection;

import com.google.common.logging.UiElementValue;

import java.io.Serializable;

final class SortOption implements Serializable {
    public final UiElementValue loggingElement;
    SortOption(int viewId, int textResId, int sortValue, UiElementValue loggingElement) {
        this.viewId = viewId;
        this.textResId = textResId;
        this.sortValue = sortValue;
        this.loggingElement = loggingElement;
    }

    public final int viewId;
    public final int textResId;
    public final int sortValue;
}
