/*
 * Wraps a fixed CharSequence as a HelperItem and returns it unchanged, null included, from
 * getHelperText.
 */
package com.google.android.apps.gmm.base.defaults;

import com.google.android.apps.gmm.base.cardmodel.HelperItem;

public final class TextHolder implements HelperItem {
    private final CharSequence text;
    
    public TextHolder(CharSequence text) {
        this.text = text;
    }

    @Override
    public final CharSequence getHelperText() {
        return this.text;
    }
}
