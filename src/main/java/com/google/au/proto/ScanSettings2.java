/*
 * Holds scan settings: a float distance defaulting to 25.0f, an int interval and three flags.
 * ReportingSettings refers to this type through scanSettings. Its default instance, builder and
 * parser work as in the other records, through static registration and the dispatch method a.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.dp;

public final class ScanSettings2 extends bk<ScanSettings2, ScanSettingsBuilder>
    implements com.google.ag.dh {
  public static final ScanSettings2 DEFAULT_INSTANCE;
  private static volatile dp<ScanSettings2> PARSER;
  /**
   * 25.0f is exactly representable, so an untouched instance compares equal to it with ==.
   */
  public float minDistanceMeters = 25.0f;
  public int scanIntervalSeconds;
  public boolean passiveOnly;
  public boolean highAccuracy;
  public boolean wakeupEnabled;

  static {
    // Building the instance runs the initializer above, so DEFAULT_INSTANCE carries 25.0f rather
    // than 0.0f.
    ScanSettings2 defaultInstance = new ScanSettings2();
    DEFAULT_INSTANCE = defaultInstance;
    bk.ag_2.put(ScanSettings2.class, DEFAULT_INSTANCE);
  }

  private ScanSettings2() {}

  @Override
  protected final Object a(int methodToInvoke, Object arg0) {
    Object object;
    switch (methodToInvoke - 1) {
      case 0:
        object = (byte) 1;
        break;
      case 1:
        object = null;
        break;
      case 2:
        object =
            new com.google.ag.du(
                DEFAULT_INSTANCE, "", new Object[] {"", "", "", "", ""});
        break;
      case 3:
        object = new ScanSettings2();
        break;
      case 4:
        object = new ScanSettingsBuilder();
        break;
      case 5:
        // Returns the one shared instance, not a new one. Writes to its public fields are seen by
        // every holder of DEFAULT_INSTANCE.
        object = DEFAULT_INSTANCE;
        break;
      case 6:
        object = PARSER;
        if (object == null) {
          synchronized (ScanSettings2.class) {
            object = PARSER;
            if (object == null) {
              object = new com.google.ag.bm(DEFAULT_INSTANCE);
              PARSER = (dp<ScanSettings2>) object;
            }
          }
        }
        break;
      default:
        throw new UnsupportedOperationException();
    }
    return object;
  }
}
