/*
 * TileMetadata.a(5, …) creates this type; the constructor seeds bl with
 * TileMetadata.defaultInstance.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TileMetadataBuilder
    extends bl<TileMetadata, TileMetadataBuilder>
    implements dh {
  TileMetadataBuilder() {
    super(TileMetadata.defaultInstance);
  }
}
