/*
 * Handles the negative button of a recipient confirmation dialog. It tags that button as a cancel
 * visual element, logs an analytics event for it, and then marks the recipient entry as declined.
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
import com.google.android.libraries.social.sendkit.core.BackendRegistry;
import com.google.android.libraries.social.sendkit.proto.SendKind;
import com.google.android.libraries.social.visualelement.core.VisualElement;
import com.google.android.libraries.stitch.binder.ObjectBinder;
import com.google.flags.Flags;

final class CancelClickListener2 implements DialogInterface.OnClickListener {
    private final RecipientEntry entry;

    CancelClickListener2(RecipientEntry recipientEntry) {
        this.entry = recipientEntry;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        RecipientEntry recipientEntry = this.entry;
        // -2 is DialogInterface.BUTTON_NEGATIVE, so the tag and the logged path belong to the
        // pressed button; the cast requires the dialog to be an AlertDialog.
        View button = ((AlertDialog) dialogInterface).getButton(-2);
        VisualElementTags.setVisualElement(button, new VisualElement(Flags.CANCEL_BUTTON));
        VisualElementPath path = new VisualElementPath().append(button);
        Context context = button.getContext();
        // The logger comes from the button's context through the binder, and the shared client
        // info is set on the event before it is logged.
        AnalyticsEvent event = new AnalyticsEvent(4, path);
        event.clientInfo = BackendRegistry.DEFAULT.clientInfo;
        ObjectBinder.get(context, AnalyticsLogger.class).log(event);
        // Only the entry's status changes here; unlike the confirm listener, no chip is removed.
        recipientEntry.status = SendKind.DECLINED;
    }
}
