package com.google.android.apps.gmm.mapsactivity.instant;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.maps.proto.Variant;

/** Items associated with the same key in a {@link EntryList}. */
final class ListenerGroup {
  /** The common key. */
  public final Variant key;
  /** The items associated with the key, if any. */
  public final Optional<ImmutableList<ItemFlags>> items;

  /** Creates an instance with a key and an optional list of items. */
  ListenerGroup(Variant key, Optional<ImmutableList<ItemFlags>> items) {
    this.key = key;
    // Stored as given. The key is the only field KeyMatcher compares.
    this.items = items;
  }
}
