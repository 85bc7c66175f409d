/*
 * Package-private constructor passes ListItemResponse.DEFAULT_INSTANCE to the bl superclass
 * constructor.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ListItemResponseBuilder extends bl<ListItemResponse, ListItemResponseBuilder> implements dh {
  ListItemResponseBuilder() {
    super(ListItemResponse.DEFAULT_INSTANCE);
  }
}
