package com.google.maps.gmm.proto2;

/**
 * Package-private builder for ListItemTags that passes ListItemTags.DEFAULT_INSTANCE to its
 * parent.
 */
public final class ListItemTagsBuilder
    extends com.google.ag.bl<ListItemTags, ListItemTagsBuilder>
    implements com.google.ag.dh {
    ListItemTagsBuilder() {
    super(ListItemTags.DEFAULT_INSTANCE);
  }
}
