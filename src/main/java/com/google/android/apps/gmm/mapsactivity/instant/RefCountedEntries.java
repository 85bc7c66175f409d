package com.google.android.apps.gmm.mapsactivity.instant;

/**
 * A list of {@link ListenerGroup}s with a count of how many users it has.
 */
final class RefCountedEntries {
  /** Number of users. */
  public int refCount;
  /** The wrapped entries. */
  public final EntryList entries;

  /** Creates a {@link RefCountedEntries} from an existing {@link EntryList}. */
  RefCountedEntries(EntryList entries) {
    this.entries = new EntryList(entries); // Create a copy to allow mutation.
    // Starts at 1, counting the user that created it.
    this.refCount = 1;
  }
}
