/*
 * Handles the negative button of a recipient dialog. It logs a tap on that button, marks the entry
 * with SendKind.FIVE and passes it back to the SendKitView's selectSuggestion.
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
import com.google.android.libraries.social.sendkit.proto.SendKind;
import com.google.android.libraries.social.sendkit.ui.autocomplete.RecipientEntry;
import com.google.android.libraries.stitch.binder.Binder;
import com.google.protos.logging.elements.VisualElementIds;

final class RemoveRecipientClickListener implements DialogInterface.OnClickListener
{
  private final SendKitView sendKitView;
  private final RecipientEntry suggestion;
  
  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    SendKitView sendKitView = this.sendKitView;
    RecipientEntry suggestion = this.suggestion;
    // -2 is DialogInterface.BUTTON_NEGATIVE. Tagging it as the negative dialog button lets the
    // logged path identify it.
    View button = ((AlertDialog)dialog).getButton(-2);


    VisualElements.tag(button, new VisualElement(VisualElementIds.DIALOG_NEGATIVE_BUTTON));
    VisualElementPath ve = new VisualElementPath().add(button);
    Context context = button.getContext();
    InteractionEvent synchronous = new InteractionEvent(4, ve);
    // The account name comes from the shared backend registry, as in EditRecipientClickListener.
    synchronous.accountName = BackendRegistry.shared.account;
    Binder.get(context, AnalyticsLogger.class).log(synchronous);

    // The status is set on this same entry object before selectSuggestion is called, so that call
    // sees the new value.
    suggestion.status = SendKind.FIVE;
    sendKitView.selectSuggestion(suggestion);
  }
  
  RemoveRecipientClickListener(SendKitView sendKitView, RecipientEntry suggestion)
  {
    this.sendKitView = sendKitView;
    this.suggestion = suggestion;
  }
}
