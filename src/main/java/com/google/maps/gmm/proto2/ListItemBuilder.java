package com.google.maps.gmm.proto2;

/**
 * Package-private builder for ListItem, giving ListItem.DEFAULT_INSTANCE to its parent.
 */
public final class ListItemBuilder
    extends com.google.ag.bl<ListItem, ListItemBuilder>
    implements com.google.ag.dh {
    ListItemBuilder() {
    super(ListItem.DEFAULT_INSTANCE);
  }
}
