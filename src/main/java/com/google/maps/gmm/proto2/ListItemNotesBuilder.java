package com.google.maps.gmm.proto2;

/**
 * Package-private builder for ListItemNotes, passing ListItemNotes.DEFAULT_INSTANCE to its parent
 * constructor.
 */
public final class ListItemNotesBuilder
    extends com.google.ag.bl<ListItemNotes, ListItemNotesBuilder>
    implements com.google.ag.dh {
    ListItemNotesBuilder() {
    super(ListItemNotes.DEFAULT_INSTANCE);
  }
}
