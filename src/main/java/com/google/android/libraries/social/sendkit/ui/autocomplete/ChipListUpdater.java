/*
 * Runnable that adds each given entry to the text view as a chip. It then fades the suggestions
 * view in from transparent over 100 ms and, if asked, focuses the text field and shows the
 * keyboard. Suggestions are refreshed only after every chip has been added.
 */
package com.google.android.libraries.social.sendkit.ui.autocomplete;

import android.view.View;

import java.util.Iterator;
import java.util.List;

/**
 * A task that adds a list of contact chips to the autocomplete view, then fades in the
 * suggestions view.
 */
final class ChipListUpdater implements Runnable {
  private final AutocompleteView view;
  /**
   * Raw list; each element is cast to RecipientEntry, so any other type throws ClassCastException
   * partway through the loop.
   */
  private final List chips;
  private final boolean focus;

  ChipListUpdater(AutocompleteView view, List chips, boolean focus) {
    this.view = view;
    this.chips = chips;
    this.focus = focus;
  }

  @Override
  public final void run() {
    for (Iterator i = chips.iterator(); i.hasNext();) {
      view.views.textView.addChip((RecipientEntry) i.next(), true);
    }
    // Alpha is zeroed before the view becomes visible, so it never shows at full opacity before
    // the fade starts.
    view.views.suggestionsView.setAlpha(0.0f);
    view.views.suggestionsView.setVisibility(View.VISIBLE);
    view.views.refreshSuggestions();
    // Clearing the listener stops a listener left on this view's shared animator from firing when
    // this fade ends.
    view.views.suggestionsView.animate().alpha(1).setDuration(100L).setStartDelay(0L).setListener(
        null).start();
    if (focus) {
      AutocompleteTextView textView = view.views.textView;
      if (textView != null) {
        textView.requestFocus();
        view.showKeyboard();
      }
    }
  }
}
