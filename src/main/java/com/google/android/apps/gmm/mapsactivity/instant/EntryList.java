package com.google.android.apps.gmm.mapsactivity.instant;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of {@link ListenerGroup}s.
 */
final class EntryList {

  /** Entries in the list. */
  public final List<ListenerGroup> entries;

  /** Initializes an empty {@link EntryList}. */
  EntryList() {
    entries = new ArrayList<>();
  }

  /** Initializes a {@link EntryList} as a copy of the provided instance. */
  EntryList(EntryList entries) {
    // Shallow copy: the list is new, but the ListenerGroup objects are shared with the source.
    this.entries = new ArrayList<>(entries.entries);
  }
}
