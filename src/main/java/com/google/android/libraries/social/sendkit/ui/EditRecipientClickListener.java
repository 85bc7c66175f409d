/*
 * Handles the positive button of a recipient dialog. It logs a tap on that button, then opens the
 * invalid-input dialog seeded with the entry's primary value. The value passed back to that
 * dialog's callback is handed to the SendKitView's selectSuggestion.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.google.android.libraries.social.analytics.AnalyticsLogger;
import com.google.android.libraries.social.analytics.event.InteractionEvent;
import com.google.android.libraries.social.analytics.views.VisualElementPath;
import com.google.android.libraries.social.analytics.views.VisualElements;
import com.google.android.libraries.social.analytics.element.VisualElement;
import com.google.android.libraries.social.sendkit.core.BackendRegistry;
import com.google.android.libraries.social.sendkit.ui.autocomplete.InvalidInputDialogs;
import com.google.android.libraries.social.sendkit.ui.autocomplete.RecipientEntry;
import com.google.android.libraries.stitch.binder.Binder;
import com.google.protos.logging.elements.VisualElementIds;

final class EditRecipientClickListener implements DialogInterface.OnClickListener
{
  private final SendKitView sendKitView;
  private final RecipientEntry suggestion;
  
  @Override
  public final void onClick(DialogInterface dialog, int which)
{
    SendKitView sendKitView = this.sendKitView;
    RecipientEntry suggestion = this.suggestion;
    // -1 is DialogInterface.BUTTON_POSITIVE. The button is tagged as the positive dialog button so
    // the logged path identifies it.
    View button = ((AlertDialog)dialog).getButton(-1);


	VisualElements.tag(button, new VisualElement(VisualElementIds.DIALOG_POSITIVE_BUTTON));
	VisualElementPath ve = new VisualElementPath().add(button);
	Context context = button.getContext();
	// The event carries the shared backend account name and is logged through the AnalyticsLogger
	// bound to the button's context.
	InteractionEvent synchronous = new InteractionEvent(4, ve);
	synchronous.accountName = BackendRegistry.shared.account;
	Binder.get(context, AnalyticsLogger.class).log(synchronous);

    // An entry with no primary item starts the dialog with an empty string. The false flag and the
    // config note are passed through unchanged.
    InvalidInputDialogs.show(
        suggestion.primaryItem == null ? "" : suggestion.primaryItem.getValue().toString(),
        false, 
            given -> sendKitView.selectSuggestion(given),
            sendKitView.sendKitConfig.note, sendKitView.getContext());
  }
  
  EditRecipientClickListener(SendKitView sendKitView, RecipientEntry suggestion)
  {
    this.sendKitView = sendKitView;
    this.suggestion = suggestion;
  }
}
