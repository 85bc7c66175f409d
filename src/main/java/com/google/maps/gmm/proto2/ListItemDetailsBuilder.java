package com.google.maps.gmm.proto2;

/**
 * Package-private builder for ListItemDetails that passes ListItemDetails.DEFAULT_INSTANCE to its
 * parent constructor.
 */
public final class ListItemDetailsBuilder
    extends com.google.ag.bl<ListItemDetails, ListItemDetailsBuilder>
    implements com.google.ag.dh {
    ListItemDetailsBuilder() {
    super(ListItemDetails.DEFAULT_INSTANCE);
  }
}
