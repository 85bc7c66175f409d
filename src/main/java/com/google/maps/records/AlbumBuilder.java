/*
 * Album's builder, started from Album.DEFAULT_INSTANCE; Album.a creates it.
 */
package com.google.maps.records;

import com.google.ag.bl;
import com.google.ag.dh;

public final class AlbumBuilder
  extends bl<Album, AlbumBuilder>
  implements dh
{
  AlbumBuilder()
  {
    super(Album.DEFAULT_INSTANCE);
  }
}
