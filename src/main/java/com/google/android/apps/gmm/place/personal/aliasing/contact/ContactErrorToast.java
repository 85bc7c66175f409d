/*
 * Shows a short toast with the contact-suggestion error message on the page's activity.
 * ContactSuggestCallback posts it to the UI thread after a failed request.
 */
package com.google.android.apps.gmm.place.personal.aliasing.contact;

import android.widget.Toast;

import com.google.android.apps.maps.R;

final class ContactErrorToast implements Runnable {
    private final ContactSuggestCallback callback;

    ContactErrorToast(ContactSuggestCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        Toast.makeText(this.callback.page.activity, R.string.CONTACT_SUGGEST_ERROR_MESSAGE, 0).show();
    }
}
