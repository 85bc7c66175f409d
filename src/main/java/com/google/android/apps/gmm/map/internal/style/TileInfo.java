/*
 * Stores one tile's ReportStats data and TileMetadata state, both replaceable after construction,
 * alongside a fixed LayerType and TileCoord. The replaceable pair is read and written only inside
 * methods synchronized on the instance, so a thread that calls setData or setBounds and one that
 * reads afterwards see the same values. getCount always returns 0.
 */
package com.google.android.apps.gmm.map.internal.style;

import com.google.android.apps.gmm.map.geometry.LayerType;
import com.google.android.apps.gmm.map.geometry.TileMetadata;
import com.google.android.apps.gmm.map.report.ReportStats;
import com.google.common.a.ba;
import java.util.Arrays;

/**
 * Holds a tile's data and state together with its layer type and coordinate.
 */
public final class TileInfo
    implements TileLayer {

  /**
   * Guarded by this instance's lock together with state; the constructor is the only writer
   * outside a synchronized method.
   */
  private ReportStats tileData;
  private TileMetadata state = TileMetadata.UNKNOWN;

  private final LayerType kind;
  private final TileCoord origin;

  public TileInfo(ReportStats tileData, LayerType kind, TileCoord tile, TileMetadata state) {
    this.tileData = tileData;
    this.state = state;
    this.kind = kind;
    this.origin = tile;
  }

  @Override
  public TileCoord getTile() {
    return origin;
  }

  @Override
  public LayerType getOrigin() {
    return kind;
  }

  @Override
  public int getCount() {
    return 0;
  }

  @Override
  public synchronized ReportStats getDataSource() {
    return tileData;
  }

  @Override
  public synchronized void setData(ReportStats newData) {
    tileData = newData;
  }

  @Override
  public synchronized void setBounds(TileMetadata newMeta) {
    state = newMeta;
  }

  @Override
  public synchronized TileMetadata getBoundsRect() {
    return state;
  }

  /**
   * Includes the mutable tileData and state, so the hash changes after setData or setBounds; an
   * instance must not be updated while it sits in a hash-based collection.
   */
  @Override
  public synchronized int hashCode() {
    return Arrays.hashCode(new Object[] { tileData, state, kind, origin });
  }

  @Override
  public synchronized boolean equals(@f.a.a_2 Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj instanceof TileInfo) {
      TileInfo that = (TileInfo) obj;
      // Read the other instance's mutable fields under its own lock.
      ReportStats thatData;
      TileMetadata thatState;
      synchronized (that) {
        thatData = that.tileData;
        thatState = that.state;
      }
      return ba.a(this.tileData, thatData)
          && ba.a(this.state, thatState)
          && ba.a(this.kind, that.kind)
          && ba.a(this.origin, that.origin);
    }
    return false;
  }
}
