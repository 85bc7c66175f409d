/*
 * Receives the RecipientEntry that ConfirmClickListener accepts as a manual recipient.
 */
package com.google.android.libraries.social.sendkit.ui.autocomplete;

public interface RecipientCallback {
    void onRecipientConfirmed(RecipientEntry item);
}
