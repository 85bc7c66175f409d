/*
 * Holds a compression code and two bz payloads for one patch and answers numbered requests through
 * a(int, Object). It returns a du over three objects entries, a new instance, a builder, the
 * default, or a PARSER value made once. Its static setup creates both converters of this package
 * before building and registering DEFAULT_INSTANCE.
 */
package com.google.transit.delta;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.bs;
import com.google.ag.bz;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class BlobPatch extends
    bk<BlobPatch, BlobPatchBuilder> implements
    dh {
  private BlobPatch() {
  }
  public int compressionCode;
  /**
   * Both byte fields start as the shared bs.b value, so neither is null on a fresh instance.
   */
  public bz patchData = bs.b;
  public bz sourceData = bs.b;

  // Protobuf runtime hook; the index selects the requested operation.
  @Override
  protected final Object a(int method, Object arg) {
    if (method == 0) {
      throw null;
    }
    switch (method - 1) {
      case 0: {
        return (byte) 1;
      }
      case 1: {
        return null;
      }
      case 2: {
          Object[] objects = new Object[] {
            "",
            "",
            "",
          };
          String info =
              "";
          return new du(
              DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new BlobPatch();
      }
      case 4: {
        return new BlobPatchBuilder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        dp<BlobPatch> parser = PARSER;
        if (parser == null) {
          synchronized (BlobPatch.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser =
                  new bm<BlobPatch>(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
      default:
        throw new UnsupportedOperationException();
    }
  }


  public static final BlobPatch DEFAULT_INSTANCE;
  static {
    // Constructing each converter loads and initializes its class here; the objects themselves are
    // not kept.
    new CompressionTypeConverter();
    new BlobIncrementConverter();
    DEFAULT_INSTANCE = new BlobPatch();
  }

  private static volatile dp<BlobPatch> PARSER;

  static {
    bk.ag_2.put(BlobPatch.class, DEFAULT_INSTANCE);
  }

}
