/*
 * Click handler that first hides the soft keyboard for the tapped view's window and then asks the
 * adapter's avatar renderer to refresh.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.view.View;

final class KeyboardDismissListener implements View.OnClickListener {
    private final ContactListAdapter panel;

    KeyboardDismissListener(ContactListAdapter contactListAdapter) {
        this.panel = contactListAdapter;
    }

    @Override
    public final void onClick(View view) {
        ContactListAdapter contactListAdapter = this.panel;
        contactListAdapter.inputMethodManager.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
        contactListAdapter.avatarRenderer.refresh();
    }
}
