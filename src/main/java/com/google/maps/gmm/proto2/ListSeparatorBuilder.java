package com.google.maps.gmm.proto2;

/**
 * Package-private builder for ListSeparator, passing ListSeparator.DEFAULT_INSTANCE to its parent
 * constructor.
 */
public final class ListSeparatorBuilder
    extends com.google.ag.bl<ListSeparator, ListSeparatorBuilder>
    implements com.google.ag.dh {
    ListSeparatorBuilder() {
    super(ListSeparator.DEFAULT_INSTANCE);
  }
}
