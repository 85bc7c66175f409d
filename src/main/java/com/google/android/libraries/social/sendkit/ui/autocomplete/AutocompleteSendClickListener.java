/*
 * Handles a tap on a chip's send action. It marks the chip as selectable, tells the text view's
 * listener (if one is attached) that the input was dismissed, clears the typed input, and then
 * logs one analytics event for the click.
 */
package com.google.android.libraries.social.sendkit.ui.autocomplete;

import android.content.Context;
import android.view.View;

import com.google.android.libraries.social.analytics.EventLogger;
import com.google.android.libraries.social.analytics.events.ElementEvent;
import com.google.android.libraries.social.analytics.path.ElementPath;
import com.google.android.libraries.social.elements.model.ElementTag;
import com.google.android.libraries.social.sendkit.logging.SendKitLogging;
import com.google.android.libraries.stitch.lookup.ServiceLookup;
import com.google.logging.elements.ids.ElementIds;

/**
 * A {@link View.OnClickListener} that marks this {@link RecipientEntry}, clears the input and
 * logs the click.
 */
final class AutocompleteSendClickListener implements View.OnClickListener {
  private final AutocompleteTextView textView;
  private final RecipientEntry chip;

  AutocompleteSendClickListener(AutocompleteTextView textView, RecipientEntry chip) {
    this.textView = textView;
    this.chip = chip;
  }

  @Override
  public final void onClick(View view) {
    chip.selectable = true;
    // The listener is optional. Without this check, a text view with no listener would throw here
    // and skip both the input clearing and the logging.
    if (textView.listener != null) {
      textView.listener.onDismissed();
    }
    textView.clearInput();
    // The tags run from the chip outward to the send kit, in the order they are added. The path
    // bound to the view's context becomes the event's metadata.
    ElementPath builder = new ElementPath();
    builder.elements.add(new ElementTag(ElementIds.CHIP));
    builder.elements.add(new ElementTag(ElementIds.AUTOCOMPLETE));
    builder.elements.add(new ElementTag(ElementIds.SEND_KIT));
    ElementPath metadata = builder.withContext(textView.getContext());
    Context context = textView.getContext();
    ElementEvent message = new ElementEvent(4, metadata);
    message.source = SendKitLogging.Constants.SOURCE;
    // The logger is looked up from the text view's context on each click, so every tap logs
    // exactly one event.
    ServiceLookup.get(context, EventLogger.class).log(message);
  }
}
