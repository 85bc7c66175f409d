/*
 * Declares callbacks for a RecipientEntry being added or removed, and for a change of the expanded
 * state.
 */
package com.google.android.libraries.social.sendkit.ui;

import com.google.android.libraries.social.sendkit.ui.autocomplete.RecipientEntry;

public interface SelectionListener2 {
   void onEntryAdded(RecipientEntry entry);

   void onEntryRemoved(RecipientEntry entry);

   void onExpandedChanged(boolean expanded);
}
