/*
 * TileRequest2.a(5, …) returns this type; its constructor hands TileRequest2.defaultInstance to
 * bl.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TileRequestBuilder
    extends bl<TileRequest2, TileRequestBuilder>
    implements dh {
  TileRequestBuilder() {
    super(TileRequest2.defaultInstance);
  }
}
