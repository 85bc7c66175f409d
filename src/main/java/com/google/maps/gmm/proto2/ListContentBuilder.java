/*
 * Package-private builder for ListContent that passes ListContent.DEFAULT_INSTANCE to its parent
 * constructor.
 */
package com.google.maps.gmm.proto2;

public final class ListContentBuilder
    extends com.google.ag.bl<ListContent, ListContentBuilder>
    implements com.google.ag.dh {
    ListContentBuilder() {
    super(ListContent.DEFAULT_INSTANCE);
  }
}
