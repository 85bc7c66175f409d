/*
 * Wraps one CharSequence fixed at construction and returns it unchanged as the TitleModel title.
 */
package com.google.android.apps.gmm.directions.menu;

import com.google.android.apps.gmm.directions.model.TitleModel;

final class TextHolder implements TitleModel {
    private final CharSequence text;

    public TextHolder(CharSequence text) {
        this.text = text;
    }

    @Override
    public final CharSequence getTitle() {
        return this.text;
    }
}
