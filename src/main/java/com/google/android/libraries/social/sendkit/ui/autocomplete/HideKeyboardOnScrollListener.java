/*
 * Hides the soft keyboard whenever the suggestion list changes scroll state, using the adapter's
 * activity to get the InputMethodManager and the list's window token to identify the window.
 */
package com.google.android.libraries.social.sendkit.ui.autocomplete;

import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;

final class HideKeyboardOnScrollListener implements AbsListView.OnScrollListener {
    private final RecipientAdapter owner;

    HideKeyboardOnScrollListener(RecipientAdapter recipientAdapter) {
        this.owner = recipientAdapter;
    }

    @Override // android.widget.AbsListView.OnScrollListener
    public final void onScrollStateChanged(AbsListView absListView, int i) {
        ((InputMethodManager) this.owner.activity.getSystemService("input_method")).hideSoftInputFromWindow(absListView.getApplicationWindowToken(), 0);
    }

    @Override // android.widget.AbsListView.OnScrollListener
    public final void onScroll(AbsListView absListView, int i, int i2, int i3) {
    }
}
