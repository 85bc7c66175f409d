/*
 * After each edit, finds every ColoredTextSpan in the text and deletes both the span and the
 * characters it covered. The before and on callbacks do nothing.
 */
package com.google.android.apps.gmm.suggest.render;

import android.text.Editable;
import android.text.TextWatcher;

public final class RemoveSpansTextWatcher implements TextWatcher {
    @Override
    public final void afterTextChanged(Editable editable) {
        ColoredTextSpan[] spans = editable.getSpans(0, editable.length(), ColoredTextSpan.class);
        for (ColoredTextSpan span : spans) {
            // Offsets are read inside the loop, after any earlier deletions, so they match the
            // text as it now stands and not as it was when the spans were collected.
            int start = editable.getSpanStart(span);
            int end = editable.getSpanEnd(span);
            editable.removeSpan(span);
            editable.delete(start, end);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }
}
