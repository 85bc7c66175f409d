/*
 * Logs a tap on a dialog's negative button as an analytics interaction; InvalidInputDialogs uses
 * it as the Cancel handler.
 */
package com.google.android.libraries.social.sendkit.ui.autocomplete;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.google.android.libraries.social.analytics.AnalyticsLogger;
import com.google.android.libraries.social.analytics.event.InteractionEvent;
import com.google.android.libraries.social.analytics.views.VisualElementPath;
import com.google.android.libraries.social.analytics.views.VisualElements;
import com.google.android.libraries.social.analytics.element.VisualElement;
import com.google.android.libraries.social.sendkit.core.LoggingDefaults;
import com.google.android.libraries.stitch.binder.Binder;
import com.google.logging.proto.ve.SendKitElements;

final class CancelClickListener implements DialogInterface.OnClickListener {
    /**
     * The listener holds no state, so one shared instance serves every dialog, and the private
     * constructor prevents other instances.
     */
    public static final DialogInterface.OnClickListener INSTANCE = new CancelClickListener();

    private CancelClickListener() {
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // getButton(-2) is AlertDialog.BUTTON_NEGATIVE; the button is tagged as CANCEL_BUTTON
        // before the path is built, so the event carries that element.
        View button = ((AlertDialog) dialogInterface).getButton(-2);
        VisualElements.tag(button, new VisualElement(SendKitElements.CANCEL_BUTTON));
        VisualElementPath path = new VisualElementPath().add(button);
        Context context = button.getContext();
        InteractionEvent event = new InteractionEvent(4, path);
        // Events are attributed to the shared LoggingDefaults source, and the logger is resolved
        // from the button's context through Binder.
        event.accountName = LoggingDefaults.INSTANCE.source;
        Binder.get(context, AnalyticsLogger.class).log(event);
    }
}
