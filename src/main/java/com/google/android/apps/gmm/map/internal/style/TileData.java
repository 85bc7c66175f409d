/*
 * Builds a tile's data from a stats message and a raw image payload. The constructor keeps a
 * flagged copy of the stats, decodes the payload with StyleDataCodec, fills layer names, labels
 * and zoom level from its root style, and expands Compact JPEG images. The stats and bounds can be
 * replaced later, so their accessors are synchronized; the other fields are fixed at construction.
 */
package com.google.android.apps.gmm.map.internal.style;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.ag.ds;
import com.google.android.apps.gmm.map.geometry.LayerType;
import com.google.android.apps.gmm.map.geometry.TileMetadata;
import com.google.android.apps.gmm.map.report.ReportStats;
import com.google.android.apps.gmm.map.report.ReportStatsBuilder;
import com.google.image.codec.jpeg.CompactJpeg;
import com.google.tiles.proto.style.messages.RootStyle;

import java.io.IOException;

/**
 * Data of a single tile. Layer names, labels and the zoom level are decoded from the style that
 * accompanies the image payload.
 */
public final class TileData implements TileLayer {
  public final TileCoord source;
  public final byte[] imageData;

  private final LayerType category;

  private TileMetadata kind;

  private final int requestId;

  private ReportStats request;

  /**
   * Zoom level from the decoded style, or {@code -1} if there is none.
   */
  public int zoomLevel;

  /**
   * Layer names from the decoded style.
   */
  public String[] layerNames;

  /**
   * Labels from the decoded style.
   */
  public String[] labels;

  public TileData(ReportStats dataSource, LayerType origin, TileCoord tile, byte[] imageData,
      TileMetadata bounds, int count) throws IOException {
    this.zoomLevel = -1;
    this.kind = TileMetadata.UNKNOWN;
    this.source = tile;
    this.category = origin;
    this.kind = bounds;
    this.requestId = count;

    // Copy the stats message and mark it before keeping it.
    ReportStatsBuilder stats = (ReportStatsBuilder) dataSource.a(br.e, null);
    stats.G();
    bk message = stats.b_3;
    // Copies the fields of dataSource into the builder's message before the flags below are set on
    // it.
    ds.a.a(message.getClass()).b(message, dataSource);
    stats.G();
    ReportStats statsMessage = (ReportStats) stats.b_3;
    statsMessage.count1 |= 128;
    statsMessage.bitField0 = 1;
    this.request = (ReportStats) (bk) stats.L();

    byte[] outImage = imageData;
    // A null or empty payload skips decoding: imageData is kept as passed, zoomLevel stays -1 and
    // both arrays end up empty below.
    if (imageData != null && imageData.length != 0) {
      StyleDataCodec styleDataCodec = new StyleDataCodec();
      // Returns the image bytes and also parses the root style that getRootStyle reads below.
      outImage = styleDataCodec.decodePayload(imageData, outImage.length);
      RootStyle rootStyle = styleDataCodec.getRootStyle();
      if (rootStyle == null) {
        layerNames = new String[0];
      } else {
        layerNames = new String[rootStyle.layerNames.size()];
        for (int i = 0; i < layerNames.length; ++i) {
          layerNames[i] = rootStyle.layerNames.get(i);
        }
      }
      rootStyle = styleDataCodec.getRootStyle();
      if (rootStyle == null) {
        labels = new String[0];
      } else {
        labels = new String[rootStyle.labels.size()];
        for (int i = 0; i < labels.length; ++i) {
          labels[i] = rootStyle.labels.get(i);
        }
      }
      zoomLevel = -1;
      rootStyle = styleDataCodec.getRootStyle();
      if (rootStyle != null) {
        if ((rootStyle.bitField0 & 1) != 0) {
          int newZoom = rootStyle.zoomLevel;
          // A zoom of 0 counts as absent; for example, a set bit with zoomLevel 0 gives -1, the
          // same as an unset bit.
          if (newZoom == 0) {
            newZoom = -1;
          }
          zoomLevel = newZoom;
        }
      }

      // A decoded image whose first byte is 67 goes through the Compact JPEG decoder, and that
      // decoder's UnsupportedOperationException is rethrown as IOException.
      if (outImage != null && outImage[0] == 67) {
        try {
          outImage = CompactJpeg.decode(outImage);
        } catch (UnsupportedOperationException e) {
          throw new IOException("Input image is not Compact JPEG");
        }
      }
    }

    // These arrays are still null only when the payload was not decoded, so callers never see null
    // arrays.
    if (layerNames == null) {
      layerNames = new String[0];
    }
    if (labels == null) {
      labels = new String[0];
    }
    this.imageData = outImage;

  }

  /**
   * The stats and bounds can be replaced after construction, so their getters and setters share
   * the instance lock.
   */
  @Override
  public synchronized ReportStats getDataSource() {
    return request;
  }

  @Override
  public synchronized void setData(ReportStats data) {
    this.request = data;
  }

  @Override
  public synchronized void setBounds(TileMetadata bounds) {
    this.kind = bounds;
  }

  /**
   * Returns the count passed to the constructor.
   */
  @Override
  public int getCount() {
    return requestId;
  }

  @Override
  public TileCoord getTile() {
    return source;
  }

  @Override
  public LayerType getOrigin() {
    return category;
  }

  @Override
  public synchronized TileMetadata getBoundsRect() {
    return kind;
  }
}
