/*
 * Package-private constructor passes PlaceListResponse.DEFAULT_INSTANCE to the bl superclass
 * constructor.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class PlaceListResponseBuilder extends bl<PlaceListResponse, PlaceListResponseBuilder> implements dh {
  PlaceListResponseBuilder() {
    super(PlaceListResponse.DEFAULT_INSTANCE);
  }
}
