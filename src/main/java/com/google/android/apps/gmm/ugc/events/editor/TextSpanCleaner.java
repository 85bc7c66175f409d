/*
 * Strips character-style spans from an Editable through a static helper. The injectable
 * no-argument constructor holds no state.
 */
package com.google.android.apps.gmm.ugc.events.editor;

import android.text.Editable;
import android.text.Spanned;
import android.text.style.CharacterStyle;

public final class TextSpanCleaner {

    @javax.inject.Inject
    public TextSpanCleaner() {
    }

    static void clearSpans(Editable editText) {
        // Removes all character styles except those flagged as intermediate.
        for (CharacterStyle span : editText.getSpans(0, editText.length(), CharacterStyle.class)) {
            if ((editText.getSpanFlags(span) & Spanned.SPAN_INTERMEDIATE) != Spanned.SPAN_INTERMEDIATE) {
                editText.removeSpan(span);
            }
        }
    }
}
