/*
 * A message type carrying a ce of FeatureRequest items and an int version, registered in bk.ag_2
 * through its defaultInstance at class load. Method a dispatches selectors 1 to 7. The table it
 * returns for selector 3 lists FeatureRequest.class among its entries, which ties this type to
 * FeatureRequest.
 */
package com.google.settings.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class FeatureBatch extends bk<FeatureBatch, FeatureBatchBuilder>
    implements dh {

  public static final FeatureBatch defaultInstance = new FeatureBatch();
  private static volatile dp<FeatureBatch> $PARSER;
  /**
   * Every new instance starts with the same static dt.b object, not a list of its own.
   */
  public ce<FeatureRequest> items = (ce<FeatureRequest>) (ce) dt.b;
  public int version;

  private FeatureBatch() {}

  static {
    // Runs after the field initializer above, so defaultInstance is non-null when stored.
    bk.ag_2.put(FeatureBatch.class, defaultInstance);
  }

  // Generated dispatch: the selector picks the requested operation.
  @Override
  protected final Object a(int methodToInvoke, Object arg0) {
    // For example, selector 4 gives ordinal 3 and returns a fresh FeatureBatch, while selector 6
    // returns defaultInstance itself.
    int ordinal = methodToInvoke - 1;
    if (methodToInvoke == 0) {
      throw null;
    }
    switch (ordinal) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        return new du(
            defaultInstance,
            "",
            new Object[] {
                "",
                "",
                FeatureRequest.class,
            });
      case 3:
        return new FeatureBatch();
      case 4:
        return new FeatureBatchBuilder();
      case 5:
        return defaultInstance;
      case 6:
        dp<FeatureBatch> parser = $PARSER;
        if (parser == null) {
          // Only a caller that finds $PARSER null takes this lock, and later callers return the
          // published parser without locking.
          synchronized (FeatureBatch.class) {
            parser = $PARSER;
            if (parser == null) {
              parser = new bm<>(defaultInstance);
              $PARSER = parser;
            }
          }
        }
        return parser;
      default:
        throw new UnsupportedOperationException();
    }
  }
}
