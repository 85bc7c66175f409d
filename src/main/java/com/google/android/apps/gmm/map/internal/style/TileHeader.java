package com.google.android.apps.gmm.map.internal.style;

/** What a vector tile's header tells without unpacking the tile: its revision and format version. */
public final class TileHeader {
  /** The tile's data revision (its epoch), or -1 when the header carries none. */
  public final int revision;

  /** The format version of the tile's data. */
  public final byte version;

  public TileHeader(int revision, byte version) {
    this.revision = revision;
    this.version = version;
  }
}
