package com.google.maps.gmm.proto2;

/**
 * Package-private builder for ListFooter, passing ListFooter.DEFAULT_INSTANCE to its parent.
 */
public final class ListFooterBuilder
    extends com.google.ag.bl<ListFooter, ListFooterBuilder>
    implements com.google.ag.dh {
    ListFooterBuilder() {
    super(ListFooter.DEFAULT_INSTANCE);
  }
}
