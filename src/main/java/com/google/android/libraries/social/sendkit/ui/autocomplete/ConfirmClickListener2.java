/*
 * Handles the positive button of a recipient confirmation dialog. It tags and logs the button the
 * same way the cancel listener does, removes the recipient's chip from the text view, and then
 * opens the invalid-input dialog with the recipient's primary value as its text.
 */
package com.google.android.libraries.social.sendkit.ui.autocomplete;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.google.android.libraries.social.analytics.AnalyticsLogger;
import com.google.android.libraries.social.analytics.event.AnalyticsEvent;
import com.google.android.libraries.social.analytics.view.VisualElementPath;
import com.google.android.libraries.social.analytics.view.VisualElementTags;
import com.google.android.libraries.social.affinity.Person;
import com.google.android.libraries.social.sendkit.core.BackendRegistry;
import com.google.android.libraries.social.visualelement.core.VisualElement;
import com.google.android.libraries.stitch.binder.ObjectBinder;
import com.google.flags.Flags;

final class ConfirmClickListener2 implements DialogInterface.OnClickListener {
    private final AutocompleteTextView view;
    private final RecipientEntry entry;

    ConfirmClickListener2(AutocompleteTextView autocompleteTextView, RecipientEntry recipientEntry) {
        this.view = autocompleteTextView;
        this.entry = recipientEntry;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        AutocompleteTextView autocompleteTextView = this.view;
        RecipientEntry recipientEntry = this.entry;
        // -1 is DialogInterface.BUTTON_POSITIVE; the cast requires an AlertDialog.
        View button = ((AlertDialog) dialogInterface).getButton(-1);
        VisualElementTags.setVisualElement(button, new VisualElement(Flags.CONFIRM_BUTTON));
        VisualElementPath path = new VisualElementPath().append(button);
        Context context = button.getContext();
        AnalyticsEvent event = new AnalyticsEvent(4, path);
        event.clientInfo = BackendRegistry.DEFAULT.clientInfo;
        ObjectBinder.get(context, AnalyticsLogger.class).log(event);
        // The chip is removed before the dialog opens. The dialog receives a ChipSelectionAdapter
        // built on this same view, together with the view's configured dialog options and context.
        autocompleteTextView.removeChip(recipientEntry, true);
        Person person = recipientEntry.primaryItem;
        // An entry without a primary item passes an empty string instead of failing on null.
        InvalidInputDialogs.showInvalidInputDialog(person == null ? "" : person.getValue().toString(), false, new ChipSelectionAdapter(autocompleteTextView), autocompleteTextView.config.dialogOptions, autocompleteTextView.getContext());
    }
}
