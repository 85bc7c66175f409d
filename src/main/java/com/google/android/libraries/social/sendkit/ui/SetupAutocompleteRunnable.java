/*
 * Links a SendKitView's autocomplete field to its contact list. The list's spacer is sized to the
 * field's height minus the list's top padding, and a layout listener is attached. Header and
 * tertiary views are passed on, and the entries held in deferredSelections are added to the
 * emptied text field before that list is cleared.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.view.ViewGroup;

import com.google.android.libraries.social.sendkit.ui.autocomplete.AutocompleteView;
import com.google.android.libraries.social.sendkit.ui.autocomplete.RecipientEntry;

final class SetupAutocompleteRunnable implements Runnable
{
  private final SendKitView sendKitView;
  
  @Override
  public final void run()
  {
    SendKitView kitView = this.sendKitView;

    ContactListView contactListView = kitView.contactListView;
    AutocompleteView autocompleteView = kitView.autocompleteView;

    contactListView.autocompleteView = autocompleteView;
    ViewGroup.LayoutParams layoutParams = contactListView.spacerView.getLayoutParams();
    // For example, a field height of 120 and top padding of 16 give a 104-pixel spacer. getHeight
    // returns 0 before layout, so this only sizes correctly once the field has been measured.
    layoutParams.height = contactListView.autocompleteView.getHeight() - contactListView.topPadding;
    contactListView.spacerView.requestLayout();
    contactListView.setPadding(0, contactListView.topPadding, 0, 0);
    autocompleteView.holder.container.listeners.add(new AutocompleteLayoutListener(contactListView, autocompleteView));

    if (kitView.headerView != null) {
      contactListView.headerView = kitView.headerView;
    }
    contactListView.tertiaryView = kitView.tertiaryContainer;
    // The tertiary view is padded down by the full field height, not the height minus padding used
    // for the spacer.
    contactListView.tertiaryView.setPadding(0, contactListView.autocompleteView.getHeight(), 0, 0);
    // The text is cleared before the deferred entries are added, so the field holds only those
    // entries.
    autocompleteView.holder.textView.getText().clear();

    for (RecipientEntry suggestion : kitView.deferredSelections)
    {
      autocompleteView.holder.textView.addEntry(suggestion, false);
    }

    kitView.selectionListener.onExpandedChanged(true);
    // Cleared after replaying, so a later run does not add the same entries again.
    kitView.deferredSelections.clear();
  }
  
  SetupAutocompleteRunnable(SendKitView sendKitView)
  {
    this.sendKitView = sendKitView;
  }
}
