/*
 * Handles the OK button of the invalid-input dialog: it logs the tap, turns the edited text into a
 * RecipientEntry, and then either hands the entry to the callback as a manual recipient or shows
 * the dialog again. The dialog, this listener and InvalidInputDialogs therefore form a loop that
 * repeats until the input passes the type check or the user cancels.
 */
package com.google.android.libraries.social.sendkit.ui.autocomplete;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.design.widget.TextInputEditText;
import android.text.Editable;
import android.view.View;

import com.google.android.libraries.social.analytics.AnalyticsLogger;
import com.google.android.libraries.social.analytics.event.InteractionEvent;
import com.google.android.libraries.social.analytics.views.VisualElementPath;
import com.google.android.libraries.social.analytics.views.VisualElements;
import com.google.android.libraries.social.analytics.element.VisualElement;
import com.google.android.libraries.social.sendkit.core.LoggingDefaults;
import com.google.android.libraries.social.sendkit.proto.SendKind;
import com.google.android.libraries.stitch.binder.Binder;
import com.google.logging.proto.ve.SendKitElements;

final class ConfirmClickListener implements DialogInterface.OnClickListener {
    private final RecipientCallback callback;
    private final Context context;
    private final TextInputEditText editText;
    /**
     * Passed unchanged to RecipientEntryFactory and to any repeated dialog, so it survives every
     * retry.
     */
    private final String originalText;

    ConfirmClickListener(TextInputEditText editText, Context context, String str, RecipientCallback recipientCallback) {
        this.editText = editText;
        this.context = context;
        this.originalText = str;
        this.callback = recipientCallback;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        TextInputEditText textInputEditText = this.editText;
        Context context = this.context;
        String str = this.originalText;
        RecipientCallback recipientCallback = this.callback;
        // getButton(-1) is AlertDialog.BUTTON_POSITIVE; the logging mirrors CancelClickListener
        // but uses the OK_BUTTON element.
        View button = ((AlertDialog) dialogInterface).getButton(-1);
        VisualElements.tag(button, new VisualElement(SendKitElements.OK_BUTTON));
        VisualElementPath path = new VisualElementPath().add(button);
        Context buttonContext = button.getContext();
        InteractionEvent event = new InteractionEvent(4, path);
        event.accountName = LoggingDefaults.INSTANCE.source;
        Binder.get(buttonContext, AnalyticsLogger.class).log(event);
        String string = ((Editable) textInputEditText.getText()).toString();
        RecipientEntry itemFromAddress = RecipientEntryFactory.fromAddress(string, context, str);
        // A recipient type of 0 rejects the entry, and any other value marks it MANUAL and
        // confirms it.
        if (RecipientType.getRecipientType(itemFromAddress.primaryItem) != 0) {
            itemFromAddress.status = SendKind.MANUAL;
            recipientCallback.onRecipientConfirmed(itemFromAddress);
        } else {
            // The retry dialog opens with the error flag set and keeps the rejected text so it can
            // be edited.
            InvalidInputDialogs.showInvalidInputDialog(string, true, recipientCallback, str, context);
        }
    }
}
