/*
 * Hands PhotoMetadata's default instance to the base constructor; PhotoMetadata.a creates it.
 */
package com.google.maps.media;

import com.google.ag.bl;
import com.google.ag.dh;

public final class PhotoMetadataBuilder
  extends bl<PhotoMetadata, PhotoMetadataBuilder>
  implements dh
{
  PhotoMetadataBuilder()
  {
    super(PhotoMetadata.DEFAULT_INSTANCE);
  }
}
