/*
 * Mutable per-option feedback state that starts with an empty comment and selected false.
 */
package com.google.android.apps.gmm.directions.model2;

public final class FeedbackSelection {
    public final FeedbackOption option;
    public String comment;
    public boolean selected;

    public FeedbackSelection(FeedbackOption option) {
        this.option = option;
        this.comment = "";
    }
}
