/*
 * Handles a tap on a suggestion row. When the adapter has a registry, it tags the view with an
 * indexed analytics element, logs a row tap, and sets the tapped person as the primary method of
 * the matching adapter item. It then collapses the row if the shared expanded array marks it open,
 * and hides the keyboard.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.content.Context;
import android.view.View;

import com.google.android.libraries.social.analytics.AnalyticsLogger;
import com.google.android.libraries.social.analytics.elements.ElementPath;
import com.google.android.libraries.social.analytics.elements.ViewElements;
import com.google.android.libraries.social.analytics.events.AnalyticsEvent;
import com.google.android.libraries.social.affinity.Person;
import com.google.android.libraries.social.logging.tags.IndexedElement;
import com.google.android.libraries.social.sendkit.ui.autocomplete.RecipientEntry;
import com.google.android.libraries.social.sendkit.core.LogConstants;
import com.google.android.libraries.stitch.binder.ObjectBinder;
import com.google.logging.proto.elements.SendKitElement;

final class SuggestionClickListener implements View.OnClickListener {
  private final ContactListAdapter panel;
  private final RecipientEntry item;
  private final int position;
  private final ContactRowHolder holder;
  private final Person contact;
  private final boolean[] expanded;

  SuggestionClickListener(final ContactListAdapter panel, final RecipientEntry item,
      final int position, final ContactRowHolder holder, final Person contact,
      final boolean[] expanded) {
    this.panel = panel;
    this.item = item;
    this.position = position;
    this.holder = holder;
    this.contact = contact;
    this.expanded = expanded;
  }

  @Override
  public final void onClick(final View view) {
    ContactListAdapter contactListAdapter = this.panel;
    RecipientEntry recipientEntry = this.item;
    int i = this.position;
    ContactRowHolder contactRowHolder = this.holder;
    Person person = this.contact;
    boolean[] zArr = this.expanded;
    if (contactListAdapter.registry != null) {
      // Entries without a contact sit after the suggestions in the adapter, so their index is
      // offset. With 5 suggestions, position 2 maps to adapter item 7, while an entry with a
      // contact keeps index 2.
      int count = recipientEntry.contact == null ? contactListAdapter.suggestions.size() + i : i;
      // Selection state 1 picks a SELECTED element and any other state picks an UNSELECTED one;
      // row type 1 picks the ALTERNATE variant and any other type picks DEFAULT.
      if (contactListAdapter.computeSelectionState(contactRowHolder) == 1) {
        IndexedElement element = new IndexedElement(contactRowHolder.rowType
            == 1 ? SendKitElement.SELECTED_ALTERNATE : SendKitElement.SELECTED_DEFAULT);
        element.index = count;
        ViewElements.attach(view, element);
      } else {
        IndexedElement element = new IndexedElement(contactRowHolder.rowType
            == 1 ? SendKitElement.UNSELECTED_ALTERNATE : SendKitElement.UNSELECTED_DEFAULT);
        element.index = count;
        ViewElements.attach(view, element);
      }
      ElementPath path = new ElementPath().append(view);
      Context context = view.getContext();
      AnalyticsEvent event = new AnalyticsEvent(4, path);
      event.element = LogConstants.ROW_TAP.id;
      ObjectBinder.get(context, AnalyticsLogger.class).log(event);
      // Uses the same computed index, so the logged element index and the updated item refer to
      // the same entry.
      contactListAdapter.setPrimaryMethod(
          (RecipientEntry) contactListAdapter.getItem(count),
          person);
    }
    // The collapse runs even without a registry and uses the raw position, not the offset adapter
    // index.
    if (zArr[i]) {
      contactListAdapter.collapseDropdown(contactRowHolder, i, zArr);
    }
    contactListAdapter.inputMethodManager.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
  }
}
