/*
 * Handles a tap on submit. It resolves the current entry's target against the view's context and
 * adds the result to the chip sink. It then adds the entry itself as a chip, clears the input, and
 * logs one analytics event tagged submit, autocomplete and send kit.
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
 * A {@link View.OnClickListener} that adds the text view's current entry as a chip, clears the
 * input and logs the click.
 */
final class SubmitClickListener implements View.OnClickListener {
  private final AutocompleteTextView textView;

  SubmitClickListener(AutocompleteTextView textView) {
    this.textView = textView;
  }

  @Override
  public final void onClick(View view) {
    // Reads textView.entry, which must be non-null at this point. This step runs before
    // clearInput.
    textView.chipSink.add(textView.entry.getTarget().resolve(textView.getContext()));
    // Passes false as the second argument, where the confirm callback and the chip list updater
    // pass true.
    textView.addChip(textView.entry, false);
    textView.clearInput();
    Context context = textView.getContext();
    // The tags run from the submit control outward to the send kit, in the order they are added.
    ElementPath builder = new ElementPath();
    builder.elements.add(new ElementTag(ElementIds.SUBMIT));
    builder.elements.add(new ElementTag(ElementIds.AUTOCOMPLETE));
    builder.elements.add(new ElementTag(ElementIds.SEND_KIT));
    ElementPath metadata = builder.withContext(textView.getContext());
    ElementEvent message = new ElementEvent(4, metadata);
    message.source = SendKitLogging.Constants.SOURCE;
    // The logger is looked up from the view's context on each click.
    ServiceLookup.get(context, EventLogger.class).log(message);
  }
}
