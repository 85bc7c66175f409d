/*
 * AutoCompleteTextView whose performFiltering does nothing, so typing never runs the adapter's
 * filter and the dropdown shows the adapter's entries exactly as supplied.
 */
package com.google.android.apps.gmm.base.views.autocompletetextview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;

public class NoFilterAutoCompleteTextView extends AutoCompleteTextView {
    public NoFilterAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoFilterAutoCompleteTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected final void performFiltering(CharSequence text, int keyCode) {
    }
}
