/*
 * Holds a list of ImageInfo entries and answers the same int-coded dispatch method a as ImageInfo,
 * paired with PhotoBatchBuilder. A single defaultInstance made in the static block backs the
 * builder and the lazily created parser.
 */
package com.google.android.libraries.geophotouploader.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class PhotoBatch extends bk<PhotoBatch, PhotoBatchBuilder>
    implements dh {
  public static final PhotoBatch defaultInstance;
  private static volatile dp<PhotoBatch> parser;
  public ce<ImageInfo> images;

  static {
    PhotoBatch instance = new PhotoBatch();
    defaultInstance = instance;
    ag_2.put(PhotoBatch.class, instance);
  }

  {
    // Every new instance starts with the same static dt.b reference as its images list, cast to
    // ce, until that field is replaced.
    this.images = (ce)dt.b;
  }

  private PhotoBatch() {}

  @Override
  protected final Object a(int methodToInvoke, Object arg) {
    Object result = null;
    if (methodToInvoke == 0) {
      throw null;
    }
    // Cases are shifted by one: 3 reaches case 2, whose array names ImageInfo.class for the images
    // list. 0 throws NullPointerException, and values outside 0 to 7 throw
    // UnsupportedOperationException.
    switch (methodToInvoke - 1) {
      case 0: {
        result = (byte)1;
        break;
      }
      case 1: {
        break;
      }
      case 2: {
        result = new du(defaultInstance, "", new Object[]{
          "", ImageInfo.class
          });
        break;
      }
      case 3: {
        result = new PhotoBatch();
        break;
      }
      case 4: {
        result = new PhotoBatchBuilder();
        break;
      }
      case 5: {
        result = defaultInstance;
        break;
      }
      case 6: {
        result = parser;
        if (result == null) {
          // A second read under the class lock keeps concurrent first calls from each creating
          // their own parser.
          synchronized (PhotoBatch.class) {
            result = parser;
            if (result == null) {
              bm newParser = new bm<>(defaultInstance);
              result = newParser;
              parser = newParser;
            }
          }
        }
        break;
      }
      default: {
        throw new UnsupportedOperationException();
      }
    }
    return result;
  }

}
