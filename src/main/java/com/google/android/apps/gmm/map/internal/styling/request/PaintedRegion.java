/*
 * Carries one painted region from a paint reply, together with the country, language and style ids
 * of the batch that asked for it, and turns it into the bytes handed on. getPaintBytes returns the
 * region's payload as is, except when the MIME type starts with image/ and the diagnostics carry
 * the StyleRequest extension. In that case it writes a StyleDataCodec header holding the
 * extension's style ids and the current year, and places the payload right after it.
 */
package com.google.android.apps.gmm.map.internal.styling.request;

import com.google.ag.bd;
import com.google.ag.bk;
import com.google.ag.bp;
import com.google.ag.bq;
import com.google.ag.br;
import com.google.ag.bt;
import com.google.ag.ci;
import com.google.android.apps.gmm.map.geometry.LayerType;
import com.google.android.apps.gmm.map.internal.style.StyleDataCodec;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.c.gb;
import com.google.common.c.gc;
import com.google.maps.render.config.PaintedRegionProto;
import com.google.maps.render.config.StyleElement;
import com.google.maps.render.config.StyleRequest;
import com.google.ah.t.results.Diagnostics;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.List;

/** Holds a painted region received for a tile together with details of the request. */
public class PaintedRegion {
  public final PaintedRegionProto regionProto;
  public final int zoomLevel;
  public final String country;
  public final String language;
  public final en<Integer> styleIds;

  public PaintedRegion(PaintedRegionProto regionProto, int zoomLevel, String country,
      String language, en<Integer> styleIds) {
    this.regionProto = regionProto;
    this.zoomLevel = zoomLevel;
    this.country = country;
    this.language = language;
    this.styleIds = styleIds;
  }

  public final byte[] getPaintBytes(LayerType tileType) {
    // Only image/ MIME types can get the header; any other type falls through to the plain payload
    // copy at the end.
    if (regionProto.mimeType.startsWith("image/")) {
      Diagnostics proto = regionProto.diagnostics == null ? Diagnostics.DEFAULT_INSTANCE
          : regionProto.diagnostics;
      bq extension = bk.a(StyleRequest.styleExtension);
      // Both extension checks throw IllegalArgumentException when the extension is for a different
      // message type, and the presence check rejects repeated fields.
      if (extension.a != (bk) proto.a(br.b, null)) {
        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
      }
      bd extensionSet = proto.D;
      com.google.ag.be fieldDescriptor = extension.c;
      if (fieldDescriptor.d()) {
        throw new IllegalArgumentException("hasField() can only be called on non-repeated fields.");
      }
      // Without the style extension, an image region also returns just its payload.
      if (!(extensionSet.b.get(fieldDescriptor) == null)) {
        Diagnostics diagnostics = regionProto.diagnostics == null
            ? Diagnostics.DEFAULT_INSTANCE
            : regionProto.diagnostics;
        bq styleExtension = bk.a(StyleRequest.styleExtension);
        if (styleExtension.a != (bk) diagnostics.a(br.b, null)) {
          throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        bd diagnosticsExtensions = diagnostics.D;
        bp styleDescriptor = styleExtension.c;
        Object value = diagnosticsExtensions.b.get(styleDescriptor);
        if (value instanceof ci) {
          value = ci.a();
        }
        // Style ids are read from the extension's elements in order; this object's styleIds field
        // is not used here.
        List elements = ((StyleRequest) (value != null ? styleExtension.a(value)
            : styleExtension.b)).elements_;
        int len = elements.size();
        eh styleIds = new gc<>();
        for (int i = 0; i < len; i++) {
          styleIds.b(((StyleElement) elements.get(i)).styleId);
        }
        // The header records the device's current calendar year.
        int cal = Calendar.getInstance().get(Calendar.YEAR);
        try {
          ByteArrayOutputStream bos = new ByteArrayOutputStream();
          // Satellite tiles put the style ids in the second array and leave the first empty; every
          // other layer type puts them in the first array and leaves the second empty.
          if (tileType == LayerType.SATELLITE) {
            StyleDataCodec.write(new String[0],
                (String[]) ((gb) styleIds.a()).toArray(new String[0]),
                cal, new DataOutputStream(bos));
          } else {
            StyleDataCodec.write(
                (String[]) ((gb) styleIds.a()).toArray(new String[0]),
                new String[0],
                cal, new DataOutputStream(bos));
          }
          // The result is the header followed by the payload: a 20-byte header and a 100-byte
          // payload give 120 bytes, with the payload starting at offset 20.
          byte[] fullBuffer = new byte[bos.size() + regionProto.payload.a()];
          System.arraycopy(bos.toByteArray(), 0, fullBuffer, 0, bos.size());
          com.google.ag.q payload = regionProto.payload;
          int size = payload.a();
          byte[] payloadBytes;
          if (size != 0) {
            payloadBytes = new byte[size];
            payload.b(payloadBytes, 0, 0, size);
          } else {
            payloadBytes = bt.a;
          }
          System.arraycopy(payloadBytes, 0, fullBuffer, bos.size(), regionProto.payload.a());
          return fullBuffer;
        } catch (IOException e) {
          com.google.ag.q payload = regionProto.payload;
          int size = payload.a();
          if (size == 0) {
            return bt.a;
          }
          byte[] payloadBytes = new byte[size];
          payload.b(payloadBytes, 0, 0, size);
          return payloadBytes;
        }
      }
    }
    com.google.ag.q payload = regionProto.payload;
    byte[] buffer;
    int size = payload.a();
    if (size == 0) {
      buffer = bt.a;
    } else {
      buffer = new byte[size];
      payload.b(buffer, 0, 0, size);
    }
    return buffer;
  }
}
