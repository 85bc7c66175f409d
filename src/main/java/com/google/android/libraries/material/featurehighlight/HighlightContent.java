package com.google.android.libraries.material.featurehighlight;

import android.view.View;
import android.widget.TextView;

/** The card that a feature highlight shows beside its target: its view and the text it reads. */
public final class HighlightContent {
    private final View view;

    public HighlightContent(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }

    /** The card's text, or its content description when it is not a text view. */
    public CharSequence getText() {
        if (view instanceof TextView) {
            return ((TextView) view).getText();
        }
        CharSequence description = view.getContentDescription();
        return description != null ? description : "";
    }

    public boolean isHidden() {
        return view.getVisibility() != View.VISIBLE;
    }
}
