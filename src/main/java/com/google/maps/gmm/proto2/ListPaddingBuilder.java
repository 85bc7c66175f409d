package com.google.maps.gmm.proto2;

/**
 * Package-private builder for ListPadding, handing ListPadding.DEFAULT_INSTANCE to its parent.
 */
public final class ListPaddingBuilder
    extends com.google.ag.bl<ListPadding, ListPaddingBuilder>
    implements com.google.ag.dh {
    ListPaddingBuilder() {
    super(ListPadding.DEFAULT_INSTANCE);
  }
}
